package unnamed

class ThrottledSource(
    @JvmField val upstream: ByteSource
) : ByteSource {
    /** Bytes transferred from [upstream] that are read through [buffer]. */
    @JvmField
    val localBuffer: ByteQueue = ByteQueue()

    @JvmField
    var consumedTotal: Long = 0

    @JvmField
    var lastSeen: Long = 0

    /**
     * Adds the bytes read out of [localBuffer] since the previous call to [lastSeen]
     * and remembers the current buffered size.
     */
    fun syncCounters() {
        // consumedTotal holds the buffer size right after the last drain. With lastSeen 0,
        // consumedTotal 100 and size 40, lastSeen becomes 60 and consumedTotal 40.
        val delta = consumedTotal - localBuffer.size + lastSeen
        lastSeen = delta
        consumedTotal = localBuffer.size
    }

    /** Drain all bytes from upstream ByteSource into our buffer. */
    fun drainUpstream() {
        // Must run before writeAll, or newly drained bytes would count as read.
        syncCounters()
        val consumed = localBuffer.writeAll(upstream.buffer)
        consumedTotal += consumed
    }

    override val buffer: ByteQueue
        get() {
            drainUpstream()
            return localBuffer
        }

    override suspend fun requestAtLeast(byteCount: Int): Boolean {
        drainUpstream()

        // Enough bytes are already buffered, so upstream is not asked for more.
        if (localBuffer.size >= byteCount) return true

        // Request from upstream
        if (upstream.requestAtLeast(byteCount)) {
            // Drain any extra bytes received
            drainUpstream()
            return true
        }

        return false
    }

    /**
     * True only when both the local buffer and upstream are empty.
     */
    override val isExhausted: Boolean
        get() = localBuffer.exhausted() && upstream.isExhausted

    /**
     * The error is shared with upstream, not stored here.
     */
    override var error: Throwable?
        get() = upstream.error
        set(value) {
            upstream.error = value
        }
}
