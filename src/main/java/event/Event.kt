package event

/**
 * A value sent once through LiveData: the first observer to ask for it takes it.
 */
open class Event<out T>(private val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? =
        if (handled) null else {
            handled = true
            content
        }

    fun peekContent(): T = content
}
