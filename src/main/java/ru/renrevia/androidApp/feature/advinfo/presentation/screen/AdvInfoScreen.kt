/*
 * Resolves an AdvInfoViewModel through Koin, passing the route as its parameter, and wires the
 * model's state and claim event into AdvInfoContent.
 */
package ru.renrevia.androidApp.feature.advinfo.presentation.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.advinfo.presentation.view.AdvInfoContent
import ru.renrevia.feature.advinfo.domain.model.AdvInfoScreenEvent
import ru.renrevia.feature.advinfo.presentation.viewmodel.AdvInfoViewModel
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun AdvInfoScreen(
    info: Route.AdvInfo,
    model: AdvInfoViewModel = koinViewModel(parameters = { parametersOf(info) })
) {
    // The Boolean from the click callback is dropped, so every click sends SendClaim.
    AdvInfoContent(model.state.asStateFlow()) { model.obtainEvent(AdvInfoScreenEvent.SendClaim) }
}
