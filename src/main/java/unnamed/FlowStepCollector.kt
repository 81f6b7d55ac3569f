/*
 * Runs a suspending collector on a FlowItem's value and an input, and hands any FlowValue result
 * to that item's process.
 */
package unnamed

class FlowStepCollector(private val collector: suspend (Any?, Any?) -> Any?) {
    suspend fun collectChecked(state: FlowItem, input: Any?) {
        // Inputs that are not FlowValue are dropped silently.
        if (input !is FlowValue) return
        collectUnchecked(state, input)
    }

    suspend fun collectUnchecked(state: FlowItem, input: Any?) {
        (collector(state.value, input) as FlowValue?)?.let { state.process(it) }
    }
}
