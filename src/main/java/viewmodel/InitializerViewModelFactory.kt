/*
 * Factory that builds a ViewModel by comparing modelClass for exact equality with each registered
 * class, so subclasses never match, and calling the matching function with the given extras.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class InitializerViewModelFactory(
  vararg val initializers: Initializer
) : ViewModelProvider.Factory {

  public override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    // The last initializer registered for the class wins
    var viewModel: T? = null
    for (initializer in initializers) {
      if (initializer.clazz == modelClass) {
        @Suppress("UNCHECKED_CAST")
        viewModel = initializer.initializer(extras) as? T
      }
    }

    // Throws when no class matched or when the last matching function returned null.
    return viewModel
      ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
  }

}
