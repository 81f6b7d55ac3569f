/*
 * Binds the claim dialog view to a Koin-provided ClaimAdvViewModel, passing its state as a
 * read-only flow and its onEvent handler.
 */
package ru.renrevia.androidApp.feature.claimadv.presentation.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.claimadv.presentation.view.ClaimAdvInfoView
import ru.renrevia.feature.advinfo.presentation.viewmodel.ClaimAdvViewModel
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun ClaimAdvInfoScreen(
    route: Route.ClaimAdv,
    claimVm: ClaimAdvViewModel = koinViewModel {
        // The route is handed to the view model's definition as an injection parameter.
        parametersOf(route)
    }
) {

    ClaimAdvInfoView(
        state = claimVm.state.asStateFlow(),
        onEvent = claimVm::onEvent
    )
}
