package ru.renrevia.androidApp.feature.emailsuccess.presentation.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.emailsuccess.presentation.view.ProvideEmailSuccessView
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.provideemail.domain.model.ProvideEmailSuccessViewState
import ru.renrevia.feature.provideemail.presentation.viewmodel.ProvideEmailSuccessViewModel

/**
 * Route arguments reach the view model through Koin parameters; the view gets read-only state plus
 * a single event callback.
 */
@Composable
fun ProvideEmailSuccessScreen(
    success: Route.ProvideEmailSuccess,
    model: ProvideEmailSuccessViewModel = koinViewModel {
        parametersOf(ProvideEmailSuccessViewState(success.email))
    }
) {
    // asStateFlow gives the view a read-only wrapper, so it cannot write state. The view's only
    // event, OnClose, closes the sheet.
    ProvideEmailSuccessView(model.state.asStateFlow()) { CommonNavigator.navigateBack() }
}
