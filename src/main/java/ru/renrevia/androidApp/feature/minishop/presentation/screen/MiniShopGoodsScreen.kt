/*
 * Binds the mini-shop goods route to its view model and renders the stateless view from the
 * model's state flow and event handler.
 */
package ru.renrevia.androidApp.feature.minishop.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.minishop.presentation.view.MiniShopGoodsScreenView
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.minishop.presentation.viewmodel.MiniShopGoodsViewModel

@Composable
internal fun MiniShopGoodsScreen(goods: Route.MiniShopGoods, model: MiniShopGoodsViewModel = koinViewModel { parametersOf(goods) }) {
    MiniShopGoodsScreenView(model.state, model::onEvent)
}
