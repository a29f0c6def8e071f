/*
 * Index-based iterators over an IndexedCollection: one returns keys as ints through keyAt, the
 * other returns values through valueAt.
 */
package collections.util

public fun IndexedCollection<*>.intIterator(): IntIterator = object : IntIterator() {
    private var index = 0
    // The post-increment reads the current position and then moves on, so the first call reads
    // index 0.
    override fun nextInt(): Int = keyAt(index++)
    override fun hasNext(): Boolean = index < size()
}

public fun <T> IndexedCollection<T>.iterator(): Iterator<T> = object : Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean = index < size()
    override fun next(): T = valueAt(index++)
}
