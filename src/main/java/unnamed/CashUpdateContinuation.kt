/*
 * Runs one of two suspending cash-update steps as a resumable two-argument function object; the
 * constructor overload fixes `kind`, so context-first gives 0 and syncer-first gives 1. invoke
 * builds a fresh instance through create and starts it with invokeSuspend. invokeSuspend sets
 * `label` to 1 before its single suspending call, so a later resume takes the finished branch.
 * Kind 0 runs a read-then-save block through ContextSwitcher.withContext on `context`; kind 1
 * passes the work to syncer.sync.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CashUpdateContinuation : SuspendingBlock, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    val syncer: CouponSyncer

    @JvmField
    val context: ExecutionContext

    @JvmField
    val fromUser: Boolean

    constructor(context: ExecutionContext, syncer: CouponSyncer, fromUser: Boolean, continuation: Continuation<Any?>) : super(2, continuation) {
        kind = 0
        this.context = context
        this.syncer = syncer
        this.fromUser = fromUser
    }

    constructor(syncer: CouponSyncer, context: ExecutionContext, fromUser: Boolean, continuation: Continuation<Any?>) : super(2, continuation) {
        kind = 1
        this.syncer = syncer
        this.context = context
        this.fromUser = fromUser
    }

    /**
     * Each call works on a new instance, so this object's label never advances; p1 reaches create
     * but is not used there, and both kinds follow the same path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<Any?>
        return when (kind) {
            0 -> (create(continuation, p1) as CashUpdateContinuation).invokeSuspend(Unit)
            else -> (create(continuation, p1) as CashUpdateContinuation).invokeSuspend(Unit)
        }
    }

    override fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind) {
            0 -> CashUpdateContinuation(context, syncer, fromUser, continuation)
            else -> CashUpdateContinuation(syncer, context, fromUser, continuation)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        when (kind) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        // This class only ever sets labels 0 and 1, so any other value ends in
                        // illegalState and a null result.
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume after suspension, throwOnFailure rethrows a failed result;
                    // otherwise the step is complete.
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val readState = ReadCashState(syncer, fromUser)
                    val saveAction = CashSaveAction(syncer, 6)
                    this.label = 1
                    val outcome = ContextSwitcher.withContext(context, CollectBlock(readState, saveAction, null, 1), this)
                    // This reduces to outcome === suspended: a suspension is passed up, and a
                    // finished outcome is discarded so Unit is returned.
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    this.label = 1
                    if (syncer.sync(context, fromUser, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
