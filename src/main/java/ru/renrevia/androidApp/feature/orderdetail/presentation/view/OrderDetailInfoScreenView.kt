/*
 * Builds the scrolling body of the order detail screen from an OrderDetailViewState. Every user
 * gesture becomes an OrderDetailScreenEvent passed to a single onAction callback.
 * OrderDetailScreen wraps the body in screenContainer with a toolbar, loading placeholder and
 * refresh callbacks, and passes the container's padding to OrderDetailContent. That Column shows,
 * in order: order info, sums and buttons when there are items, the invite banner, delivery point
 * info, the goods list or an empty label, and a bottom spacer. Nothing here holds state. Every
 * section reads the same state object.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.toolbar.screenContainer
import androidx.compose.ui.unit.Dp
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailScreenEvent
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailViewState
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailsAutoDestInfo

@Composable
fun OrderDetailScreen(
    state: OrderDetailViewState,
    onAction: (OrderDetailScreenEvent) -> Unit
) {
    // The loading flag is passed as isMainScreenState together with the placeholder content. A
    // null orderNum becomes an empty toolbar title.
    screenContainer(
        modifier = Modifier.fillMaxSize(),
        isMainScreenState = state.isLoading,
        counter = { OrderDetailInfoViewPlaceholder() },
        toolbarContent = {
            OrderDetailToolbarView(
                title = state.orderNum.orEmpty(),
                subtitle = state.orderDate,
                onBackClick = { onAction(OrderDetailScreenEvent.OnBackClick) }
            )
        },
        isRefreshing = state.isRefreshing,
        onRefresh = { onAction(OrderDetailScreenEvent.OnRefresh) }
    ) { padding ->
        OrderDetailContent(
            state = state,
            topPadding = padding,
            onAction = onAction
        )
    }
}

/**
 * topPadding is the content padding screenContainer hands down.
 */
@Composable
fun OrderDetailContent(
    state: OrderDetailViewState,
    topPadding: Dp,
    onAction: (OrderDetailScreenEvent) -> Unit
) {
    val items = state.items
    val referral = state.referralReward
    // isEmpty and hasItems are opposites computed from the same list. As a result, the sum block,
    // the action buttons and the goods section all change together when items appear or disappear.
    val isEmpty = items.isEmpty()
    val hasItems = !isEmpty

    // Padding comes after verticalScroll, so the top offset is part of the scrolled content and
    // scrolls away with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OrderInfo(
            state = state,
            onAction = onAction
        )
        // The sum block is shown only when the order has at least one item.
        if (!isEmpty) {
            OrderSumInfo(
                list = state.discounts,
                total = state.noDiscSum,
                discount = state.totalSum
            )
        }
        when {
            // Buttons need items and a non-archived order. An archived order with items shows no
            // buttons, since the when has no other branch.
            hasItems && !state.isArchive -> {
                OrderInfoButtons(
                    state = state,
                    onAction = onAction
                )
            }
        }
        // referral is the bonus a friend's invitation brings; zero means no banner.
        if (referral > 0) {
            InviteFriendBanner(
                count = referral,
                onClick = { onAction(OrderDetailScreenEvent.InviteFriendBannerClick) }
            )
        }
        // The delivery point block is drawn only when autoDestInfo is non-null.
        state.autoDestInfo?.let { autoDestInfo ->
            OrderAutoDestInfo(
                autoDestInfo = autoDestInfo,
                onAction = onAction
            )
        }
        OrderGoodsSection(
            hasItems = hasItems,
            state = state,
            onAction = onAction
        )

        // The 90 dp matches the receive button's gradient overlay, so the last content can scroll
        // clear of it. Without the button, 32 dp of bottom space remains.
        Spacer(modifier = Modifier.height(if (state.isShowReceiveBtn) 90.dp else 32.dp))
    }
}

/**
 * With items, shows the goods list with goodsCount, and a tap on an item sends OpenProductCard for
 * that item. With no items, shows only the empty label.
 */
@Composable
fun OrderGoodsSection(
    hasItems: Boolean,
    state: OrderDetailViewState,
    onAction: (OrderDetailScreenEvent) -> Unit
) {
    when {
        hasItems -> {
            OrderItemsList(
                itemsCount = state.goodsCount,
                items = state.items,
                onItemClick = { onAction(OrderDetailScreenEvent.OpenProductCard(it)) }
            )
        }
        else ->
            EmptyItemsLabel()
    }
}

@Composable
fun OrderAutoDestInfo(
    autoDestInfo: OrderDetailsAutoDestInfo,
    onAction: (OrderDetailScreenEvent) -> Unit
) {
    // The card hands back an empty string for its title, the map URL, or a phone number.
    AutoDestInfo(
        info = autoDestInfo,
        onAutoDestDetailsClick = {
            onAction(
                when {
                    it.isEmpty() -> OrderDetailScreenEvent.OpenAutoDestDetailInfo
                    // The branch order matters: the empty check runs first, so an empty mapUrl
                    // would open the detail info rather than build a route. When autoDestInfo is
                    // not an AutoDestInfoModel, the safe cast gives null and this branch never
                    // matches, so every non-empty string counts as a phone number. For example,
                    // with mapUrl "a", tapping "a" sends BuildRoute, while "b" sends
                    // OnPhoneClick("b").
                    it == (autoDestInfo as? OrderDetailsAutoDestInfo.AutoDestInfoModel)?.mapUrl -> OrderDetailScreenEvent.BuildRoute
                    else -> OrderDetailScreenEvent.OnPhoneClick(it)
                }
            )
        }
    )
}

/**
 * Adds 8 dp of top padding and 16 dp of side padding around the banner, then delegates to
 * InviteFriendDetailOrderBanner.
 */
@Composable
fun InviteFriendBanner(
    count: Int,
    onClick: () -> Unit
) {
    InviteFriendDetailOrderBanner(
        count = count,
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp),
        onClick = onClick
    )
}
