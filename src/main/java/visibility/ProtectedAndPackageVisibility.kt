/*
 * A singleton d1_2 named protected_and_package, built with the flag true. Like PackageVisibility,
 * its d() returns c1_2.g_2.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.c1_2
import kotlin.reflect.jvm.internal.impl.descriptors.d1_2

object ProtectedAndPackageVisibility : d1_2(
        "protected_and_package",
        true) {
    /**
     * The checks run in order: equality gives 0, and c1_2.b_2 gives null before c1_2.b is tried.
     * So b_2 never yields 1 or -1.
     */
    override fun a(visibility: d1_2): Int? {
        return if (this == visibility) 0
            else if (visibility === c1_2.b_2) null
            else if (c1_2.b(visibility)) 1
            else -1
    }

    override fun b(): String {
        return "protected/*protected and package*/"
    }

    override fun d(): d1_2 {
        return c1_2.g_2
    }
}
