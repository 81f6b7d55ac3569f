/*
 * Shows an order's status history in a modal bottom sheet: a title row with a close button, then a
 * column of status rows joined by connector images. StatusInfoBottomSheet hosts StatusInfoContent.
 * That composable builds one StatusAction per status from the view state and decides which rows
 * are visible from the current status and the filled per-step comments. It hands each visible
 * action to StatusActionRow and draws a StatusCheckIcon connector between rows. Dismissing the
 * sheet and tapping the close button both call the same onCloseClicked callback, and the sheet
 * keeps no state beyond the SheetState it is given.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.core.data.model.OrderStatusEnum
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailViewState
import unnamed.BottomSheetInsets

/**
 * Passing an empty dragHandle lambda removes the default handle, so the sheet opens straight onto
 * the 22 dp spacer and the title row.
 */
@Composable
internal fun StatusInfoBottomSheet(
    modalBottomSheetState: SheetState,
    state: OrderDetailViewState,
    onCloseClicked: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onCloseClicked,
        sheetState = modalBottomSheetState,
        containerColor = RenreviaTheme.colors.surface,
        dragHandle = {},
        windowInsets = BottomSheetInsets,
    ) {
        StatusInfoContent(state, onCloseClicked)
    }
}

@Composable
internal fun StatusInfoContent(
    state: OrderDetailViewState,
    onCloseClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(RenreviaTheme.colors.surface, RectangleShape)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(22.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = stringResource(R.string.order_detail_status),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.textPrimary,
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Tapping this button calls the same callback that dismissing the sheet does.
            IconButton(onClick = onCloseClicked, modifier = Modifier.padding(top = 4.dp)) {
            }
        }
        // Builds the rows in a fixed order: the five progress steps at indices 0 to 4, then
        // Received, HasReturn and Deleted at 5 to 7, and currentStatusLevel below relies on these
        // indices. CallMaded has no row of its own and counts as Created. A progress step's isDone
        // is true only while the order status is earlier than that step. For example, status
        // OnDepot makes AsmListReady, Delivering and Shipped isDone, but not OnDepot itself.
        val actions = with(state) {
            val orderStatus = status
            listOf(
                StatusAction(
                    status = OrderStatusEnum.Created,
                    isCurrent = orderStatus in listOf(
                        OrderStatusEnum.Created,
                        OrderStatusEnum.CallMaded,
                    ),
                    comment = createdComment,
                    title = stringResource(R.string.status_ordered),
                    isDone = false,
                ),
                StatusAction(
                    status = OrderStatusEnum.OnDepot,
                    isCurrent = orderStatus == OrderStatusEnum.OnDepot,
                    comment = onDepotComment,
                    title = stringResource(R.string.status_in_processing),
                    isDone = orderStatus in listOf(OrderStatusEnum.Created, OrderStatusEnum.CallMaded),
                ),
                StatusAction(
                    status = OrderStatusEnum.AsmListReady,
                    isCurrent = orderStatus == OrderStatusEnum.AsmListReady,
                    comment = asmListReadyComment,
                    title = stringResource(R.string.status_comment_collected),
                    isDone = orderStatus in listOf(
                        OrderStatusEnum.Created,
                        OrderStatusEnum.CallMaded,
                        OrderStatusEnum.OnDepot,
                    ),
                ),
                StatusAction(
                    status = OrderStatusEnum.Delivering,
                    isCurrent = orderStatus == OrderStatusEnum.Delivering,
                    comment = deliveringComment,
                    title = stringResource(R.string.status_comment_assembled),
                    isDone = orderStatus in listOf(
                        OrderStatusEnum.Created,
                        OrderStatusEnum.CallMaded,
                        OrderStatusEnum.OnDepot,
                        OrderStatusEnum.AsmListReady,
                    ),
                ),
                StatusAction(
                    status = OrderStatusEnum.Shipped,
                    isCurrent = orderStatus == OrderStatusEnum.Shipped,
                    comment = shippedComment,
                    title = stringResource(R.string.status_in_delivery),
                    isDone = orderStatus in listOf(
                        OrderStatusEnum.Created,
                        OrderStatusEnum.CallMaded,
                        OrderStatusEnum.OnDepot,
                        OrderStatusEnum.AsmListReady,
                        OrderStatusEnum.Delivering,
                    ),
                ),
                StatusAction(
                    status = OrderStatusEnum.Received,
                    isCurrent = orderStatus == OrderStatusEnum.Received,
                    title = stringResource(R.string.status_done),
                    isDone = false,
                ),
                StatusAction(
                    status = OrderStatusEnum.HasReturn,
                    isCurrent = orderStatus == OrderStatusEnum.HasReturn,
                    title = stringResource(R.string.status_has_return),
                ),
                StatusAction(
                    status = OrderStatusEnum.Deleted,
                    isCurrent = orderStatus == OrderStatusEnum.Deleted,
                    comment = deletedComment,
                    title = stringResource(R.string.status_canceled),
                ),
            )
        }
        // Lists the statuses of the progress rows plus CallMaded; membership here is what marks an
        // action as one of the first five rows.
        val activeStatuses = listOf(
            OrderStatusEnum.Created,
            OrderStatusEnum.CallMaded,
            OrderStatusEnum.OnDepot,
            OrderStatusEnum.AsmListReady,
            OrderStatusEnum.Delivering,
            OrderStatusEnum.Shipped,
        )
        val isOrderCanceled = state.status == OrderStatusEnum.Deleted
        // Takes the index in actions of the latest step whose comment is filled, so it shows how
        // far a canceled order got. The created comment is not checked, so with no later comment
        // the level is 0 and only Created qualifies.
        val currentStatusLevel = when {
            state.shippedComment.isNotEmpty() -> 4
            state.deliveringComment.isNotEmpty() -> 3
            state.asmListReadyComment.isNotEmpty() -> 2
            state.onDepotComment.isNotEmpty() -> 1
            else -> 0
        }
        Spacer(Modifier.size(16.dp))
        // The visibility condition reduces to: a progress row is visible unless the order is
        // canceled and the row's index exceeds currentStatusLevel. For example, a canceled order
        // with deliveringComment set and shippedComment empty gets level 3, so Created through
        // Delivering show and Shipped is hidden. Created at index 0 always passes, so the first
        // drawn row is always index 0 and the i > 0 connector check matches it.
        actions.forEachIndexed { i, action ->
            // For a canceled order only the steps reached before cancellation stay visible
            val isPreviousStatusVisible =
                action.status in activeStatuses && !(isOrderCanceled && (!isOrderCanceled || i > currentStatusLevel))
            // A terminal row is added only when the order has that same terminal status, and for
            // any in-progress status all three stay hidden. For example, status Received shows the
            // five progress rows plus the Received row.
            val isVisible = when (state.status) {
                OrderStatusEnum.Deleted -> {
                    action.status == OrderStatusEnum.Deleted
                }

                OrderStatusEnum.HasReturn -> {
                    action.status == OrderStatusEnum.HasReturn
                }

                OrderStatusEnum.Received -> {
                    action.status == OrderStatusEnum.Received
                }

                else -> {
                    false
                }
            } || isPreviousStatusVisible

            if (isVisible) {
                // Draws a connector above every row after the first, styled by that row's own
                // isDone.
                if (i > 0) {
                    StatusCheckIcon(
                        isDone = action.isDone
                    )
                }

                StatusActionRow(
                    action = action,
                )
            }
        }

        Spacer(modifier = Modifier.size(24.dp))
    }
}

@Composable
internal fun StatusActionRow(
    action: StatusAction,
) {
    // Branch order matters: terminal statuses get fixed icons before isCurrent is checked, and
    // isCurrent wins over isDone and comment. For example, the OnDepot row with a filled comment
    // while the order is Delivering is neither current nor isDone, so it falls to the bold green
    // check. The same row while the order is Created is isDone and gets the plain green check.
    val icon = when {
        action.status == OrderStatusEnum.Deleted || action.status == OrderStatusEnum.HasReturn -> R.drawable.ic_red_circle_check
        action.status == OrderStatusEnum.Received -> R.drawable.ic_green_circle_check_bold
        action.isCurrent && !action.comment.isNullOrEmpty() -> R.drawable.ic_pink_circle_check_bold
        action.isCurrent -> R.drawable.ic_pink_circle_check
        action.isDone -> R.drawable.ic_green_circle_check
        !action.comment.isNullOrEmpty() -> R.drawable.ic_green_circle_check_bold
        else -> R.drawable.ic_circle
    }

    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(6.dp))
        // The title takes all remaining width by weight, so the comment, when present, sits at the
        // end of the row at its natural width.
        Text(
            text = action.title,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body,
            modifier = Modifier
                .weight(0.8f),
        )
        if (!action.comment.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = action.comment,
                color = RenreviaTheme.colors.accent,
                style = RenreviaTheme.typography.caption
            )
        }
    }
}

@Composable
internal fun StatusCheckIcon(
    isDone: Boolean,
) {
    // A row whose isDone is true gets the plain line; for progress rows that means a step the
    // order has not reached yet. Every other row gets the green line.
    val icon = when {
        isDone -> R.drawable.ic_vertical_line
        else -> R.drawable.ic_vertical_line_green
    }
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 8.dp)
    )
}
