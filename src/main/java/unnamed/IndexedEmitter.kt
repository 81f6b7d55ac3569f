/*
 * Forwards each value collected from a flow to a shared FlowTarget, tagged with this emitter's
 * fixed index, then yields so other coroutines can run.
 */
package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class IndexedEmitter<S>(
    private val target: FlowTarget,
    private val index: Int,
) : FlowCollector<S> {
    override suspend fun emit(value: S) {
        target.send(
            IndexedValue(
                index = index,
                value = value,
            )
        )

        yield()
    }
}
