/*
 * Puts a Pair into the map as key and value, overwriting any existing key.
 */
package com.torteria.core_ui.ext

internal fun <K, V> MutableMap<K, V>.putPair(entry: Pair<K, V>) {
  this[entry.first] = entry.second
}
