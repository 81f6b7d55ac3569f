/*
 * Builds the add-goods-to-favourites screen: Koin creates the view model from the route, and the
 * view function gets its state and event handler.
 */
package ru.renrevia.androidApp.feature.addtofavgoods.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.addtofavgoods.presentation.view.showAddToFavGoodsScreen
import ru.renrevia.feature.addtofavgoods.presentation.viewmodel.AddGoodsToFavListViewModel
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun AddToFavGoodsScreen(
    list: Route.AddGoodsToFavList,
    model: AddGoodsToFavListViewModel = koinViewModel<AddGoodsToFavListViewModel> {
        // The route is passed as a Koin parameter so the view model is built with it; a
        // caller-supplied model skips this lookup.
        parametersOf(list)
    }
) {
    showAddToFavGoodsScreen(model.state, model::obtainEvent)
}
