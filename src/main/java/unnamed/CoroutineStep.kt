/*
 * Acts as a flow collector whose emit behaviour is picked by caseId, with block, scope and next
 * cast to different types in each case. Some cases keep state between emits in a Ref holder passed
 * in from outside, so one instance must serve one collection. Case 0 swaps a running job per
 * value, case 3 drops repeated keys, case 4 skips a leading run, and the others update a flag,
 * emit a looked-up value or prune entries.
 */
package unnamed

import androidx.collection.MutableObjectFloatMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// caseId selects which collector behaviour this instance performs
public class CoroutineStep(
    public val block: Any?,
    public val scope: Any?,
    public val next: Any?,
    public val caseId: Int,
) : FlowCollector<Any?> {

    /**
     * Builds case 3, placing the DistinctFlow, the last-key holder and the downstream collector in
     * the slots that branch casts them from.
     */
    public constructor(scope: DistinctFlow, block: Ref.ObjectRef<Any?>, next: FlowCollector<Any?>) : this(block, scope, next, 3)

    /**
     * If caseId does not match the types actually stored, the casts below throw
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            // Cancels the job started for the previous value and starts one for this value
            0 -> {
                block as Ref.ObjectRef<Any?>
                scope as CoroutineScope
                next as suspend (Any?) -> Unit
                (block.element as Job?)?.let {
                    it.cancel(JobReplacedException())
                    it.join()
                }
                // UNDISPATCHED runs next in the caller's thread up to its first suspension, and
                // the stored job is what the following emit cancels.
                block.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { next(value) }
            }

            1 -> {
                value as Boolean
                scope as ItemState
                block as MutableFlag
                next as StateValue<*>
                // A false value sets the flag to false without calling the stored predicate.
                block.setValue(
                    if (value) (next.getValue() as Function2<Any?, Any?, Boolean>).invoke(scope.source.read(), scope.current.getValue()) as Boolean
                    else false
                )
            }

            2 -> {
                scope as StringWrapper
                block as FlowCollector<Any?>
                value as KeyedValues
                // When the lookup yields null, next is emitted as the fallback.
                block.emit(value.get(scope) ?: next)
            }

            // Emits only when the key differs from the previous one
            3 -> {
                block as Ref.ObjectRef<Any?>
                scope as DistinctFlow
                next as FlowCollector<Any?>
                val newValue = scope.keySelector.invoke(value)
                // The NO_VALUE sentinel makes the first value always pass; with keys 1, 1, 2 and
                // equality as areEquivalent, the first and third values are emitted.
                if (block.element === ColorUtils1.NO_VALUE || !scope.areEquivalent.invoke(block.element, newValue)) {
                    block.element = newValue
                    next.emit(value)
                }
            }

            // Skips values while the predicate holds, then emits everything
            4 -> {
                block as Ref.BooleanRef
                scope as FlowCollector<Any?>
                next as suspend (Any?) -> Boolean
                // Once set, the flag stays true, so the predicate is no longer called; with
                // predicate x < 3 and values 1, 2, 5, 1, only 5 and 1 are emitted.
                if (block.element)
                    scope.emit(value)
                else {
                    if (!next.invoke(value)) {
                        block.element = true
                        scope.emit(value)
                    }
                }
            }

            else -> {
                value as Boolean
                block as ItemState
                next as MutableObjectFloatMap<ItemKey>

                val recordedSlot = ItemKey(block.current.getValue() as ItemValue)
                val snapshots = scope as ItemRegistry
                // Walks a copied key list so removing entries from scope does not change the
                // collection being iterated.
                snapshots.keys.toList().forEach {
                    if (it != recordedSlot)
                        scope.remove(it)
                }
                // Leaves only the entry for the current item's key.
                next.removeIf { key, _ -> key != recordedSlot }
            }
        }
    }
}
