/*
 * Holds what Nav3Navigator mutates: per-tab back stacks, an overlay stack, saveable state holders,
 * and the current tab kept in a Compose MutableState so composition tracks its changes.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

import ru.renrevia.feature.core.domain.navigation.Route

class NavigationState(
    val rootKey: NavKey,
    val currentKeyState: MutableState<NavKey>,
    val stacksByKey: Map<NavKey, NavBackStack<NavKey>>,
    val holdersByKey: Map<NavKey, SaveableStateHolder>,
    val currentStack: NavBackStack<NavKey>,
    val stateHolder: SaveableStateHolder,
) {
    // Предыдущая вкладка, на которую ведёт возврат назад.
    var pendingKey: NavKey? = null

    fun currentKey(): NavKey = currentKeyState.value

    fun activeStack(): NavBackStack<NavKey> {
        // The overlay takes priority whenever it is non-empty. Otherwise the current key's stack
        // is used, and getValue throws if the key has none.
        return if (currentStack.isNotEmpty()) currentStack else stacksByKey.getValue(currentKey())
    }

    /**
     * Null when the active stack is empty or its top entry is not a Route.
     */
    fun topRoute(): Route? = activeStack().lastOrNull() as? Route
}
