package app.javascope

import javamodel.JavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

class JavaClassResolver(
    val packageFragmentProvider: LazyJavaPackageFragmentProvider,
    private val javaResolverCache: JavaResolverCache
) {

    fun resolveClassDescriptor(javaClass: JavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName
        // Classes from source are already known to the resolver cache
        if (fqName != null && javaClass.originKind == LightClassOriginKind.SOURCE) {
            // A source class returns whatever the cache holds, even null, and is never looked up
            // through the package fragments.
            return javaResolverCache.getClassResolvedFromSource(fqName)
        }
        // Nested classes are looked up in the scope of their outer class
        javaClass.outerClass?.let { outerClass ->
            val outer = resolveClassDescriptor(outerClass)
            val inner = outer?.unsubstitutedInnerClassesScope
            // as? turns a classifier that is not a ClassDescriptor into null.
            return inner?.getContributedClassifier(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER) as? ClassDescriptor
        }
        // Without an outer class or an fqName the class cannot be located.
        if (fqName == null) {
            return null
        }
        // Top-level classes come from the package fragment of their parent package
        val packageFqName = fqName.parent()
        // Only the first fragment is searched. For example, a.b.C is looked up in package a.b.
        val packageFragment = packageFragmentProvider.getPackageFragments(packageFqName).firstOrNull()
        return packageFragment?.findClassifierByJavaClass(javaClass)
    }
}
