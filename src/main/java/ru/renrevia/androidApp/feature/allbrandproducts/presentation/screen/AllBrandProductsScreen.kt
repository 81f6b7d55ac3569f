/*
 * Entry composable for the all-brand-products route: it gets a view model from Koin, passing the
 * route as a parameter, and hands that model's state flow and event handler to the toolbar view.
 */
package ru.renrevia.androidApp.feature.allbrandproducts.presentation.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.allbrandproducts.presentation.view.AllBrandProductsWithToolbar
import ru.renrevia.feature.allbrandproducts.presentation.viewmodel.AllBrandProductsViewModel
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
public fun AllBrandProductsScreen(
    route: Route.AllBrandProducts,
    viewModel: AllBrandProductsViewModel = koinViewModel { parametersOf(route) }
) {
    // asStateFlow gives the view a read-only StateFlow, so the view reads state and sends changes
    // only as events.
    AllBrandProductsWithToolbar(viewModel.state.asStateFlow(), viewModel::onEvent)
}
