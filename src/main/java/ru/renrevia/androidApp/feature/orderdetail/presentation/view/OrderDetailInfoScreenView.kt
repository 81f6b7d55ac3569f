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
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailViewState
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailsAutoDestInfo

@Composable
fun OrderDetailScreen(
    state: OrderDetailViewState,
    onAction: (OrderDetailUiAction) -> Unit
) {
    screenContainer(
        modifier = Modifier.fillMaxSize(),
        isLoading = state.isLoading,
        shimmer = { OrderDetailShimmer() },
        toolbar = { OrderDetailToolbar(state = state, onAction = onAction) },
        isRefreshing = state.isRefreshing,
        onScrollChanged = { onAction(OrderDetailUiAction.OnScroll) }
    ) { padding ->
        OrderDetailContent(
            state = state,
            topPadding = padding,
            onAction = onAction
        )
    }
}

/**
 * topPadding is a raw Float from screenContainer and is read as dp.
 */
@Composable
fun OrderDetailContent(
    state: OrderDetailViewState,
    topPadding: Float,
    onAction: (OrderDetailUiAction) -> Unit
) {
    val items = state.items
    val referral = state.referral
    val isEmpty = items.isEmpty()
    val hasItems = isEmpty.not()

    // Sections appear in a fixed top-to-bottom order: info, sum, buttons, referral banner,
    // auto-destination, goods.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = topPadding.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OrderInfo(
            state = state,
            onAction = onAction
        )
        // The sum block needs at least one item group. Buttons also need hideButtons to be false.
        if (isEmpty.not()) {
            OrderSumInfo(
                orderSum = state.orderSum,
                orderSumItems = state.orderSumItems,
                commissionSum = state.commissionSum
            )
        }
        when {
            hasItems && !state.hideButtons -> {
                OrderInfoButtons(
                    state = state,
                    onAction = onAction
                )
            }
        }
        // referral holds a string resource id. Zero is never a valid Android resource id, so it
        // means no banner.
        if (referral > 0) {
            InviteFriendBanner(
                textRes = referral,
                onClick = { onAction(OrderDetailUiAction.OnClickInvifeFriendQr) }
            )
        }
        state.autoDestInfo?.let { autoDestInfo ->
            OrderAutoDestInfo(
                autoDestInfo = autoDestInfo,
                onAction = onAction
            )
        }
        // An empty items list still renders this section, showing an empty label instead of the
        // list.
        OrderGoodsSection(
            hasItems = hasItems,
            state = state,
            onAction = onAction
        )

        // The 90 dp matches the pay button's gradient overlay, so the last content can scroll
        // clear of it. Without the button, 32 dp of bottom space remains.
        Spacer(modifier = Modifier.height(if (state.isPayButtonVisible) 90.dp else 32.dp))
    }
}

@Composable
fun OrderGoodsSection(
    hasItems: Boolean,
    state: OrderDetailViewState,
    onAction: (OrderDetailUiAction) -> Unit
) {
    when {
        hasItems -> {
            OrderItemsList(
                orderItems = state.orderItems,
                groups = state.items,
                onAction = onAction
            )
        }
        else ->
            EmptyItemsLabel()
    }
}

@Composable
fun OrderAutoDestInfo(
    autoDestInfo: OrderDetailsAutoDestInfo,
    onAction: (OrderDetailUiAction) -> Unit
) {
    AutoDestInfo(
        autoDestInfo = autoDestInfo,
        onAction = onAction
    )
}

@Composable
fun InviteFriendBanner(
    textRes: Int,
    onClick: () -> Unit
) {
    InviteFriendDetailOrderBanner(
        textRes = textRes,
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp),
        onClick = onClick
    )
}
