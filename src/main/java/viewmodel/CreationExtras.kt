/*
 * Key-value store of arguments for creating view models; Empty answers null for every key.
 */
package viewmodel

abstract class CreationExtras internal constructor() {
  internal val map: MutableMap<Key, Any?> = mutableMapOf()

  interface Key

  abstract operator fun <T> get(key: Key): T?

  object Empty : CreationExtras() {
    override fun <T> get(key: Key): T? = null
  }
}
