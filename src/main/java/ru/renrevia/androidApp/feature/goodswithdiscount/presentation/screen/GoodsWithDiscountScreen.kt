/*
 * Entry composable for the discount goods screen: it gets its view model from Koin, passes that
 * model's state and event handler to the view, and sends OnStop whenever the screen stops.
 */
package ru.renrevia.androidApp.feature.goodswithdiscount.presentation.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel

import ru.renrevia.androidApp.feature.goodswithdiscount.presentation.view.GoodsWithDiscountScreenView
import ru.renrevia.feature.goodswithdiscount.domain.model.GoodsWithDiscountScreenEvent
import ru.renrevia.feature.goodswithdiscount.presentation.viewmodel.GoodsWithDiscountViewModel

@Composable
fun GoodsWithDiscountScreen(
    model: GoodsWithDiscountViewModel = koinViewModel()
){
    LifecycleStartEffect(key1 = Unit) {
        // Runs on every drop below STARTED and on disposal. The Unit key never restarts the effect
        // by itself.
        onStopOrDispose {
            model.onEvent(GoodsWithDiscountScreenEvent.OnStop)
        }
    }
    GoodsWithDiscountScreenView(
        viewModelState = model.state.asStateFlow(),
        onEvent = model::onEvent
    )
}
