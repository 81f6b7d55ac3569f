/*
 * Builds the subcategory products screen: it gets a view model from Koin with the route as its
 * parameter, hands the view model's state and event handler to SearchToolbar, and sends OnStop
 * whenever the screen stops or leaves composition.
 */
package ru.renrevia.androidApp.feature.subcategoryproducts.presentation.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.subcategoryproducts.presentation.view.SearchToolbar
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryProductsScreenEvent
import ru.renrevia.feature.subcategoryproducts.presentation.viewmodel.SubcategoryProductsViewModel

@Composable
fun SubcategoryProductsScreen(
    dest: Route.SubcategoryGoods,
    model: SubcategoryProductsViewModel = koinViewModel {
        parametersOf(dest)
    },
) {
    // onStopOrDispose runs on every ON_STOP as well as on disposal, so the view model can receive
    // OnStop more than once as the app goes to the background and returns.
    LifecycleStartEffect(Unit) {
        onStopOrDispose {
            model.onEvent(SubcategoryProductsScreenEvent.OnStop)
        }
    }

    SearchToolbar(
        flow = model.state.asStateFlow(),
        onEvent = model::onEvent,
    )
}
