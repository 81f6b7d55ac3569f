/*
 * Shows a modal bottom sheet in which the user picks what the feedback relates to: a "new orders"
 * option, one of the given orders, or an "old orders" option. The sheet keeps a local draft
 * selection, seeded from selectedOrderInfo. Tapping a row only changes that draft. The choice
 * reaches the caller only when the save button passes the draft to onChooseClick. Dismissing the
 * sheet or pressing the close button calls close and does not report the draft.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhelp.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.feedback.compose.photoOrdersProductsList
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.RenreviaButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.utils.compose.clickableWithoutRipple
import ru.renrevia.domain.feedback.models.feedbackhelp.FeedbackOrderInfo
import ru.renrevia.feature.feedbackhelp.domain.model.SelectedOrderType
import ru.renrevia.utils.mapToUiPrice

/**
 * The caller owns sheetState and decides when this sheet is composed. A dismiss request from
 * dragging or tapping outside goes straight to close.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChooseOrderBottomSheet(
    sheetState: SheetState,
    selectedOrderInfo: Pair<SelectedOrderType, FeedbackOrderInfo?>,
    orders: List<FeedbackOrderInfo>,
    onChooseClick: (Pair<SelectedOrderType, FeedbackOrderInfo?>) -> Unit,
    close: () -> Unit
) {
    // Only the top corners are rounded. contentWindowInsets returns a fixed 25dp bottom inset
    // rather than the system insets.
    ModalBottomSheet(
        onDismissRequest = close,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        containerColor = RenreviaTheme.colors.background,
        dragHandle = {bottomSheetDragHandle()},
        contentWindowInsets = { WindowInsets(bottom = 25.dp) },
        content = { ChooseOrderSheetContent(selectedOrderInfo, orders, onChooseClick, close) }
    )
}

@Composable
private fun ChooseOrderSheetContent(
    selectedOrderInfo: Pair<SelectedOrderType, FeedbackOrderInfo?>,
    orders: List<FeedbackOrderInfo>,
    onChooseClick: (Pair<SelectedOrderType, FeedbackOrderInfo?>) -> Unit,
    close: () -> Unit
) {
    // remember has no key, so the draft is seeded once, on first composition. If the caller later
    // passes a different selectedOrderInfo while the sheet stays composed, the draft keeps its
    // current value.
    var state by remember {
        mutableStateOf(selectedOrderInfo)
    }
    // The save button is shown only once the selection differs from the initial one
    val stateButton by remember {
        // The derived block captures selectedOrderInfo from the first composition, so it compares
        // against that initial pair. Pair equality compares both the type and the order object.
        // For example, with initial (Order, A), tapping A again gives an equal pair and the button
        // stays hidden. Tapping the new tab gives (None, null), and the button appears.
        derivedStateOf {
            state != selectedOrderInfo
        }
    }
    // The content is capped at 70% of the height the sheet offers it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.7f)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(18.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.feedback_order_bs_choose_order_title),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            Spacer(modifier = Modifier.weight(1f))
            CloseDialogButton(closeButton = { close() })
        }
        Spacer(modifier = Modifier.height(16.dp))
        // weight(1f) gives the scrolling list only the space left between the header and the save
        // button. A long list therefore scrolls instead of pushing the button off the sheet.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The new tab is highlighted by type alone and clears any chosen order by pairing None
            // with null.
            NewOrdersTab(state.first == SelectedOrderType.None) {
                state = SelectedOrderType.None to null
            }
            // key(order.id) ties each row's composition, including its colour animation, to the
            // order id rather than to its position. A reordered list then keeps each row's
            // animation with its own order.
            orders.forEach { order ->
                key(order.id) {
                    // The highlight compares ids only, not the selection type. Picking a row
                    // always stores the Order type together with that order.
                    OrderItem(
                        order,
                        order.id == state.second?.id,
                        { state = SelectedOrderType.Order to order }
                    )
                }
            }
            // Like the new tab, the old tab stores null as the order, so no order row stays
            // highlighted by id.
            OldOrdersTab(
                state.first == SelectedOrderType.Old
            ) {
                state = SelectedOrderType.Old to null
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The button receives stateButton as its show flag and passes the whole draft pair to
        // onChooseClick. It does not call close itself.
        RenreviaButton(
            buttonText = stringResource(R.string.feedback_sheet_store_button_text),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(134.dp),
            show = stateButton,
            saveAction = {
                onChooseClick(state)
            }
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Renders one order as a fixed 61dp row, the same height as both tabs. The first line holds the
 * number, date and price, and a photo strip sits beneath it.
 */
@Composable
private fun OrderItem(
    item: FeedbackOrderInfo,
    selected: Boolean,
    function: () -> Unit
) {
    // The background animates between the selected and plain colours whenever selected flips.
    val backGroundColor by animateColorAsState(
        targetValue = if (selected) RenreviaTheme.colors.selected else RenreviaTheme.colors.background,
        label = "Order background animation"
    )
    // clickableWithoutRipple comes after padding in the chain, so it receives the inner area
    // rather than the full row. Taps on the 8dp and 4dp padding strips fall outside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(61.dp)
            .background(backGroundColor, RoundedCornerShape(5.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clickableWithoutRipple(true) { function() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.feedback_sheet_item_order_number, item.orderNumber),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )
            Text(
                text = item.createdDate,
                modifier = Modifier.padding(start = 8.dp),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body
            )
            // The weighted spacer takes the leftover width and pushes the price to the end of the
            // row.
            Spacer(modifier = Modifier.weight(1f))
            // orderSum is formatted by mapToUiPrice and then inserted into the rouble price string
            // resource.
            Text(
                text = stringResource(
                    R.string.utils_price_rub,
                    item.orderSum.mapToUiPrice()
                ),
                modifier = Modifier.padding(start = 4.dp),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.price
            )
        }
        Spacer(modifier = Modifier.height(2.dp))
        // The photo strip is given a limit of five items.
        photoOrdersProductsList(photoList = item.photoList, maxCount = 5)
    }
}

/**
 * Draws the selectable "new orders" row as a 61dp box with its label centred vertically at the
 * start. Its background animation matches the one in OrderItem.
 */
@Composable
private fun NewOrdersTab(
    selected: Boolean,
    function: () -> Unit
){
    val basketBackGroundColor by animateColorAsState(
        targetValue = if (selected) RenreviaTheme.colors.selected else RenreviaTheme.colors.background,
        label = "Order background animation"
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(61.dp)
            .background(basketBackGroundColor, RoundedCornerShape(5.dp))
            .clickableWithoutRipple(true) { function() }
    ){
        Text(
            text = stringResource(R.string.feedback_order_bs_choose_order_new),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.price
        )
    }
}

/**
 * Has the same layout as NewOrdersTab, but its label uses the caption style instead of the price
 * style.
 */
@Composable
private fun OldOrdersTab(
    selected: Boolean,
    function: () -> Unit
){
    val basketBackGroundColor by animateColorAsState(
        targetValue = if (selected) RenreviaTheme.colors.selected else RenreviaTheme.colors.background,
        label = "Order background animation"
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(61.dp)
            .background(basketBackGroundColor, RoundedCornerShape(5.dp))
            .clickableWithoutRipple(true) { function() }
    ){
        Text(
            text = stringResource(R.string.feedback_order_bs_choose_order_old),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption
        )
    }
}
