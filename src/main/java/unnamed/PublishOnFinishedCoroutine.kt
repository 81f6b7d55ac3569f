package unnamed

class PublishOnFinishedCoroutine(
    private val task: CallbackSubject,
    private val timeoutMillis: Long,
    private val callbacks: AnimationCallbacks
) {
    suspend fun run() {
        // Suspends until the animation ends, whether it finished or was interrupted.
        val result = task.animatable.animateTo(ig5(timeoutMillis), callbacks.animationSpec)

        // the listener is told only about runs that were not interrupted
        if (result.endReason == AnimationEndReason.Finished) {
            callbacks.onFinished?.invoke(
                ig5(task.startValue),
                result.endState.value
            )
        }
    }
}
