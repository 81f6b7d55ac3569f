/*
 * Builds the navigation state for a tabbed screen. It picks the selected tab and saves that choice
 * through a serializer, and it takes the per-tab stacks from a view model. It also gives each tab
 * its own saveable state holder, puts each tab's route into its stack while the stack is empty,
 * and returns a NavigationState that is created once.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSerializable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.serialization.NavKeySerializer
import androidx.savedstate.compose.serialization.serializers.MutableStateSerializer

import ru.renrevia.feature.core.domain.navigation.Route

/**
 * The tab roots; only these can be the selected tab, and each one gets its own state holder.
 */
val TAB_ROUTES: Set<NavKey> = setOf(
    Route.Renrevia,
    Route.Discounts,
    Route.Cart,
    Route.Profile,
    Route.FavoritesMain,
    Route.YandexMap(false),
)

@Composable
fun rememberNavigationState(startRoute: Route): NavigationState {
    val homeRoute = Route.Renrevia
    require(homeRoute in TAB_ROUTES) { "homeRoute must be one of TAB_ROUTES, was $homeRoute" }

    val topLevelRoute: MutableState<NavKey> =
        rememberSerializable(serializer = MutableStateSerializer(NavKeySerializer<NavKey>())) {
            // A start route outside the tabs falls back to the home tab: Route.Cart selects Cart,
            // while any other route selects Renrevia.
            mutableStateOf<NavKey>(if (startRoute in TAB_ROUTES) startRoute else homeRoute)
        }

    // The initializer runs only when the owner has no such view model yet, so startRoute matters
    // only the first time.
    val navigationStateViewModel = viewModel<NavigationStacksViewModel>(initializer = { NavigationStacksViewModel(createSavedStateHandle(), startRoute) })
    val stackMap = navigationStateViewModel.stackMap
    val currentStack = navigationStateViewModel.currentStack

    // This calls rememberSaveableStateHolder once per tab, in the set's fixed order, which must
    // stay stable between recompositions.
    val stateHolders = TAB_ROUTES.associateWith { rememberSaveableStateHolder() }
    val stateHolder = rememberSaveableStateHolder()

    // The effect is keyed on this flag, so it runs again only when the flag changes.
    val hasEmptyStack = stackMap.values.any { it.isEmpty() }
    // Every tab stack that is still empty gets its own tab route as the root entry.
    LaunchedEffect(hasEmptyStack) {
        if (hasEmptyStack) {
            for ((key, stack) in stackMap) {
                if (stack.isEmpty()) {
                    stack.add(key)
                }
            }
        }
    }

    // There are no keys, so later changes reach the state only through the mutable objects passed
    // in.
    return remember {
        NavigationState(homeRoute, topLevelRoute, stackMap, stateHolders, currentStack, stateHolder)
    }
}

fun NavKey.entryKey(): String = "entry/$this"
