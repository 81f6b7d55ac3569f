/*
 * Runs a loop that waits for states from owner and treats each Pending state as the start of a
 * session. The session calls entityAssembler, forwards changes through runWithCallback, then calls
 * bootstrapState on Ready or expirationState on Alert.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.observeStates(
    owner: StateOwner
) {
    while (isActive) {
        var state: State? = owner.signalNextState?.await()
        val pending = state
        // States other than Pending, and the null produced when there is no signal, are dropped
        // and the loop waits again.
        if (pending !is State.Pending) continue
        owner.entityAssembler(pending)
        try {
            // Hands every change to the callback until a ready or alert state arrives.
            owner.runWithCallback { block ->
                while (true) {
                    val current = state
                    if (current is State.Ready || current is State.Alert) break
                    if (current is State.Change<*>) block(current)
                    state = owner.signalNextState?.await()
                }
            }
            val result = state
            if (result is State.Ready) {
                owner.bootstrapState(result)
            } else if (result is State.Alert) {
                owner.expirationState()
            }
        } catch (e: CancellationException) {
            owner.expirationState()
        }
    }
}
