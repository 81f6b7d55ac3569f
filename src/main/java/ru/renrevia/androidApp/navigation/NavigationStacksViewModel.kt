package ru.renrevia.androidApp.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.serialization.saved
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.serialization.NavBackStackSerializer
import androidx.navigation3.runtime.serialization.NavKeySerializer

import kotlinx.serialization.builtins.ListSerializer

import unnamed.DefaultStateInitializer
import unnamed.OrderCreatedInfoProvider

class NavigationStacksViewModel(handle: SavedStateHandle, key: NavKey) : ViewModel() {

    /**
     * Stacks are kept in SavedStateHandle and are built only when no saved value exists.
     */
    private val stacks by handle.saved(
        ListSerializer(NavBackStackSerializer(NavKeySerializer())),
        init = DefaultStateInitializer(key, 14)
    )

    /**
     * zip pairs the tabs with stacks by position and drops extras if the lengths differ.
     */
    val stackMap = tabRoutes.zip(stacks).toMap()
    /**
     * The last saved stack is the overlay stack.
     */
    val currentStack = stacks.last()

    init {
        // OrderCreatedInfoProvider entries are removed from every stack on creation, including
        // restored ones. This also affects stackMap, which holds the same stack objects.
        stacks.forEach { backStack ->
            backStack.removeAll { it is OrderCreatedInfoProvider }
        }
    }
}
