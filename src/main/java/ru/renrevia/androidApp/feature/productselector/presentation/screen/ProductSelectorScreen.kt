/*
 * Hosts the product selector route by building its view model through Koin with the route as a
 * parameter, then passing its state and event handler to the stateless content composable.
 */
package ru.renrevia.androidApp.feature.productselector.presentation.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.productselector.presentation.view.ProductSelectorScreenContent
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.productselector.presentation.viewmodel.ProductSelectorViewModel

@Composable
fun ProductSelectorScreen(
    selector: Route.ProductSelector,
    viewModel: ProductSelectorViewModel = koinViewModel { parametersOf(selector) }
) {
    // Every user action reaches onEvent on this same view model instance through the method
    // reference.
    ProductSelectorScreenContent(
        state = viewModel.state.asStateFlow(),
        onEvent = viewModel::onEvent
    )
}
