package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.c1_2
import kotlin.reflect.jvm.internal.impl.descriptors.d1_2

object PackageVisibility : d1_2(
        "package",
        false) {
    /**
     * Gives 0 for this same instance, 1 when c1_2.b(visibility) holds, otherwise -1. It never
     * returns null.
     */
    override fun a(visibility: d1_2): Int? {
        return if (this === visibility) 0
            else if (c1_2.b(visibility)) 1
            else -1
    }

    override fun b(): String {
        return "public/*package*/"
    }

    override fun d(): d1_2 {
        return c1_2.g_2
    }
}
