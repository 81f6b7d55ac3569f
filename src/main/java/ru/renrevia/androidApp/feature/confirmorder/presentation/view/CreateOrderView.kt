/*
 * Builds the scrollable create order body from the view state alone, sending user actions from its
 * sections through the one onEvent callback. Sections backed by nullable or list data are added as
 * lazy items only when that data is non-null or non-empty. Child callbacks are mapped here to
 * CreateOrderScreenEvent values, while DiscountsSection receives onEvent itself.
 */
package ru.renrevia.androidApp.feature.confirmorder.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderScreenEvent
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderViewState

/**
 * Scrollable body for the create order screen.
 *
 * Renders the order sections in a lazy column.
 *
 * @param state Current [CreateOrderViewState].
 * @param topPadding Additional top padding in dp, default 0.
 * @param onEvent Callback for user actions: [CreateOrderScreenEvent].
 */
@Composable
fun CreateOrderView(
    state: CreateOrderViewState,
    topPadding: Float = 0f,
    onEvent: (CreateOrderScreenEvent) -> Unit
) {
    // topPadding is a plain Float turned into dp, so the default 0f gives no top inset; the bottom
    // inset is fixed at 26.dp.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.backgroundSecondary, shape = RectangleShape),
        contentPadding = PaddingValues(
            top = topPadding.dp,
            bottom = 26.dp
        )
    ) {
        // Sections appear top to bottom: banners, pickup point (or sign-in), delivery, goods,
        // personal discounts, promo code and vitamins, prices and the confirm footer.
        if (state.banners.isNotEmpty()) item { BannerCarousel(Modifier.padding(top = 16.dp), state.banners) }
        item {
            // The Boolean from AutoDestOrderInfoContent picks the event: true sends
            // ShowAutoDestInfo, false sends SelectAutoDestClick; signed-out users get
            // AuthOrderView, whose click sends LoginClick.
            if (state.isUserLogin) AutoDestOrderInfoContent(state) { isInfo ->
                onEvent(if (isInfo) CreateOrderScreenEvent.ShowAutoDestInfo else CreateOrderScreenEvent.SelectAutoDestClick)
            } else AuthOrderView { onEvent(CreateOrderScreenEvent.LoginClick) }
        }
        state.deliveryInfo?.let { item { orderDeliveryInfo(it) } }
        item {
            // The second argument is true only when deliveryInfo is non-null, the same test that
            // adds the delivery item above.
            OrderItemsCountRow(state.itemsCount, state.deliveryInfo != null) { onEvent(CreateOrderScreenEvent.ChangeItemsClick) }
            OrderProductsContent(state.products, state.hasPrescriptionDrugs) { onEvent(CreateOrderScreenEvent.OpenProduct(it)) }
        }
        if (state.userDiscounts.isNotEmpty()) item {
            UserDiscountsOrderView(
                list = state.userDiscounts,
                onClick = { onEvent(CreateOrderScreenEvent.ShowMyDiscounts) },
                onPromoClick = { onEvent(CreateOrderScreenEvent.HowToGetDiscount) },
            )
        }
        item {
            // A null promocodeInfo or list becomes an empty list, so hasPromocode is then false;
            // it is true only if some promocode has isUsed set.
            DiscountsSection(
                hasPromocode = state.promocodeInfo?.promocodeList.orEmpty().any { it.isUsed },
                promocodeInfo = state.promocodeInfo,
                vitaminsInfo = state.vitaminsInfo,
                onEvent = onEvent,
            )
        }
        state.orderPriceInfo?.let { item { PriceInfoSection(it) } }
        // The footer is always the last item and gets the same state and handler.
        item { ConfirmOrderView(state, onEvent) }
    }
}
