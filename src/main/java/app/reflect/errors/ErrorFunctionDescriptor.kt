/*
 * Gives a descriptor whose name comes from ErrorEntity.ERROR_FUNCTION and whose only setup happens
 * once, in its initializer; after that, each override shown here ignores its arguments. q0 answers
 * null for every key, G0 drops the collection it is given, and z() hands out an anonymous builder
 * whose a() leads back to the enclosing object. The class holds no fields of its own, so all state
 * lives in what the constructor and initializer pass to the base type.
 */
package app.reflect.errors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.e_2
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.d0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.o_2
import kotlin.reflect.jvm.internal.impl.descriptors.k_2
import kotlin.reflect.jvm.internal.impl.descriptors.p0_2
import kotlin.reflect.jvm.internal.impl.descriptors.q0_2
import kotlin.reflect.jvm.internal.impl.descriptors.r0_2
import kotlin.reflect.jvm.internal.impl.descriptors.r_2
import kotlin.reflect.jvm.internal.impl.descriptors.s_2
import kotlin.reflect.jvm.internal.impl.descriptors.v_2
import kotlin.reflect.jvm.internal.impl.types.b0_2
import kotlin.reflect.jvm.internal.impl.types.c1_2
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import to.Name

/**
 * Placeholder function descriptor standing in for an unresolved function;
 * every copy operation and builder step returns the same instance.
 */
class ErrorFunctionDescriptor(containingDeclaration: d_2) :
    d0_2(containingDeclaration, null, e_2.c.b(), Name.fromString(ErrorEntity.ERROR_FUNCTION.b()), CallableMemberDescriptor.Kind.DECLARATION, r0_2.a) {
    /**
     * Runs once per instance. The return type is an error type of kind RETURN_TYPE_FOR_FUNCTION,
     * every list argument is empty, both nullable arguments are null, and modality is OPEN. No
     * override below reads or changes these values.
     */
    init {
        c1(null, null, emptyList(), emptyList(), emptyList(), ErrorTypes.createErrorType(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION), Modality.OPEN, r_2.e)
    }

    /**
     * Discards the given collection, so nothing passed here is recorded as overridden by this
     * descriptor.
     */
    override fun G0(overriddenDescriptors: MutableCollection<*>) {}

    /**
     * Returns false unconditionally, regardless of the setup done in the initializer.
     */
    override fun F0(): Boolean {
        return false
    }

    /**
     * None of the six arguments is read. Because the receiver is returned, a copy requested for a
     * new owner, name or kind still carries the original name, kind and source.
     */
    override fun W0(
        newOwner: k_2,
        original: v_2?,
        kind: CallableMemberDescriptor.Kind,
        newName: Name?,
        annotations: e_2,
        source: r0_2,
    ): o_2 {
        return this
    }

    /**
     * Every user-data key yields null, including a key that a builder's o() was asked to set,
     * since o() stores nothing.
     */
    override fun q0(key: a_2.a_3): Any? {
        return null
    }

    /**
     * The requested modality, visibility, kind and suspend flag are all dropped, so the result
     * keeps the OPEN modality set in the initializer.
     */
    override fun s0(
        newOwner: k_2,
        modality: Modality,
        visibility: s_2,
        kind: CallableMemberDescriptor.Kind,
        isSuspend: Boolean,
    ): q0_2 {
        return this
    }

    override fun z(): v_2.a_2 {
        // A fresh builder object is created on each call, but it wraps no state, so separate
        // builders behave identically.
        return object : v_2.a_2 {
            override fun b(): v_2.a_2 {
                return this
            }

            override fun c(parameters: List<*>): v_2.a_2 {
                return this
            }

            override fun d(modality: Modality): v_2.a_2 {
                return this
            }

            override fun e(dispatchReceiverParameter: p0_2?): v_2.a_2 {
                return this
            }

            override fun f(): v_2.a_2 {
                return this
            }

            override fun g(type: b0_2): v_2.a_2 {
                return this
            }

            override fun h(descriptor: CallableMemberDescriptor?): v_2.a_2 {
                return this
            }

            override fun i(): v_2.a_2 {
                return this
            }

            override fun j(value: Boolean): v_2.a_2 {
                return this
            }

            override fun k(extensionReceiverParameter: p0_2?): v_2.a_2 {
                return this
            }

            override fun l(name: Name): v_2.a_2 {
                return this
            }

            override fun m(substitution: c1_2): v_2.a_2 {
                return this
            }

            override fun n(parameters: List<*>): v_2.a_2 {
                return this
            }

            override fun o(userDataKey: a_2.a_3, value: Any?): v_2.a_2 {
                return this
            }

            override fun p(visibility: s_2): v_2.a_2 {
                return this
            }

            override fun q(owner: k_2): v_2.a_2 {
                return this
            }

            override fun r(): v_2.a_2 {
                return this
            }

            override fun s(kind: CallableMemberDescriptor.Kind): v_2.a_2 {
                return this
            }

            override fun t(additionalAnnotations: e_2): v_2.a_2 {
                return this
            }

            override fun u(): v_2.a_2 {
                return this
            }

            /**
             * Building returns the outer descriptor rather than a new one, so comparing the result
             * with this object by identity gives a match.
             */
            override fun a(): q0_2 {
                return this@ErrorFunctionDescriptor
            }
        }
    }
}
