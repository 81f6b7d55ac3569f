/*
 * Builds the product-sort screen: it takes a view model from Koin, collects its state flow, and
 * hands the state and the view model's onEvent to the stateless view.
 */
package ru.renrevia.androidApp.feature.sort.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.sort.presentation.view.ProductSortScreenView
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.sort.presentation.viewmodel.ProductSortViewModel

@Composable
fun ProductSortScreen(
    route: Route.ProductSort,
    viewModel: ProductSortViewModel = koinViewModel {
        // The route is handed to Koin as a parameter when the view model is created.
        parametersOf(route)
    }
) {
    val state by viewModel.state.collectAsState()

    ProductSortScreenView(
        state = state,
        onEvent = viewModel::onEvent,
    )
}
