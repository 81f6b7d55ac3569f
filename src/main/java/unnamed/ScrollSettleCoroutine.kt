/*
 * When enabled and shown, waits, then asks the requester to reveal a rectangle with the stored
 * width and a height of the stored height plus extraOffset+20 converted by toPx.
 */
package unnamed

suspend fun scrollSettle(
    enabled: Boolean,
    requester: RevealRequester,
    density: Constraints2,
    isShown: MutableStateHolder<Boolean>,
    size: MutableStateHolder<PackedIntSize>,
    extraOffset: Float
) {
    if (!enabled || !isShown.value) return

    AppHelpers.delayNanos(200L)

    val currentSize = size.value
    // Width comes from the high 32 bits and height from the low 32 bits.
    val width = (currentSize.packed shr 32).toInt()
    val height = (currentSize.packed and 0xFFFFFFFFL).toInt()

    val extraHeight = density.toPx(extraOffset + 20f)
    val totalHeight = height + extraHeight

    val targetRect = FocusRect(0f, 0f, width.toFloat(), totalHeight.toFloat())
    requester.scrollTo(targetRect)
}
