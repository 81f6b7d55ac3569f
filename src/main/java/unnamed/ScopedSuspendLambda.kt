/*
 * Runs the stored suspend block with a StateHolderScope built from the held state holder and the
 * caller's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedSuspendLambda(
    private val block: suspend StateHolderScope.() -> Unit,
    private val scope: MutableStateHolder
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        StateHolderScope(
            scope = scope,
            coroutineContext = coroutineScope.coroutineContext,
        ).block()
    }
}
