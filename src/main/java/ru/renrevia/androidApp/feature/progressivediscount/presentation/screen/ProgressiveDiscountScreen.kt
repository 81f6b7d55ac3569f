/*
 * Creates the progressive-discount view model through Koin, passing the route as its constructor
 * parameter, then hands the model's state and event handler to the stateless view of the same
 * name.
 */
package ru.renrevia.androidApp.feature.progressivediscount.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.progressivediscount.presentation.view.ProgressiveDiscountScreen
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.progressivediscount.presentation.viewmodel.ProgressiveDiscountViewModel

@Composable
internal fun ProgressiveDiscountScreen(
    discount: Route.PrDiscount,
    model: ProgressiveDiscountViewModel = koinViewModel { parametersOf(discount) },
) {
    // Collecting the state flow makes each new state recompose the view below.
    val state by model.state.collectAsState()
    ProgressiveDiscountScreen(state, model::obtainEvent)
}
