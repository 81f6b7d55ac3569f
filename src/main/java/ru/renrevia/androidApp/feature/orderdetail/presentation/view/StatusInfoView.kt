/*
 * Renders an order's status history as a vertical timeline. StatusInfo maps the current
 * OrderStatusEnum and the per-step date strings into a fixed list of eight StatusAction entries,
 * then decides which of them to show. Each shown entry becomes a StatusActionRow, whose leading
 * icon is picked from the entry's enabled, highlighted and subtitle values. Every row except the
 * one at index 0 is preceded by a StatusIcon connector. The five progress steps appear unless the
 * order is Deleted, and Received, HasReturn and Deleted appear only when they are the current
 * status.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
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

/**
 * An empty date string means the step has no date: it suppresses that row's subtitle and, for a
 * Deleted order, limits how many progress steps are shown. onHelpClick is only forwarded to the
 * help button in the header.
 */
@Composable
fun StatusInfo(
    currentStatus: OrderStatusEnum,
    dateCreate: String,
    dateCollecting: String,
    dateComplete: String,
    dateShipment: String,
    dateDelivered: String,
    dateCancel: String,
    onHelpClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(RenreviaTheme.colors.backgroundPrimary, RectangleShape)
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(22.dp))
        Row {
            // weight(1f) lets the title take all the width left after the spacer and help button,
            // which pushes the button to the end of the row.
            Text(
                text = stringResource(id = R.string.order_status_info_title),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                color = RenreviaTheme.colors.textAccent2,
                style = RenreviaTheme.typography.h3
            )
            Spacer(modifier = Modifier.width(12.dp))
            IconButton(
                onClick = onHelpClick,
                modifier = Modifier.padding(top = 4.dp),
                content = {
                    Image(painter = painterResource(id = R.drawable.ic_help), contentDescription = null)
                }
            )
        }

        // List order matters: indices 0 to 4 are the progress steps that enabledIndex refers to,
        // and index 0 is the only entry drawn without a connector. CallMaded has no entry of its
        // own; it only marks the Created row as enabled. highlighted is true for a step when the
        // current status lies before it, e.g. current OnDepot highlights AsmListReady, Delivering
        // and Shipped.
        val statusActions = listOf(
            StatusAction(
                status = OrderStatusEnum.Created,
                enabled = currentStatus in listOf(OrderStatusEnum.Created, OrderStatusEnum.CallMaded),
                subtitle = dateCreate,
                title = stringResource(id = R.string.order_status_created)
            ),
            StatusAction(
                status = OrderStatusEnum.OnDepot,
                enabled = currentStatus == OrderStatusEnum.OnDepot,
                subtitle = dateCollecting,
                title = stringResource(id = R.string.order_status_on_depot),
                highlighted = currentStatus in listOf(OrderStatusEnum.Created, OrderStatusEnum.CallMaded)
            ),
            StatusAction(
                status = OrderStatusEnum.AsmListReady,
                enabled = currentStatus == OrderStatusEnum.AsmListReady,
                subtitle = dateComplete,
                title = stringResource(id = R.string.order_status_asm_list_ready),
                highlighted = currentStatus in listOf(OrderStatusEnum.Created, OrderStatusEnum.CallMaded, OrderStatusEnum.OnDepot)
            ),
            StatusAction(
                status = OrderStatusEnum.Delivering,
                enabled = currentStatus == OrderStatusEnum.Delivering,
                subtitle = dateShipment,
                title = stringResource(id = R.string.order_status_delivering),
                highlighted = currentStatus in listOf(OrderStatusEnum.Created, OrderStatusEnum.CallMaded, OrderStatusEnum.OnDepot, OrderStatusEnum.AsmListReady)
            ),
            StatusAction(
                status = OrderStatusEnum.Shipped,
                enabled = currentStatus == OrderStatusEnum.Shipped,
                subtitle = dateDelivered,
                title = stringResource(id = R.string.order_status_shipped),
                highlighted = currentStatus in listOf(
                    OrderStatusEnum.Created,
                    OrderStatusEnum.CallMaded,
                    OrderStatusEnum.OnDepot,
                    OrderStatusEnum.AsmListReady,
                    OrderStatusEnum.Delivering
                )
            ),
            StatusAction(
                status = OrderStatusEnum.Received,
                enabled = currentStatus == OrderStatusEnum.Received,
                title = stringResource(id = R.string.order_status_received)
            ),
            StatusAction(
                status = OrderStatusEnum.HasReturn,
                enabled = currentStatus == OrderStatusEnum.HasReturn,
                title = stringResource(id = R.string.order_status_has_return)
            ),
            StatusAction(
                status = OrderStatusEnum.Deleted,
                enabled = currentStatus == OrderStatusEnum.Deleted,
                subtitle = dateCancel,
                title = stringResource(id = R.string.order_status_deleted)
            ),
        )
        val currentStatusIsDeleted = currentStatus == OrderStatusEnum.Deleted
        // Index of the last step that has a date; used to cut the list for cancelled orders
        val enabledIndex = when {
            // Checked from the furthest step back: dateDelivered is the Shipped subtitle (index 4)
            // and dateShipment the Delivering one (index 3). For a Deleted order with dateComplete
            // set but no shipment or delivery date, the value is 2, so Created, OnDepot and
            // AsmListReady are kept.
            dateDelivered.isNotEmpty() -> 4
            dateShipment.isNotEmpty() -> 3
            dateComplete.isNotEmpty() -> 2
            dateCollecting.isNotEmpty() -> 1
            else -> 0
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Entries are drawn in list order, so the Deleted row, when shown, comes last, below the
        // kept progress steps.
        statusActions.forEachIndexed { index, item ->
            val statusesInListSuccess = listOf(
                OrderStatusEnum.Created,
                OrderStatusEnum.CallMaded,
                OrderStatusEnum.OnDepot,
                OrderStatusEnum.AsmListReady,
                OrderStatusEnum.Delivering,
                OrderStatusEnum.Shipped,
            )

            // True for the progress entries at indices 0 to 4; false for Received, HasReturn and
            // Deleted.
            val statisInListFail = statusesInListSuccess.contains(item.status)
            // True only for the one terminal entry that matches the current status; progress
            // entries can never match, so they always take the first branch.
            val currentTerminalStatus = when (currentStatus) {
                OrderStatusEnum.Deleted -> item.status == OrderStatusEnum.Deleted
                OrderStatusEnum.HasReturn -> item.status == OrderStatusEnum.HasReturn
                OrderStatusEnum.Received -> item.status == OrderStatusEnum.Received
                else -> false
            }

            if (!currentTerminalStatus && statisInListFail) {
                // Non-deleted orders show every progress step; Deleted orders keep only indices up
                // to enabledIndex, so with no dates at all only Created remains above the Deleted
                // row.
                if (!currentStatusIsDeleted || (currentStatusIsDeleted && index <= enabledIndex)) {
                    // The connector takes the entry's highlighted flag, so the arrow leading into
                    // a not-yet-reached step uses the enabled drawable.
                    if (index > 0) {
                        StatusIcon(
                            enabled = item.highlighted
                        )
                    }

                    StatusActionRow(item = item)
                }
            } else if (currentTerminalStatus) {
                // Received, HasReturn and Deleted pass no highlighted value, so this connector
                // uses the StatusAction default.
                if (index > 0) {
                    StatusIcon(
                        enabled = item.highlighted
                    )
                }

                StatusActionRow(item = item)
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Draws one timeline line: a status icon, the title in a weighted Text, and the subtitle as a
 * caption only when it is not empty.
 */
@Composable
fun StatusActionRow(item: StatusAction) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val statuses = listOf(OrderStatusEnum.Deleted, OrderStatusEnum.HasReturn)
        val uncheckedItem =  item.status == OrderStatusEnum.Received
        val enabled = item.enabled
        val subtitle = item.subtitle

        Image(
            painter = painterResource(id = when {
                item.status in statuses -> R.drawable.ic_status_reject
                uncheckedItem -> R.drawable.ic_status_unchecked
                enabled && subtitle.isNotEmpty() -> R.drawable.ic_status_checked
                // An enabled step with an empty subtitle still shows as reached, but with a
                // different drawable from the dated case.
                enabled -> R.drawable.ic_role_checked
                item.highlighted -> R.drawable.ic_status_processing
                subtitle.isNotEmpty() -> R.drawable.ic_status_unchecked
                else -> R.drawable.ic_role_status_not_nothing
            }),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(6.dp))

        Text(
            text = item.title,
            modifier = Modifier.weight(0.8f),
            color = RenreviaTheme.colors.textBody,
            style = RenreviaTheme.typography.body
        )

        // The subtitle and its spacer are both skipped for an empty string, so the title, the only
        // weighted child, then fills the rest of the row.
        if (subtitle.isNotEmpty()) {
            Spacer(modifier = Modifier.width(6.dp))

            Text(
                text = subtitle,
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )
        }
    }
}

/**
 * Connector drawn between timeline rows. The start padding offsets it from the row's left edge,
 * and enabled only switches between two drawables.
 */
@Composable
fun StatusIcon(
    enabled: Boolean
) {
    Image(
        painter = painterResource(id = if (enabled) R.drawable.ic_role_down else R.drawable.ic_role_down_disabled),
        contentDescription = null,
        modifier = Modifier.padding(start = 8.dp)
    )
}
