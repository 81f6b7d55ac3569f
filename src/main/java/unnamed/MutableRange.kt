/*
 * Keeps an item's start and optional end, then builds an Item, using the caller's current end when
 * no end was stored.
 */
package unnamed

internal data class MutableRange(
    val item: Any?,
    val start: Int,
    var end: Int = Int.MIN_VALUE,
    val tag: String = "",
) {
    fun build(currentEnd: Int): Item {
        val end =
            if (end != Int.MIN_VALUE)
                end
            else
                currentEnd

        // Reached only when the stored end and currentEnd are both Int.MIN_VALUE.
        if (end == Int.MIN_VALUE) PreconditionHelpers.throwIllegalState("Item.end should be set first")

        return Item(start, end, item, tag)
    }

}
