/*
 * Runs one suspending call on a FeatureState chosen by variant: 0 awaits load and returns its
 * value, any other value awaits sync and returns Unit. invoke builds a fresh instance through
 * create with the same source and variant, then starts it. invokeSuspend uses label 0 for the
 * first entry and label 1 for the resume after the source call suspended.
 */
package unnamed

class DualModeSuspendCoroutine(
    val source: FeatureState,
    continuation: Continuation2<Any?>?,
    val variant: Int,
) : SuspendBlock(1, continuation), Function1<Any?, Any?> {

    /**
     * 0 before the source call, 1 once it has been made; any other value makes invokeSuspend fail.
     */
    var label: Int = 0

    override fun invoke(p1: Any?): Any? =
        if (variant == 0) {
            (create(p1 as Continuation2<Any?>) as DualModeSuspendCoroutine).invokeSuspend(Unit)
        } else {
            (create(p1 as Continuation2<Any?>) as DualModeSuspendCoroutine).invokeSuspend(Unit)
        }

    override fun create(continuation: Continuation2<Any?>): Continuation2<Any?> =
        if (variant == 0) {
            DualModeSuspendCoroutine(source, continuation, 0)
        } else {
            DualModeSuspendCoroutine(source, continuation, 1)
        }

    override fun invokeSuspend(result: Any?): Any? {
        return if (variant == 0) {
            val suspended = SuspendState.COROUTINE_SUSPENDED
            when (this.label) {
                0 -> {
                    Results.throwOnFailure(result)
                    // Set before calling load so that a resume after suspension goes to branch 1
                    // and returns the delivered value rather than loading again.
                    this.label = 1
                    val loaded = source.load(this)
                    if (loaded === suspended) return suspended
                    loaded
                }
                1 -> {
                    Results.throwOnFailure(result)
                    // On resume the loaded value arrives as result and is returned unchanged.
                    result
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        } else {
            val suspended = SuspendState.COROUTINE_SUSPENDED
            when (this.label) {
                0 -> {
                    Results.throwOnFailure(result)
                    this.label = 1
                    if (source.sync(this) === suspended) return suspended
                    Unit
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
}
