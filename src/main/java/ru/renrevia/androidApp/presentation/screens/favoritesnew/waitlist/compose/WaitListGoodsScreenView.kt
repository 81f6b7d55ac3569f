/*
 * Stateless wait-list screen that collects the view state and renders it with the shared
 * ProductListScreenView, supplying the wait-list empty-error and retry texts. Every UI callback
 * becomes exactly one WaitListScreenEvent passed to obtainEvent, so all behaviour lives in whoever
 * handles those events.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.waitlist.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.favoritesNew.models.waitlist.WaitListScreenEvent
import ru.renrevia.domain.favoritesNew.models.waitlist.WaitListViewState

@Composable
fun WaitListGoodsScreenView(
    viewStateFlow: StateFlow<WaitListViewState>,
    obtainEvent: (WaitListScreenEvent) -> Unit
){
    // Reading through this State delegate makes the composable recompose whenever a new
    // WaitListViewState is emitted.
    val viewState by viewStateFlow.collectAsMutableState()

    // Product ids and the price-warning flag pass through unchanged. onLoadBtnClick maps to
    // OnLoadBtnRetry and onSwitchInStock maps to OnInStock. The two delete callbacks map to
    // separate events, so the handler can tell a swipe delete from OnDeleteVMProduct.
    ProductListScreenView(
        viewState = viewState,
        errorText = stringResource(R.string.waitlist_empty_error),
        raiseRetryBtnRes = stringResource(R.string.waitlist_load_retry_btn),
        onDipsPlus = { obtainEvent(WaitListScreenEvent.OnDipsPlus) },
        onCheckedRemove = { obtainEvent(WaitListScreenEvent.OnCheckedRemove) },
        onCheckboxClick = { productId ->
            obtainEvent(WaitListScreenEvent.OnCheckboxClick(productId))
        },
        onCheckboxAnimFinish = { productId ->
            obtainEvent(WaitListScreenEvent.OnCheckboxAnimFinish(productId))
        },
        onLoadBtnClick = { obtainEvent(WaitListScreenEvent.OnLoadBtnRetry) },
        onSwitchInStock = { productId -> obtainEvent(WaitListScreenEvent.OnInStock(productId))  },
        onSetAlarm = { productId -> obtainEvent(WaitListScreenEvent.OnSetAlarm(productId))  },
        onPriceWarnCheckboxClick = { priceWarnProductId, isChecked -> obtainEvent(WaitListScreenEvent.OnPriceWarnChange(priceWarnProductId, isChecked)) },
        onVmDeleteProduct = { productId -> obtainEvent(WaitListScreenEvent.OnDeleteVMProduct(productId)) },
        onSwipeDeleteProduct = { productId -> obtainEvent(WaitListScreenEvent.OnDeleteSwipeProduct(productId)) }
    )
}
