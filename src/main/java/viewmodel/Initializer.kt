/*
 * Pairs a Java class with the function that builds its instance.
 */
package viewmodel

internal class Initializer(
   val clazz: Class<*>,
   val initializer: (CreationExtras) -> Any?,
)
