/*
 * Supplies the declared functions of a function-class descriptor. For the Function kind and the
 * SuspendFunction kind, it creates exactly one member through
 * FunctionClassMemberDescriptor.Factory, and that member is marked suspend only for
 * SuspendFunction. Every other kind gets an empty list.
 */
package app.functions

import app.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

class FunctionClassMemberScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor,
) : GivenFunctionsMemberScope(storageManager, containingClass) {
    /**
     * The casts hold because the constructor accepts only a FunctionClassDescriptor as
     * containingClass.
     */
    override fun computeDeclaredFunctions() =
        when ((containingClass as FunctionClassDescriptor).functionKind) {
            FunctionClassKind.Function -> listOf(
                FunctionClassMemberDescriptor.Factory.create(containingClass as FunctionClassDescriptor, isSuspend = false)
            )
            FunctionClassKind.SuspendFunction -> listOf(
                FunctionClassMemberDescriptor.Factory.create(containingClass as FunctionClassDescriptor, isSuspend = true)
            )
            else -> emptyList()
        }
}
