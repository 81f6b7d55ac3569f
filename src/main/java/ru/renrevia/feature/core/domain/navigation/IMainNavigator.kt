/*
 * Contract for the object that carries out navigation; CommonNavigator calls it through the queue.
 */
package ru.renrevia.feature.core.domain.navigation

interface IMainNavigator {
    fun navigate(route: Route, shouldClearBackStack: Boolean)
    fun replace(route: Route, shouldClearBackStack: Boolean)
    fun navigateBack()
    fun navigateAll(
        routes: Array<Route>,
        clearStack: Boolean
    )
}
