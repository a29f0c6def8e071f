/*
 * Collects class-to-function registrations in order, converting each TypeDescriptor through
 * ClassMapping; build copies the list into a factory, so later additions don't change a factory
 * already built.
 */
package viewmodel

import androidx.lifecycle.ViewModelProvider
import classmapping.ClassMapping
import typeinfo.TypeDescriptor

class InitializerBuilder {

  private val initializers: MutableList<Initializer> = mutableListOf()

  fun addInitializer(
    clazz: TypeDescriptor,
    initializer: (CreationExtras) -> Any?,
  ) {
    initializers += Initializer(ClassMapping.toJavaClass(clazz), initializer)
  }

  fun build(): ViewModelProvider.Factory {
    return InitializerViewModelFactory(*initializers.toTypedArray())
  }
}
