/*
 * Obtains a Koin view model built with the badge info route and renders its collected state,
 * passing obtainEvent as the view's event callback.
 */
package ru.renrevia.androidApp.feature.badgeinfo.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.badgeinfo.presentation.view.BadgeInfoScreenView
import ru.renrevia.feature.badgeinfo.presentation.viewmodel.BadgeInfoViewModel
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
internal fun BadgeInfoScreen(
    info: Route.BadgeInfo,
    model: BadgeInfoViewModel = koinViewModel { parametersOf(info) }
) {
    // Each new state emitted by the view model triggers a recomposition of the view below.
    val state by model.state.collectAsState()

    BadgeInfoScreenView(
        state = state,
        function = model::obtainEvent
    )
}
