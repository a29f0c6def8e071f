/*
 * HTTP/2 settings stored as ten int slots indexed by setting id, plus a bitmask of which ids were
 * set. Getters check the bit and return a fixed default or a caller-supplied default when the
 * setting is absent. merge copies only the ids set in another instance, and set silently drops
 * out-of-range ids.
 */
package http2

class Http2Settings {
    internal val values = IntArray(10)

    // Bit mask of the setting ids that hold a value.
    var bits = 0
        private set

    /**
     * The mask is not checked here, so an unset id reads as 0 from the zero-initialised array.
     */
    fun valueAt(id: Int): Int = values[id]

    fun getHeaderTableSize(): Int {
        return if (bits and (1 shl ID_HEADER_TABLE_SIZE) != 0) values[ID_HEADER_TABLE_SIZE] else -1
    }

    fun getInitialWindowSize(): Int {
        // Falls back to 65535 when id 7 is not set.
        return if (bits and (1 shl ID_INITIAL_WINDOW_SIZE) != 0) values[ID_INITIAL_WINDOW_SIZE] else 65535
    }

    fun getMaxConcurrentStreams(): Int {
        return if (bits and (1 shl ID_MAX_CONCURRENT_STREAMS) != 0) values[ID_MAX_CONCURRENT_STREAMS] else Int.MAX_VALUE
    }

    fun getMaxFrameSize(defaultValue: Int): Int {
        return if (bits and (1 shl ID_MAX_FRAME_SIZE) != 0) values[ID_MAX_FRAME_SIZE] else defaultValue
    }

    fun isSet(id: Int): Boolean = bits and (1 shl id) != 0

    /**
     * Ids that are set in other overwrite this instance's values, and ids that are not set leave
     * this instance's values unchanged.
     */
    fun merge(other: Http2Settings) {
        for (i in 0 until 10) {
            if (other.isSet(i)) set(i, other.valueAt(i))
        }
    }

    operator fun set(id: Int, value: Int): Http2Settings {
        // Ids outside 0..9 are ignored without error and do not touch the mask.
        if (id !in 0 until values.size) return this
        bits = bits or (1 shl id)
        values[id] = value
        return this
    }

    /**
     * Counts the set ids, for example setting ids 4 and 7 gives bits 144 and a size of 2.
     */
    fun size(): Int = Integer.bitCount(bits)

    companion object {
        private const val ID_HEADER_TABLE_SIZE = 1
        private const val ID_INITIAL_WINDOW_SIZE = 7
        private const val ID_MAX_CONCURRENT_STREAMS = 4
        private const val ID_MAX_FRAME_SIZE = 5
    }
}
