/*
 * Runs one suspending task chosen by caseIndex: case 0 mirrors the owner's titleState into its
 * index, case 1 fetches and any other value loads from storage.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

private class DelayedLoader(
    private val owner: MessageViewModel,
    private val caseIndex: Int,
) {
    suspend fun run(): Any = when (caseIndex) {
        0 -> owner.titleState
            .debounce(250.milliseconds)
            .map { it.trim() }
            .distinctUntilChanged()
            .collect { state ->
                owner.index = state
            }

        1 -> (owner.storage as MessageStorage).fetchResult()
        else -> (owner.storage as MessageStorage).loadResult()
    }
}
