/*
 * Holds the route the app starts on and a flag named isTech.
 */
package ru.renrevia.feature.core.presentation.viewmodel

import ru.renrevia.feature.core.domain.navigation.Route

data class StartDestinationState(
    val startDestination: Route,
    val isTech: Boolean = false
)
