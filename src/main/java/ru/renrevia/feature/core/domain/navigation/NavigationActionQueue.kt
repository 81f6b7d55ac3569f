/*
 * Buffers navigation actions until a navigator exists. While navigator is null, enqueueOrExecute
 * appends to pending; setNavigator with a non-null value replays and empties pending in order.
 * Exceptions from any action go to onError.
 */
package ru.renrevia.feature.core.domain.navigation

class NavigationActionQueue {
    var navigator: IMainNavigator? = null

    // Actions issued while no navigator is attached wait here.
    val pending = ArrayDeque<(IMainNavigator) -> Unit>()

    inline fun enqueueOrExecute(
        noinline action: (IMainNavigator) -> Unit,
        onError: (Exception) -> Unit
    ) {
        if (navigator != null) {
            try {
                action(navigator!!)
            } catch (e: Exception) {
                onError(e)
            }
        } else {
            pending.addLast(action)
        }
    }

    inline fun setNavigator(
        navigator: IMainNavigator?,
        onError: (Exception) -> Unit
    ) {
        // Stored before replay, so with null the pending actions are kept for the next navigator.
        this.navigator = navigator
        val list = if (navigator == null) {
            emptyList()
        } else {
            // Example: two actions queued, then setNavigator(nav) runs both in order; if the first
            // throws, onError gets it and the second still runs.
            pending.toList().also { pending.clear() }
        }

        if (navigator != null) {
            for (action in list) {
                try {
                    action(navigator)
                } catch (e: Exception) {
                    onError(e)
                }
            }
        }
    }
}
