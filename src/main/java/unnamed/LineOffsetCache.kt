/*
 * Memoizes one float text offset computed from a TextLayoutHelper, keyed by the character offset
 * and variant. computeOffset returns the cached value on a key match. Otherwise it computes a
 * primary or secondary offset and stores it only when asked to. accumulate adds a DeltaHandler
 * result to that same cached value. Each method casts source to one type, so the other method
 * fails on a source built by the other constructor.
 */
package unnamed

class LineOffsetCache {
    var cachedKey = -1
    var cachedValue = 0f
    val source: Any

    constructor(source: TextLayoutHelper) {
        this.source = source
        this.cachedKey = -1
    }

    constructor(cachedKey: Int, source: DeltaHandler) {
        this.cachedKey = cachedKey
        this.source = source
    }

    fun computeOffset(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val layoutHelper = source as TextLayoutHelper

        val boundary: Int
        if (upstream) {
            val line = LayoutLineFinder.findAdjustedLine(layoutHelper.layout, offset, upstream)
            val lineStart = layoutHelper.layout.getLineStart(line)
            val lineEnd = layoutHelper.lineEnd(line)
            // The boundary flag is only set for upstream lookups when the offset sits exactly at
            // its line's start or end.
            boundary = if (offset == lineStart || offset == lineEnd) 1 else 0
        } else {
            boundary = 0
        }

        // The key packs the offset with one of four variants (direction and line boundary).
        val key = (offset * 4) + if (primary) {
            // For example, offset 5, primary and not at a boundary gives 5*4+1 = 21.
            if (boundary != 0) 0 else 1
        } else {
            if (boundary != 0) 2 else 3
        }

        // The first constructor's key of -1 never matches a key from a non-negative offset, so the
        // first call always computes.
        if (cachedKey == key) {
            return this.cachedValue
        }

        val result = if (primary) layoutHelper.primaryOffset(offset, upstream) else layoutHelper.secondaryOffset(offset, upstream)

        if (cache) {
            cachedKey = key
            cachedValue = result
        }

        return result
    }

    suspend fun accumulate(amount: Float) {
        val lineOffset = (source as DeltaHandler).invoke(amount) as Number
        // The value changes but cachedKey stays, so a later hit returns the shifted value.
        cachedValue += lineOffset.toFloat()
    }
}
