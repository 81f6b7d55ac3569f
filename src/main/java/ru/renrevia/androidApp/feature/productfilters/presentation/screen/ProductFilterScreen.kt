/*
 * Connects the product filter route to the stateless filter view: state flows from the view model
 * into the view, and actions flow back through onEvent.
 */
package ru.renrevia.androidApp.feature.productfilters.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.productfilters.presentation.view.ProductFilterScreen
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.productfilters.presentation.viewmodel.ProductFiltersViewModel

@Composable
fun ProductFilterScreen(
    filters: Route.ProductFilters,
    model: ProductFiltersViewModel = koinViewModel { parametersOf(filters) },
) {
    val state by model.state.collectAsState()

    ProductFilterScreen(
        state = state,
        onAction = model::onEvent,
    )
}
