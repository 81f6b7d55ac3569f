/*
 * Shows an order's delivery progress in a modal bottom sheet as a vertical list of status steps
 * joined by arrow images. StatusInfoBottomSheet hosts StatusInfoContent, which builds one
 * StatusAction per step from OrderDetailViewState and decides which steps to show. Each shown step
 * is drawn with StatusActionRow, and a StatusMarkIcon is placed above every shown step after the
 * first. The current status, the date strings in the view state and each step's isFinal flag
 * together choose the icons, the arrow colours and which rows appear. Dismissing the sheet and
 * tapping the close button both call the same close callback.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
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
import ru.renrevia.data.core.model.order.OrderStatusEnum
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailViewState

/**
 * Wraps the step list in a ModalBottomSheet with an empty drag handle and zero content insets, so
 * the content supplies all of its own spacing. The sheetState comes from the caller, and a dismiss
 * gesture calls closeDialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatusInfoBottomSheet(
    sheetState: SheetState,
    viewState: OrderDetailViewState,
    closeDialog: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = closeDialog,
        sheetState = sheetState,
        containerColor = RenreviaTheme.colors.background,
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        StatusInfoContent(viewState, closeDialog)
    }
}

@Composable
fun StatusInfoContent(state: OrderDetailViewState, close: () -> Unit) {
    Column(modifier = Modifier
        .background(RenreviaTheme.colors.background, RectangleShape)
        .padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.height(22.dp))
        Row {
            // The weight on the title takes all the width left after the spacer and close button,
            // which pushes the button to the end of the row.
            androidx.compose.material.Text(
                text = stringResource(id = R.string.delivery_order_status_title),
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.title
            )
            Spacer(modifier = Modifier.width(12.dp))
            IconButton(modifier = Modifier.padding(top = 4.dp), onClick = close) {
                Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription = null)
            }
        }
        // CallMaded has no row of its own, so both it and Created mark the Created row as current.
        val depotStarts = listOf(
            OrderStatusEnum.Created, OrderStatusEnum.CallMaded
        )
        // Steps are positional: indices 0 to 4 are Created, OnDepot, AsmListReady, Delivering and
        // Shipped, matching the values of lastEntering, and indices 5 to 7 are Received, HasReturn
        // and Deleted. The fifth argument is true while the order's status comes before that step;
        // for example, at OnDepot it is true only for AsmListReady, Delivering and Shipped.
        val statusList = listOf(
            StatusAction(
                OrderStatusEnum.Created,
                state.status in depotStarts,
                state.orderDate,
                stringResource(id = R.string.delivery_order_status_created_status),
                false
            ),
            StatusAction(
                OrderStatusEnum.OnDepot,
                state.status == OrderStatusEnum.OnDepot,
                state.trackingOnDepot,
                stringResource(id = R.string.delivery_order_status_on_depot),
                state.status in listOf(OrderStatusEnum.Created, OrderStatusEnum.CallMaded)
            ),
            StatusAction(
                OrderStatusEnum.AsmListReady,
                state.status == OrderStatusEnum.AsmListReady,
                state.asmList,
                stringResource(id = R.string.delivery_order_status_asm_list),
                state.status in listOf(
                    OrderStatusEnum.Created,
                    OrderStatusEnum.CallMaded,
                    OrderStatusEnum.OnDepot
                )
            ),
            StatusAction(
                OrderStatusEnum.Delivering,
                state.status == OrderStatusEnum.Delivering,
                state.shipped,
                stringResource(id = R.string.delivery_order_status_shipped_status),
                state.status in listOf(
                    OrderStatusEnum.Created,
                    OrderStatusEnum.CallMaded,
                    OrderStatusEnum.OnDepot,
                    OrderStatusEnum.AsmListReady
                )
            ),
            StatusAction(
                OrderStatusEnum.Shipped,
                state.status == OrderStatusEnum.Shipped,
                state.orderShipped,
                stringResource(id = R.string.delivery_order_status_order_shipped_status),
                state.status in listOf(
                    OrderStatusEnum.Created,
                    OrderStatusEnum.CallMaded,
                    OrderStatusEnum.OnDepot,
                    OrderStatusEnum.AsmListReady,
                    OrderStatusEnum.Delivering
                )
            ),
            StatusAction(
                OrderStatusEnum.Received,
                state.status == OrderStatusEnum.Received,
                textStatus = stringResource(id = R.string.delivery_order_status_received_status),
                isFinal = false
            ),
            StatusAction(
                OrderStatusEnum.HasReturn,
                state.status == OrderStatusEnum.HasReturn,
                textStatus = stringResource(id = R.string.delivery_order_status_has_return_status)
            ),
            StatusAction(
                OrderStatusEnum.Deleted,
                state.status == OrderStatusEnum.Deleted,
                textStatus = stringResource(id = R.string.delivery_order_status_deleted_status),
                dateText = state.deleted
            )
        )
        val deleted = state.status == OrderStatusEnum.Deleted
        // lastEntering is the index of the furthest of steps 1 to 4 whose date string is
        // non-empty, checked from Shipped backwards, or 0 when none has one. For example, empty
        // shipped and orderShipped with a non-empty asmList give 2.
        val lastEntering = when {
            state.orderShipped.isNotEmpty() -> 4
            state.shipped.isNotEmpty() -> 3
            state.asmList.isNotEmpty() -> 2
            state.trackingOnDepot.isNotEmpty() -> 1
            else -> 0
        }
        Spacer(modifier = Modifier.height(16.dp))
        statusList.forEachIndexed { index, statusAction ->
            val manualUpdate = when (state.status) {
                OrderStatusEnum.Deleted -> statusAction.status == OrderStatusEnum.Deleted
                OrderStatusEnum.HasReturn -> statusAction.status == OrderStatusEnum.HasReturn
                OrderStatusEnum.Received -> statusAction.status == OrderStatusEnum.Received
                else -> false
            }
            // addManually holds for rows 0 to 4; CallMaded is in the list, but no row carries it.
            val addManually = statusAction.status in listOf(
                OrderStatusEnum.Created,
                OrderStatusEnum.CallMaded,
                OrderStatusEnum.OnDepot,
                OrderStatusEnum.AsmListReady,
                OrderStatusEnum.Delivering,
                OrderStatusEnum.Shipped
            )
            // Rows 5 to 7 show only when they are the current status. Rows 0 to 4 always show
            // unless the order is Deleted and the row lies past lastEntering. For example, Deleted
            // with lastEntering 2 shows Created, OnDepot, AsmListReady and Deleted. Row 0 is never
            // skipped, because index 0 never exceeds lastEntering.
            val skipStatus = !manualUpdate && (!addManually || (deleted && index > lastEntering))

            if (!skipStatus) {
                // Because row 0 always shows, an arrow appears only between rows, and its colour
                // follows the isFinal flag of the row below it.
                if (index > 0) StatusMarkIcon(statusAction.isFinal)
                StatusActionRow(statusAction)
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Draws one step as an icon and the step's label, plus the date at the end of the row when
 * dateText is non-empty.
 */
@Composable
fun StatusActionRow(
    status: StatusAction
) {
    val hasText = status.dateText.isNotEmpty()
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = when (status.status) {
                OrderStatusEnum.HasReturn, OrderStatusEnum.Deleted -> painterResource(id = R.drawable.ic_status_deleted)
                OrderStatusEnum.Received -> painterResource(id = R.drawable.ic_status_completed)
                else -> if (status.isCurrent && hasText) {
                    painterResource(id = R.drawable.ic_status_gray)
                } else if (status.isCurrent) {
                    painterResource(id = R.drawable.ic_status_no)
                } else if (status.isFinal) {
                    painterResource(id = R.drawable.ic_status_pending)
                } else if (hasText.not()) {
                    painterResource(id = R.drawable.ic_status_white)
                } else painterResource(id = R.drawable.ic_status_completed)
            },
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(6.dp))
        // The weighted label fills what remains after the unweighted date text is measured, so a
        // long label wraps instead of pushing the date out of the row.
        Text(
            text = status.textStatus,
            modifier = Modifier.weight(0.8f),
            color = RenreviaTheme.colors.primary,
            style = RenreviaTheme.typography.body
        )
        if (hasText) {
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = status.dateText,
                color = RenreviaTheme.colors.secondary,
                style = RenreviaTheme.typography.caption
            )
        }
    }
}

/**
 * Draws the downward connector between steps, indented 8 dp from the start: green when isComplete
 * is true and gray otherwise.
 */
@Composable
fun StatusMarkIcon(
    isComplete: Boolean
) {
    Image(
        modifier = Modifier.padding(start = 8.dp),
        painter = painterResource(
            id = if (isComplete) {
                R.drawable.ic_line_arrow_green_down
            } else {
                R.drawable.ic_line_arrow_gray_down
            },
        ),
        contentDescription = null
    )
}
