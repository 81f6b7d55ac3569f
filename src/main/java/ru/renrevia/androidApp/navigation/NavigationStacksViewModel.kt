package ru.renrevia.androidApp.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.serialization.saved
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.serialization.NavBackStackSerializer
import androidx.navigation3.runtime.serialization.NavKeySerializer

import kotlinx.serialization.builtins.ListSerializer

import ru.renrevia.feature.core.domain.navigation.Route

class NavigationStacksViewModel(handle: SavedStateHandle, key: NavKey) : ViewModel() {

    /**
     * Stacks are kept in SavedStateHandle and are built only when no saved value exists.
     */
    private val stacks by handle.saved(
        ListSerializer(NavBackStackSerializer(NavKeySerializer<NavKey>())),
    ) {
        // One stack per tab, the start tab holding its key, then the overlay stack holding a
        // start route that is not a tab; rememberNavigationState fills the empty tab stacks.
        TAB_ROUTES.map { if (it == key) NavBackStack(it) else NavBackStack<NavKey>() } +
            listOf(if (key in TAB_ROUTES) NavBackStack<NavKey>() else NavBackStack(key))
    }

    /**
     * zip pairs the tabs with stacks by position and drops extras if the lengths differ.
     */
    val stackMap = TAB_ROUTES.zip(stacks).toMap()
    /**
     * The last saved stack is the overlay stack.
     */
    val currentStack = stacks.last()

    init {
        // CreatedOrderInfo entries are removed from every stack on creation, including
        // restored ones. This also affects stackMap, which holds the same stack objects.
        stacks.forEach { backStack ->
            backStack.removeAll { it is Route.CreatedOrderInfo }
        }
    }
}
