/*
 * Handles one pointer gesture as a suspend function of the pointer scope, with kind 0 for drags
 * and kind 1 for presses and taps. Each constructor fixes the kind and places its arguments in the
 * generic slots that the matching branch casts back.
 */
package unnamed

class SuspendLambdaTask private constructor(
    val kind: Int,
    val first: Any?,
    val seconds: Any?,
    val third: Function<*>,
    val fourth: Function<*>,
    val fifth: Any?,
) : suspend (PointerScope) -> Unit {

    constructor(
        state: DraggableState,
        settings: DragSettings,
        onDrag: Function2<*, *, *>,
        onRelease: Function0<*>,
        channel: GestureChannel,
    ) : this(0, state, settings, onDrag, onRelease, channel)

    /**
     * The first slot stays null; a press task reads only its scope, handler, tap callback and
     * interaction source.
     */
    constructor(
        scope: TaskScope,
        onPress: PressHandler,
        interactionSource: InteractionEmitter,
        onTap: Function1<*, *>,
    ) : this(1, null, scope, onPress, onTap, interactionSource)

    override suspend fun invoke(pointerScope: PointerScope) {
        when (kind) {
            0 -> {
                // Waits for the first press without requiring it to be unconsumed, and in the
                // initial pass, then hands that press and all the drag parameters to the shared
                // gesture processor.
                val down = GestureSupport.awaitFirstPress(pointerScope, false, PointerPass.Initial)
                GestureHandlers.processGesture(
                    pointerScope,
                    down,
                    first as DraggableState,
                    seconds as DragSettings,
                    third as Function2<*, *, *>,
                    fourth as Function0<*>,
                    fifth as GestureChannel,
                )
            }

            else -> {
                val scope = seconds as TaskScope
                val interactionSource = fifth as InteractionEmitter
                // The press emission is launched undispatched, so it starts before the task waits
                // for the pointer; the later launches are all sequenced after this job.
                val pressJob = CoroutineLaunch.launch(
                    scope,
                    start = LaunchStart.UNDISPATCHED,
                    block = PressEmitLambda(interactionSource, null, 0),
                )
                val down = GestureSupport.awaitFirstPress(pointerScope)
                down.consume()
                val onPress = third as PressHandler
                // The no-op handler is skipped entirely rather than launched.
                if (onPress !== GestureSupport.noPressHandler) {
                    GestureSupport.launchAfter(
                        scope,
                        pressJob,
                        PressHandlerLambda(onPress, interactionSource, down, null, 0),
                    )
                }
                val up = GestureSupport.awaitUpOrCancel(pointerScope, PointerPass.Main)
                // A null result means the gesture ended without an up event, so only the release
                // emission runs and the tap callback is not called.
                if (up == null) {
                    GestureSupport.launchAfter(scope, pressJob, ReleaseEmitLambda(interactionSource, null, 0))
                } else {
                    up.consume()
                    // The release is emitted before the tap callback receives the up position.
                    GestureSupport.launchAfter(scope, pressJob, ReleaseEmitLambda(interactionSource, null, 1))
                    (fourth as (PackedOffset) -> Any?).invoke(PackedOffset(up.position))
                }
            }
        }
    }
}
