/*
 * Holds a fixed set of annotation class ids and checks a class for one specific annotation. It
 * passes the class a visitor that sets a shared boolean when it sees the matching class id.
 */
package app.jvm.annotations

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.r0_2
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.s_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.o_2
import to.b_2

object RepeatableAnnotationRegistry {
    /**
     * LinkedHashSet keeps the listed order and drops any duplicate ids produced by b_2::m.
     */
    val annotationClassIds: Set<b_2> = LinkedHashSet<b_2>(
        listOf(
            JvmAnnotationNames.a,
            JvmAnnotationNames.k,
            JvmAnnotationNames.l,
            JvmAnnotationNames.d,
            JvmAnnotationNames.f,
            JvmAnnotationNames.i,
        ).map(b_2::m),
    )

    val repeatableAnnotationClassId: b_2 = b_2.m(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    // Walks the class annotations and reports whether the marker annotation was seen.
    fun containsRepeatableAnnotation(klass: o_2): Boolean {
        val ref = Ref.BooleanRef()
        klass.n(RepeatableAnnotationVisitor(ref), null)
        return ref.element
    }

    class RepeatableAnnotationVisitor(
        val found: Ref.BooleanRef,
    ) : o_2.c_2 {
        override fun a() = Unit

        override fun c(
            classId: b_2,
            source: r0_2,
        ): o_2.a_2? {
            // Any other class id leaves the flag as it is, so once it is true it stays true.
            if (classId == s_2.a.a()) {
                found.element = true
            }
            return null
        }
    }
}
