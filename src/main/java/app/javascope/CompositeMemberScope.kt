/*
 * Merges many MemberScopeContributor instances behind one. Methods that add descriptors hand the
 * same result collection to each contributor in list order, so later contributors see what earlier
 * ones already put there. Name methods concatenate each contributor's list. An empty inner list
 * adds nothing and returns empty name lists.
 */
package app.javascope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import names.Name

/**
 * Forwards every call to each of the inner contributors in order and joins their results.
 */
class CompositeMemberScope(
    private val inner: List<MemberScopeContributor>
) : MemberScopeContributor {

    override fun LazyJavaResolverContext.addFunctions(
        thisDescriptor: ClassDescriptor,
        result: MutableList<SimpleFunctionDescriptor>
    ) {
        for (delegate in inner) {
            // with(delegate) brings the delegate into scope, so its extension on
            // LazyJavaResolverContext is called with this method's receiver as that context.
            with(delegate) { addFunctions(thisDescriptor, result) }
        }
    }

    override fun LazyJavaResolverContext.getFunctionNames(
        thisDescriptor: ClassDescriptor
    ): List<Name> {
        // flatMap keeps duplicates: if two contributors both report a name, it appears twice. For
        // example, [a] and [a, b] give [a, a, b].
        return inner.flatMap { delegate ->
            with(delegate) { getFunctionNames(thisDescriptor) }
        }
    }

    override fun LazyJavaResolverContext.addFunctionsByName(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableCollection<SimpleFunctionDescriptor>
    ) {
        for (delegate in inner) {
            // No deduplication here: each contributor may add a descriptor for the same name into
            // result.
            with(delegate) { addFunctionsByName(thisDescriptor, name, result) }
        }
    }

    override fun LazyJavaResolverContext.getPropertyNames(
        thisDescriptor: ClassDescriptor
    ) : List<Name> {
        return inner.flatMap { delegate ->
            with(delegate) { getPropertyNames(thisDescriptor) }
        }
    }

    override fun LazyJavaResolverContext.getClassifierNames(
        thisDescriptor: ClassDescriptor
    ) : List<Name> {
        return inner.flatMap { delegate ->
            with(delegate) { getClassifierNames(thisDescriptor) }
        }
    }

    override fun LazyJavaResolverContext.addPropertiesByName(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableList<PropertyDescriptor>
    ) {
        for (delegate in inner) {
            with(delegate) { addPropertiesByName(thisDescriptor, name, result) }
        }
    }

    override fun LazyJavaResolverContext.addClassifiersByName(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableCollection<ClassifierDescriptor>
    ) {
        for (delegate in inner) {
            // Classifiers are appended in contributor order.
            with(delegate) { addClassifiersByName(thisDescriptor, name, result) }
        }
    }
}
