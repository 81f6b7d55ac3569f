/*
 * A suspend function object that collects holder.flow into a SuspendCallback bound to state. Mode
 * 0 gives the callback tag 0, and any other mode gives it tag 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CoroutineLambda(
    val holder: StoreHolder2,
    val state: StateHolder3,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val collector = SuspendCallback(state, 0)
                holder.flow.collect(collector)
            }
            else -> {
                val collector = SuspendCallback(state, 1)
                holder.flow.collect(collector)
            }
        }
    }
}
