/*
 * Adapts a suspend delegate to a three-argument suspend lambda. invoke receives a FlowCollector,
 * an argument array and a continuation, calls the delegate with the first three or first two array
 * elements, and emits the result to the collector. A fresh adapter is built for each invoke, so
 * the p1, p2 and savedCollector fields belong to one run only.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Приостанавливаемая лямбда: вызывает делегат с элементами массива аргументов
 * и передаёт результат в [FlowCollector].
 *
 * При [variant] = 0 делегат принимает три аргумента, иначе два.
 */
@Suppress("UNCHECKED_CAST")
class SuspendInvokeAdapter private constructor(
    val variant: Int,
    val delegate: InvocableFunction,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), InvocableFunction3 {

    var savedCollector: FlowCollector? = null
    var label = 0
    var p1: FlowCollector? = null
    var p2: Array<Any?>? = null

    constructor(completion: Continuation<Any?>?, delegate: InvocableFunction4) : this(0, delegate, completion)

    constructor(delegate: InvocableFunction3, completion: Continuation<Any?>?) : this(1, delegate, completion)

    /**
     * The array must hold at least three elements for variant 0 and at least two otherwise, or the
     * indexing in invokeSuspend throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as FlowCollector
        val arguments = p2 as Array<Any?>
        val completion = p3 as Continuation<Any?>
        // The new adapter keeps this one's variant by choosing the constructor that sets it.
        val adapter = when (variant) {
            0 -> SuspendInvokeAdapter(completion, delegate as InvocableFunction4)
            else -> SuspendInvokeAdapter(delegate as InvocableFunction3, completion)
        }
        adapter.p1 = collector
        adapter.p2 = arguments
        return adapter.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        var collector = p1
        val parameters = p2
        when (label) {
            0 -> {
                CommonExtensions.throwOnFailure(value)
                p1 = null
                p2 = null
                // The collector is kept in savedCollector because p1 is cleared here, and a resume
                // at label 1 reads only savedCollector.
                savedCollector = collector
                label = 1
                value = if (variant == 0) {
                    (delegate as InvocableFunction4).invoke(parameters!![0], parameters[1], parameters[2], this)
                } else {
                    (delegate as InvocableFunction3).invoke(parameters!![0], parameters[1], this)
                }
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                collector = savedCollector
                CommonExtensions.throwOnFailure(value)
            }

            2 -> {
                CommonExtensions.throwOnFailure(value)
                return Unit
            }

            else -> Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
        }

        // All fields are cleared and label is set to 2 before emit, so a resume after emit just
        // returns Unit.
        p1 = null
        p2 = null
        savedCollector = null
        label = 2

        if (collector!!.emit(value, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }

        return Unit
    }
}
