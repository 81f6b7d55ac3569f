/*
 * Lays out the order detail screen inside ScreenContainer, handing it the loading and refreshing
 * flags from viewState, a skeleton placeholder, the toolbar and the detail list. User actions from
 * the toolbar, the refresh callback and the list become OrderDetailInfoViewEvent values passed up
 * through obtainEvent, and the only state held here is a local flag.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.yandex.mapkit.mapview.MapView

import ru.renrevia.androidApp.ui.components.toolbar.ScreenContainer
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailInfoViewEvent
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailViewState

@Composable
internal fun orderDetailInfoScreen(
    viewState: OrderDetailViewState,
    mapView: MapView,
    obtainEvent: (OrderDetailInfoViewEvent) -> Unit
) {
    val state = remember { mutableStateOf(false) }
    // ScreenContainer takes its arguments by position, and the refresh lambda is wrapped in
    // remember keyed on obtainEvent, so the same instance is passed on every recomposition until
    // obtainEvent itself changes.
    ScreenContainer(
        viewState.isLoading,
        Modifier.fillMaxSize(),
        {
            orderDetailInfoViewPlaceholder()
        },
        {
            OrderDetailInfoToolbar(
                viewState = viewState,
                onBackClick = {
                    obtainEvent(OrderDetailInfoViewEvent.BackToCloseSheet)
                }
            )
        },
        viewState.isRefreshing,
        remember(obtainEvent) {
            { obtainEvent(OrderDetailInfoViewEvent.Refresh) }
        },
        {
            // Each list callback maps to exactly one event except onCheckStatusInfo, which only
            // sets the local state flag and sends nothing upward.
            OrderDetailInfoList(
                viewState = viewState,
                mapView = mapView,
                onRateOrder = {
                    obtainEvent(OrderDetailInfoViewEvent.RateOrder)
                },
                onBackToMainPage = {
                    obtainEvent(OrderDetailInfoViewEvent.OpenMainTab)
                },
                onSupportClick = {
                    obtainEvent(OrderDetailInfoViewEvent.OpenSupportClick)
                },
                onOpenMore = {
                    obtainEvent(OrderDetailInfoViewEvent.OnRefuseOrderSheet)
                },
                onCheckStatusInfo = {
                    state.value = true
                }
            )
        }
    )
}
