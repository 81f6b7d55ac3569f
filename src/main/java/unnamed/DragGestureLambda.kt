package unnamed

/**
 * Returns Drag only if a change arrives within awaitSlop and the masked packed offset differs from
 * the constant. Otherwise the first change decides between Up and Cancel.
 */
internal suspend fun DragGestureLambda(
    input: PointerInput,
    awaitSlop: Long,
    offsetState: DragOffsetState,
): DragResult =
    // Drag only if a change came in time and the tracked offset is specified
    if (input.awaitTimeout(awaitSlop) { offsetState.update(it) } != null &&
        (offsetState.packedOffset and 0x7fffffff7fffffffL) != 9205357640488583168L
    ) {
        DragResult.Drag
    } else {
        // first() throws if the event has no changes.
        input.state.event.changes.first().let {
            if (it.isNotBlank()) {
                // Only a change that is not blank is released before reporting Up.
                it.release()
                DragResult.Up
            } else {
                DragResult.Cancel
            }
        }
    }

internal suspend fun DragGestureTimeoutLambda(
    input: PointerInput,
    initial: PointerChange,
): PointerChange {
    // Wait for a change at least 40 ms after the initial one
    val deadline = initial.uptime + 40L
    var change: PointerChange
    // At least one change is always awaited, even if the deadline has already passed.
    do {
        change = input.awaitNextChange()
    } while (change.uptime < deadline)
    return change
}
