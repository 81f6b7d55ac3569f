/*
 * Connects GoodsWithDiscountViewModel to the stateless screen view. The view model's state goes
 * down as a read-only flow, and user actions come back through onViewEvent.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.goodswithdiscount.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.onStopOrDispose
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.domain.discounts.models.goodswithdiscount.GoodsWithDiscountScreenEvent
import ru.renrevia.presentation.viewmodels.discounts.GoodsWithDiscountViewModel

@Composable
fun GoodsWithDiscountScreen(
    viewModel: GoodsWithDiscountViewModel = viewModel()
) {
    // The Unit key keeps the effect from restarting on recomposition. OnStop is sent each time the
    // lifecycle reaches ON_STOP, for example when the app goes to the background, and also when
    // the screen leaves composition.
    LifecycleStartEffect(Unit) {
        onStopOrDispose {
            viewModel.onViewEvent(GoodsWithDiscountScreenEvent.OnStop)
        }
    }

    // asStateFlow hands the view a read-only view of the view model's mutable flow, so only the
    // view model can change the state.
    GoodsWithDiscountScreenView(
        viewStateFlow = viewModel.viewState.asStateFlow(),
        obtainEvent = viewModel::onViewEvent
    )
}
