/*
 * Connects the analogs screen to its view model, which Koin resolves with the route as its
 * parameter, then passes state down to the view and events back to the model.
 */
package ru.renrevia.androidApp.feature.analogsgoods.presentation.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.analogsgoods.presentation.view.ScreenView
import ru.renrevia.feature.analogsgoods.presentation.viewmodel.AnalogsProductsViewModel
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun AnalogsGoodsScreen(goods: Route.AnalogsGoods, model: AnalogsProductsViewModel = koinViewModel { parametersOf(goods) }) {

    // asStateFlow gives the view a read-only wrapper over the view model's mutable state.
    val stateFlow = model.state.asStateFlow()

    ScreenView(flow = stateFlow) { model.onEvent(it) }
}
