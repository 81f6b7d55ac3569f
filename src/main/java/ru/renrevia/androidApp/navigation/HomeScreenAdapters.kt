package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.renrevia.presentation.screen.RenreviaScreen
import ru.renrevia.feature.core.domain.navigation.Route

/** Home tab: the screen takes its view model from Koin (viewModel { RenreviaViewModel(...) }). */
@Composable
internal fun RenreviaScreenAdapter(key: Route.Renrevia, csp: Any) {
    RenreviaScreen()
}
