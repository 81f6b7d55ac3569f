/*
 * Connects the vendor-search route to its view: a Koin view model supplies state and receives
 * every UI event.
 */
package ru.renrevia.androidApp.feature.vendorsearch.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.vendorsearch.presentation.view.VendorSearchView
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.vendorsearch.presentation.viewmodel.VendorSearchViewModel

@Composable
fun VendorSearchScreen(
    search: Route.VendorSearch,
    model: VendorSearchViewModel = koinViewModel<VendorSearchViewModel> {
        // Passing the route as a Koin parameter gives the view model the search it was opened for.
        parametersOf(search)
    }
) {
    val state = model.state.asStateFlow()

    // Keyed on model, the same handler reference survives recompositions.
    val onAction = remember(model) { model::onEvent }

    VendorSearchView(state, onAction)
}
