/*
 * Holds the current Android Context and passes it to listeners, both those registered before
 * setContext and those added after it.
 */
package context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {
  @Volatile
  private var context: Context? = null

  private val listeners = CopyOnWriteArraySet<ContextListener>()

  fun setContext(context: Context) {
    this.context = context
    listeners.forEach { it.onContextAvailable(context) }
  }

  fun addListener(listener: ContextListener) {
    // A listener added after setContext is called at once; clearContext tells no listener.
    context?.also { listener.onContextAvailable(it) }
    listeners.add(listener)
  }

  fun clearContext() {
    context = null
  }
}
