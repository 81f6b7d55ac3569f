/*
 * Runs a two-argument suspend lambda whose body makes one call to owner.runStep and then returns
 * Unit. Both kinds run the same code, and kind is only passed on to each copy that create makes.
 * At label 0 the label is set to 1 before the call, so a suspended call later resumes through the
 * label 1 branch. That branch rethrows a failed result and otherwise finishes.
 */
package unnamed

class SuspendStepLambda(
    @JvmField val owner: StepOwner,
    completion: StepContinuation?,
    @JvmField val kind: Int,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Is 0 before the step runs and 1 after it; any other value is rejected on resume.
     */
    @JvmField var label: Int = 0

    /**
     * Both branches do the same thing, creating a copy and starting it at label 0; the scope is
     * passed to create but is not kept.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val scope = p1 as LaunchScope
        val completion = p2 as StepContinuation
        return when (kind) {
            0 -> (create(completion, scope) as SuspendStepLambda).invokeSuspend(Unit)
            else -> (create(completion, scope) as SuspendStepLambda).invokeSuspend(Unit)
        }
    }

    /**
     * The copy keeps the same owner and kind and starts with label 0.
     */
    override fun create(completion: StepContinuation, value: Any?): StepContinuation {
        return when (kind) {
            0 -> SuspendStepLambda(owner, completion, 0)
            else -> SuspendStepLambda(owner, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Label is set before runStep so that a resume after suspension takes the
                    // label 1 branch.
                    label = 1
                    if (owner.runStep(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume with a failed result throws here; a successful one falls through to
                    // return Unit.
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    if (owner.runStep(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
