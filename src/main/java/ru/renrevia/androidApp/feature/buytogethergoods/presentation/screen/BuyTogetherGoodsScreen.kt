/*
 * Entry composable for the buy-together goods route. It gets its view model from Koin with the
 * route as the creation parameter, then passes the view model's state flow and event handler to
 * the stateless view.
 */
package ru.renrevia.androidApp.feature.buytogethergoods.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.buytogethergoods.presentation.view.BuyTogetherGoodsScreenView
import ru.renrevia.feature.buytogethergoods.presentation.viewmodel.BuyTogetherGoodsViewModel
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun BuyTogetherGoodsScreen(
    route: Route.BuyTogetherGoods,
    viewModel: BuyTogetherGoodsViewModel = koinViewModel(
        parameters = { parametersOf(route) }
    )
) {
    BuyTogetherGoodsScreenView(
        viewModel.state,
        viewModel::obtainEvent
    )
}
