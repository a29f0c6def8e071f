/*
 * Writable extras that start with a copy of another instance's entries; later calls to set change
 * only this map.
 */
package viewmodel

class MutableCreationExtras(
  initialExtras: CreationExtras = CreationExtras.Empty,
) : CreationExtras() {

  init {
    map.putAll(initialExtras.map)
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T> get(key: Key) = map[key] as? T

  operator fun set(key: Key, value: Any?) {
    map[key] = value
  }

}
