/*
 * Drives a per-frame loop: while the given scope stays active it waits for the next frame from the
 * context's frame clock and runs a FrameStep for owner, using a duration scale read once at the
 * start. State 0 is the first entry and state 1 a resume after a frame wait; interval and scope
 * are saved to fields before each wait so the loop continues with them on resume.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class PeriodicRefreshCoroutine(
    val owner: RefreshTarget,
    continuation: Continuation2<Any?>?,
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {

    var interval: Float = 0f
    var state: Int = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation2<Any?>, p1) as PeriodicRefreshCoroutine).invokeSuspend(Unit)

    override fun create(continuation: Continuation2<Any?>, value: Any?): Continuation2<Any?> {
        val coroutine = PeriodicRefreshCoroutine(owner, continuation)
        coroutine.scope = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val interval: Float
        val scope: AsyncScope
        if (this.state != 0) {
            if (this.state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            interval = this.interval
            scope = this.scope as AsyncScope
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            scope = this.scope as AsyncScope
            interval = FrameTiming.durationScale(scope.context())
        }
        // One step per frame until the scope is no longer active
        while (Scopes.isActive(scope)) {
            val step = FrameStep(owner, interval, 5)
            this.scope = scope
            this.interval = interval
            this.state = 1
            val context: CoroutineContext = this.context
            // Returns early when the frame wait suspends; once the scope is inactive the loop ends
            // and Unit is returned.
            if (FrameClocks.clockOf(context).withFrame(step, this) === suspended) return suspended
        }
        return Unit
    }
}
