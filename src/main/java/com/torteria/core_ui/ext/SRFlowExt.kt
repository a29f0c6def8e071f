/*
 * Flow operator that drops a repeated value unless expiry milliseconds have passed since the last
 * emission.
 */
package com.torteria.core_ui.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.distinctUntilChanged(expiry: Long): Flow<T> = flow {
  var emitted = false
  var value: T? = null
  var lastEmissionTime = 0L
  collect { newValue ->
    if (!emitted || value != newValue || lastEmissionTime + expiry < System.currentTimeMillis()) {
      emit(newValue)
      emitted = true
      lastEmissionTime = System.currentTimeMillis()
      value = newValue
    }
  }
}
