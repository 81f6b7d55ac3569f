/*
 * Connects MiniShopGoodsViewModel to the stateless view by handing over its state as a read-only
 * StateFlow and its obtainEvent as the single event callback.
 */
package ru.renrevia.androidApp.presentation.screens.category.minishop.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.category.MiniShopGoodsViewModel

@Composable
public fun MiniShopGoodsScreen(model: MiniShopGoodsViewModel = viewModel()) {
  MiniShopGoodsView(model.viewState.asStateFlow(), model::obtainEvent)
}
