/*
 * Renders the header block of an order detail screen from an OrderDetailViewState: a left-hand
 * status note with a date, a colored status pill, the order barcode, an optional horizontal photo
 * strip, an optional vits row and a divider. The order status picks the note text, the date, the
 * pill label and the pill color, so these branches must stay in step. Taps on the pill and on the
 * vits info button are not handled here; they are passed up through obtainEvent as hint events.
 * The only state held across recompositions is the photo strip's scroll position.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews.BarCodeView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.data.core.model.order.OrderStatusEnum
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailViewState

/**
 * Stateless composable: everything shown comes from viewState, and user actions leave only through
 * obtainEvent.
 */
@Composable
fun OrderInfoView(
    viewState: OrderDetailViewState,
    obtainEvent: (OrderDetailUiEvent) -> Unit,
) {
    // These five statuses count as active. The pill color branch below lists the same five, so a
    // change here should be made there too.
    val isActiveStatus = listOf(
        OrderStatusEnum.Created,
        OrderStatusEnum.CallMaded,
        OrderStatusEnum.OnDepot,
        OrderStatusEnum.AsmListReady,
        OrderStatusEnum.Delivering,
    ).contains(viewState.status)

    // Decides whether the left column gets any text. An active order needs a non-empty
    // plannedEndShippedDate, and Shipped needs a non-empty retentionDate. In the last branch &&
    // binds tighter than ||, so Received is always true with no date check, while Deleted needs a
    // non-empty deleted value. For example, status OnDepot with an empty planned date gives false,
    // and HasReturn always gives false.
    val shouldShowInfoBlock: Boolean = if (isActiveStatus) {
        viewState.plannedEndShippedDate.length > 0
    } else if (viewState.status == OrderStatusEnum.Shipped) {
        viewState.retentionDate.length > 0
    } else {
        viewState.status == OrderStatusEnum.Received ||
            viewState.status == OrderStatusEnum.Deleted && viewState.deleted.length > 0
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = RenreviaTheme.colors().mainBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The 0.4 and 0.6 weights split the padded row width between the note column and the
            // pill box. The column keeps its share even when it is empty, so the pill stays at the
            // right.
            Column(
                modifier = Modifier
                    .weight(0.4f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                if (shouldShowInfoBlock) {

                    // Uses the same branch order as shouldShowInfoBlock. Received reaches the else
                    // branch and gets an empty label.
                    val infoStatus = if (isActiveStatus) {
                        stringResource(id = R.string.order_status_maybe_reserved)
                    } else if (viewState.status == OrderStatusEnum.Shipped) {
                        stringResource(id = R.string.order_status_expected_till)
                    } else if (viewState.status == OrderStatusEnum.Deleted) {
                        stringResource(id = R.string.order_info_deleted)
                    } else {
                        ""
                    }

                    Text(
                        text = infoStatus,
                        color = RenreviaTheme.colors().grey700,
                        style = RenreviaTheme.typography().bodyBodyRegular
                    )

                    // Active and Deleted orders show their raw date strings. For Shipped,
                    // retentionDate is inserted into a formatted string resource, so that result
                    // is never empty.
                    val infoStatusDate = if (isActiveStatus) {
                        viewState.plannedEndShippedDate
                    } else if (viewState.status == OrderStatusEnum.Shipped) {
                        stringResource(
                            id = R.string.order_status_date_for_shipped,
                            viewState.retentionDate
                        )
                    } else if (viewState.status == OrderStatusEnum.Deleted) {
                        viewState.deleted
                    } else {
                        ""
                    }

                    // Given the checks above, only Received reaches this point with an empty date,
                    // and it then skips the second Text.
                    if (infoStatusDate.length > 0) {
                        Text(
                            text = infoStatusDate,
                            color = RenreviaTheme.colors().grey500,
                            style = RenreviaTheme.typography().minibodyMinibodySmallRegular
                        )
                    }
                }
            }

            Box(
                modifier = Modifier
                    .weight(0.6f),
                contentAlignment = Alignment.CenterEnd
            ) {

                // clip comes before background so the fill takes the rounded shape. The Int passed
                // to RoundedCornerShape is a percentage of the pill's size, not dp.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(74))
                        .background(
                            color = when (viewState.status) {
                                // The trailing commas let several statuses share one branch. The
                                // five active statuses share the ready color.
                                OrderStatusEnum.Created, OrderStatusEnum.CallMaded, OrderStatusEnum.OnDepot,
                                OrderStatusEnum.AsmListReady, OrderStatusEnum.Delivering,
                                -> RenreviaTheme.colors().orderListBackgroundReady

                                OrderStatusEnum.Shipped ->
                                    RenreviaTheme.colors().orderListBackgroundCollected

                                OrderStatusEnum.Received ->
                                    RenreviaTheme.colors().orderListBackgroundForProcessing

                                // Deleted and HasReturn share the rejected color. The else branch
                                // gives the ready color to any status not listed above.
                                OrderStatusEnum.Deleted, OrderStatusEnum.HasReturn ->
                                    RenreviaTheme.colors().orderListBackgroundRejected

                                else -> RenreviaTheme.colors().orderListBackgroundReady
                            }
                        )
                        .padding(vertical = 4.dp)
                        .padding(start = 10.dp, end = 6.dp)
                        .clickableEnabled {
                            // The pill itself shows no hint. It only reports the tap, and the
                            // caller decides what to display.
                            obtainEvent(OrderDetailUiEvent.ShowOrderStatusHint)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = when (viewState.status) {
                            // This when has no else branch, so it compiles only because every
                            // OrderStatusEnum entry is listed. Adding a new entry will break the
                            // build until it gets a label here. Created and CallMaded share one
                            // label.
                            OrderStatusEnum.Created, OrderStatusEnum.CallMaded,
                            -> stringResource(R.string.task_status_created)

                            OrderStatusEnum.OnDepot -> stringResource(R.string.order_status_on_depot)
                            OrderStatusEnum.AsmListReady -> stringResource(R.string.order_status_asm_list_ready)
                            OrderStatusEnum.Delivering -> stringResource(R.string.order_status_delivering)
                            OrderStatusEnum.Shipped -> stringResource(R.string.order_status_shipped)
                            OrderStatusEnum.Received -> stringResource(R.string.order_status_received)
                            OrderStatusEnum.Deleted -> stringResource(R.string.order_status_deleted)
                            OrderStatusEnum.HasReturn -> stringResource(R.string.order_status_has_return)
                        },
                        color = RenreviaTheme.colors().textWhite,
                        style = RenreviaTheme.typography().minibodyMinibodySmallSemibold
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The content description is null because the icon is decorative; the text
                    // beside it carries the status.
                    Image(
                        painter = painterResource(id = R.drawable.ic_information_white),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 1.dp)
                            .size(12.dp)
                            .align(Alignment.CenterVertically)
                    )
                }
            }
        }

        // Keying on the barcode makes Compose discard and rebuild BarCodeView, along with anything
        // it remembers, whenever the barcode value changes, instead of reusing it.
        key(viewState.barCode) {
            BarCodeView(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .padding(horizontal = 16.dp),
                viewState.barCode
            )
        }

        // When there are no photos, both the strip and its top spacer are left out, so the barcode
        // sits directly above the next section.
        if (viewState.photoList.isNotEmpty()) {
            Spacer(modifier = Modifier.height(20.dp))
            // rememberScrollState keeps the scroll offset across recompositions. The plain for
            // loop composes every photo at once rather than lazily.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
            ) {
                // The leading 16dp spacer lines the first photo up with the 16dp horizontal
                // padding used by the other rows. Because it sits inside the scrolling row, it
                // scrolls away with the photos.
                Spacer(modifier = Modifier.width(16.dp))
                for (photo in viewState.photoList) {
                    PhotoItem(photo)
                }
                Spacer(modifier = Modifier.width(12.dp))
            }
        }

        if (viewState.isShowVits) {
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.order_vits_title),
                    color = RenreviaTheme.colors().grey700,
                    style = RenreviaTheme.typography().bodyBodyRegular
                )
                // This is the row's only weighted child. In the bounded width it inherits, it
                // takes all leftover space, so the 0.3 value has no effect and the amount, icon
                // and count are pushed to the right edge.
                Spacer(modifier = Modifier.weight(0.3f))
                // The same vitaminsToBeCredited number feeds this formatted amount and the plural
                // text below.
                Text(
                    text = stringResource(
                        id = R.string.order_vits_amount,
                        viewState.vitaminsToBeCredited
                    ),
                    color = RenreviaTheme.colors().grey600,
                    style = RenreviaTheme.typography().minibodyMinibodySmallRegular
                )
                Spacer(modifier = Modifier.width(1.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_vits),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .align(Alignment.CenterVertically),
                    tint = RenreviaTheme.colors().grey600
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The count is passed both as the quantity that selects the plural form and as the
                // format argument. For example, 1 and 5 can pick different forms, depending on the
                // locale's plural rules.
                Text(
                    text = pluralStringResource(
                        id = R.plurals.vits_count,
                        count = viewState.vitaminsToBeCredited,
                        viewState.vitaminsToBeCredited
                    ),
                    color = RenreviaTheme.colors().grey600,
                    style = RenreviaTheme.typography().minibodyMinibodySmallRegular
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The 18dp size shrinks the IconButton well below its usual touch area, matching
                // the icon next to the amount. A tap only emits ShowVitsHint.
                IconButton(
                    onClick = {
                        obtainEvent(OrderDetailUiEvent.ShowVitsHint)
                    },
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(18.dp)
                        .align(Alignment.CenterVertically)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_information),
                        contentDescription = null
                    )
                }
            }
        }

        // Padding is applied before fillMaxWidth, so the 1dp line is inset 16dp on both sides
        // rather than spanning the screen edge to edge.
        Spacer(modifier = Modifier.height(20.dp))
        // Divider line under the order info
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(1.dp)
                .clip(RoundedCornerShape(1.dp))
                .background(color = RenreviaTheme.colors().grey200)
        )
    }
}
