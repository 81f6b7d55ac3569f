/*
 * Packs x's raw float bits into the high 32 bits and y's into the low 32 bits.
 */
package unnamed

private suspend fun ScrollToOffsetLambda(
    delegate: TimerOwner,
    x: Float,
    y: Float,
) {
    PointerUtils.awaitDuration(
        target = delegate.target,
        offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL),
    )
}
