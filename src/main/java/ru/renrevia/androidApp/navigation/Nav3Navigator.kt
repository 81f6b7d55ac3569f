/*
 * Implements IMainNavigator by editing a NavigationState. Every call works on the active stack,
 * which is the overlay currentStack while it is non-empty and the current tab's stack otherwise.
 * Tab routes clear the overlay and switch the current key, storing the previous tab in pendingKey
 * for navigateBack. Other routes are pushed, and any dialogs on top are popped first unless the
 * new route is itself a dialog.
 */
package ru.renrevia.androidApp.navigation

import androidx.navigation3.runtime.NavKey

import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.IMainNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class Nav3Navigator(
    private val state: NavigationState,
    private val isDialogRoute: (Route) -> Boolean,
    val onNavigate: (NavKey) -> Unit = {},
) : IMainNavigator {

    // Pops one entry while the active stack holds more than one. A single-entry overlay is left
    // unchanged.
    override fun navigateBack() {
        val stack = state.activeStack()
        when {
            stack.size > 1 -> stack.removeLast()
            state.currentStack.isEmpty() -> {
                // A one-entry tab stack returns to the previous tab, or to rootKey if there is
                // none.
                val target = state.pendingKey ?: state.rootKey
                // pendingKey is consumed here, so the next back press from the target falls back
                // to rootKey.
                state.pendingKey = null
                if (state.currentKey() != target) {
                    state.currentKeyState.value = target
                    onNavigate.invoke(target)
                    clearMapStack()
                }
            }
        }
    }

    override fun navigate(destination: Route, clearCurrent: Boolean) {
        // The top entry is dropped only if it is not the stack's last entry.
        if (clearCurrent && state.activeStack().size > 1) {
            state.activeStack().removeLast()
        }

        // Only these five routes, plus a map route without a back button, count as tabs. The map
        // route is replaced by YandexMap(false), the key that clearMapStack uses.
        val tabKey = when {
            destination == Route.Renrevia
                    || destination == Route.Discounts
                    || destination == Route.Cart
                    || destination == Route.Profile
                    || destination == Route.FavoritesMain -> destination

            destination is Route.YandexMap && !destination.isBackButtonVisible -> Route.YandexMap(false)
            else -> null
        }

        if (tabKey != null) {
            state.currentStack.clear()

            // Trims the tab's stack down to its root entry. For example, reselecting the current
            // Cart tab with [Cart, X] leaves [Cart].
            val extra = popStackOf(tabKey)
            // Saved UI state is dropped when the stack was trimmed or the tab is newly selected.
            // Reselecting a tab that is already at its root does nothing.
            if (extra || state.currentKey() != tabKey) {
                state.holdersByKey[tabKey]?.removeState(tabKey.entryKey())
                if (state.currentKey() != tabKey) switchTo(tabKey)
            }
            return
        }

        if (!isDialogRoute(destination)) {
            // Pops every dialog on top, so a pushed screen never sits above a dialog.
            while (state.topRoute()?.let(isDialogRoute) == true) {
                state.activeStack().removeLast()
            }
        }

        // Убираем прежний алерт того же типа перед добавлением нового.
        val currentDestination = state.topRoute()
        // Only an AuthAlert of the same class replaces the top entry. Other equal routes stack up.
        if (currentDestination != null && destination is Route.AuthAlert && currentDestination::class == destination::class) {
            state.activeStack().removeLast()
        }
        state.activeStack().add(destination)
    }

    override fun navigateAll(destinations: Array<Route>, popAll: Boolean) {
        // Performs one navigateBack, not a full pop, before pushing the destinations in order.
        if (popAll) {
            navigateBack()
        }
        for (item in destinations) navigate(item, false)
    }

    // Truncates after the last entry equal to destination, or at it if inclusive. For example, [A,
    // B, C] with replace(B, false) gives [A, B]. An absent destination leaves the stack unchanged.
    override fun replace(destination: Route, inclusive: Boolean) {
        val stack = state.activeStack()
        val index = stack.indexOfLast { it == destination }
        if (index < 0) return
        val target = if (inclusive) index else index + 1
        while (stack.size > target) stack.removeLast()
    }

    private fun switchTo(target: NavKey) {
        // The overlay is already cleared at this point, so dialogs are popped from the old tab's
        // stack.
        while (state.topRoute()?.let(isDialogRoute) == true) {
            state.activeStack().removeLast()
        }

        state.pendingKey = state.currentKey()
        state.currentKeyState.value = target
        onNavigate.invoke(target)
        clearMapStack()
    }

    // Empties the map tab's stack only when the shared flag allows it and the map is not current.
    // It also drops a pendingKey that points at the map.
    fun clearMapStack() {
        if (!GlobalDataContext.shouldResetMapStack()) return
        val map = Route.YandexMap(false)
        if (state.currentKey() != map) {
            if (state.pendingKey == map) state.pendingKey = null
            val stack = state.stacksByKey.getValue(map)
            stack.clear()
        }
    }

    // Returns true only if entries were removed. An empty stack stays empty. getValue throws if
    // the key has no stack.
    private fun popStackOf(key: NavKey): Boolean {
        val stack = state.stacksByKey.getValue(key)
        val dirty = stack.size > 1
        while (stack.size > 1) stack.removeLast()
        return dirty
    }
}
