/*
 * Runs one suspending step: invoke builds a fresh instance bound to the given receiver scope and
 * continuation, then invokeSuspend wraps handler and that scope in an ActionStep and passes it to
 * stage. Label 0 starts the call, label 1 resumes after stage suspended, and any other label
 * fails.
 */
package unnamed

class ActionFlowCoroutine(
    val stage: StateObserverSuspend,
    val handler: StartSignalObserver,
    continuation: Continuation2<Any?>?,
) : SuspendBlock(3, continuation), ThreeArgFunction {

    var label = 0
    var flow: ReceiverScope? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        ActionFlowCoroutine(stage, handler, p3 as Continuation2<Any?>?).run {
            flow = p1 as ReceiverScope?
            invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val step = ActionStep(7, handler, flow)
                // label is set before calling stage so that a resume after suspension lands in
                // branch 1 instead of running stage again.
                label = 1
                if (stage.invoke(step, this) === suspended) suspended else Unit
            }

            1 -> {
                Results.throwOnFailure(result)
                Unit
            }

            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
