package viewmodel

import callbacks2.Callback11

/**
 * Pairs a Java class with the callback that builds it; the factory matches clazz exactly.
 */
internal class Initializer(
   val clazz: Class<*>,
   val initializer: Callback11,
)
