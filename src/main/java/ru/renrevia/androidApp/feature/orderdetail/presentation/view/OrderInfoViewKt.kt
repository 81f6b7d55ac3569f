/*
 * Builds the top block of an order detail screen from one OrderDetailViewState. It holds a status
 * column with an optional title and message, a coloured status badge, a barcode, a photo strip
 * that scrolls sideways, an optional vitamins row and a bottom divider. Every value is read from
 * the state on each composition, and no state is kept here. Taps are passed up through onAction as
 * OrderDetailScreenEvent values: OpenStatusInfo comes from the badge and OpenVitsInfo from the
 * vitamins count. Statuses are grouped by the local statusesPlanned list and the file-level
 * statusesWithReturn list, which drive the text, the badge colour and whether vitamins show.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.orders.presentation.view.renderBarCode
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.data.model.OrderStatusEnum
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.ui.res.pluralStringResource
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailScreenEvent
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailViewState

@Composable
fun OrderInfo(
    state: OrderDetailViewState,
    onAction: (OrderDetailScreenEvent) -> Unit,
) {

    // This list is built again on every recomposition. Its five statuses share the
    // planned-delivery title, the planned date as message and the secondary badge colour.
    val statusesPlanned: List<OrderStatusEnum> = listOf(
        OrderStatusEnum.Created,
        OrderStatusEnum.CallMaded,
        OrderStatusEnum.OnDepot,
        OrderStatusEnum.AsmListReady,
        OrderStatusEnum.Delivering
    )

    // orderNum and trackingOnDepot are turned into empty strings when null, so the checks below
    // only need isNotEmpty.
    val status = state.status
    // ------ фото ------
    val photoList = state.photoList

    // ------ Баркод
    val barCode = state.barCode

    // ------ Появляется когда ордер более не актуален (удален) в ЦД/АДВ.
    val orderNum = state.orderNum.orEmpty()

    //Трекинг номер заказа на уровне ЦД/АДВ.
    val trackingOnDepot = state.trackingOnDepot.orEmpty()

    // ------ Планируемая дата доставки
    val plannedDeliveryDate = state.plannedEndShippedDate

    // ------ Сообщение по статусу
    val showStatusMessage =
        if (statusesPlanned.contains(status))
            // A planned status shows its message block only when a planned delivery date is
            // present.
            plannedDeliveryDate.isNotEmpty()
        else {
            // Shipped needs a tracking number and Deleted needs an order number. Received always
            // shows, and any other status, such as HasReturn, shows nothing. For example, Shipped
            // with a null trackingOnDepot gives "", then false, so the status column stays empty.
            when (status) {
                OrderStatusEnum.Shipped -> trackingOnDepot.isNotEmpty()
                // For Received, the title and message branches below both reach their else case,
                // so an empty title Text is laid out and the message Text is skipped.
                OrderStatusEnum.Received -> true
                OrderStatusEnum.Deleted -> orderNum.isNotEmpty()
                else -> false
            }
        }

    Column(
        modifier = Modifier.Companion.fillMaxWidth()
            .background(RenreviaTheme.colors.surface, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.Start
    ) {
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier.Companion.padding(horizontal = 16.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Companion.CenterVertically
        ) {

            // The weights split the row between this column (0.4) and the badge box (0.6).
            Column( // статус
                modifier = Modifier.Companion.weight(0.4f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Companion.Start
            ) {

                if (showStatusMessage) {
                    // The title uses the same status split as showStatusMessage.
                    Text(
                        (if (statusesPlanned.contains(status))
                            stringResource(R.string.orderdetail_statusPlannedTitle)
                        else {
                            when (status) {
                                OrderStatusEnum.Shipped -> stringResource(R.string.orderdetail_statusShippedTitle)
                                OrderStatusEnum.Deleted -> stringResource(R.string.orderdetail_statusDeletedTitle)

                                else -> ""
                            }
                        }),
                        color = RenreviaTheme.colors.textPrimary,
                        style = RenreviaTheme.typography.title
                    )
                    // For Shipped the message is a formatted string resource with the tracking
                    // number inserted. For Deleted it is the raw orderNum.
                    val statusMessage =
                        if (statusesPlanned.contains(status))
                            plannedDeliveryDate
                        else {
                            when (status) {
                                OrderStatusEnum.Shipped -> stringResource(
                                    R.string.orderdetail_statusShippedDescr,
                                    trackingOnDepot
                                )

                                OrderStatusEnum.Deleted -> orderNum
                                else -> ""
                            }
                        }
                    // This hides the second line when the chosen message is empty, as happens for
                    // Received.
                    if (statusMessage.isNotEmpty()) {
                        Text(
                            statusMessage,
                            color = RenreviaTheme.colors.textSecondary,
                            style = RenreviaTheme.typography.body
                        )
                    }
                }
            }
            // The branches are checked in order, so a status in statusesPlanned never reaches the
            // later cases. Deleted and HasReturn match statusesWithReturn and get the red colour.
            // Theme text colours are used here as badge backgrounds.
            val backGroundStatusColor = when (status) {
                in statusesPlanned -> RenreviaTheme.colors.textSecondary
                OrderStatusEnum.Shipped -> RenreviaTheme.colors.textAccent
                OrderStatusEnum.Received -> RenreviaTheme.colors.textGreen
                in statusesWithReturn -> RenreviaTheme.colors.textRed
                else -> RenreviaTheme.colors.textSecondary
            }
            // The whole badge, text and chevron, is one click target that opens the status info.
            Box(
                modifier = Modifier.Companion.weight(0.6f),
                contentAlignment = Alignment.Companion.CenterEnd
            ) {
                // --------------------------- статус
                Row(
                    modifier = Modifier.Companion.clip(RoundedCornerShape(74.dp))
                        .background(backGroundStatusColor)
                        .padding(vertical = 4.dp)
                        .padding(start = 10.dp, end = 6.dp, top = 0.dp, bottom = 0.dp)
                        .clickableEnabled { onAction(OrderDetailScreenEvent.OpenStatusInfo) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Companion.Top
                ) {
                    // This when has no else branch, so it must list every OrderStatusEnum
                    // constant. Adding a new constant stops this from compiling until a label is
                    // added. Created and CallMaded show the same label.
                    Text(
                        when (status) {
                            OrderStatusEnum.Created -> stringResource(R.string.orderdetail_statusCreated)
                            OrderStatusEnum.CallMaded -> stringResource(R.string.orderdetail_statusCreated)
                            OrderStatusEnum.OnDepot -> stringResource(R.string.orderdetail_statusOnDepot)
                            OrderStatusEnum.AsmListReady -> stringResource(R.string.orderdetail_statusAsmListReady)
                            OrderStatusEnum.Delivering -> stringResource(R.string.orderdetail_statusDelivering)
                            OrderStatusEnum.Shipped -> stringResource(R.string.orderdetail_statusShipped)
                            OrderStatusEnum.Received -> stringResource(R.string.orderdetail_statusReceived)
                            OrderStatusEnum.Deleted -> stringResource(R.string.orderdetail_statusDeleted)
                            OrderStatusEnum.HasReturn -> stringResource(R.string.orderdetail_statusHasReturn)

                        },
                        color = RenreviaTheme.colors.buttonPrimaryText,
                        style = RenreviaTheme.typography.label,
                    )
                    Spacer(Modifier.Companion.width(4.dp))
                    // The chevron has a null content description, so accessibility services skip
                    // it.
                    Image(
                        painter = painterResource(id = R.drawable.ic_chevron_right_fill),
                        null,
                        Modifier.Companion
                            .padding(start = 0.dp, end = 0.dp, top = 1.dp, bottom = 0.dp)
                            .size(12.dp)
                            .align(Alignment.Companion.CenterVertically),
                    )
                }
            }
        }
        // --------- BAR CODE
        key(barCode) {
            // Wrapping this in key(barCode) throws away the barcode subtree's remembered state and
            // builds it again whenever the barcode value changes.
            renderBarCode(
                Modifier
                    .fillMaxWidth(1.0f)
                    .padding(start = 0.dp, end = 0.dp, top = 20.dp, bottom = 0.dp)
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                barCode
            )
        }
        // The photo strip and the spacer above it are left out completely when there are no
        // photos.
        if (photoList.isNotEmpty()) {
            Spacer(Modifier.height(20.dp))
            Row(
                modifier = Modifier.Companion.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Companion.Top
            ) {
                // The leading 16dp matches the screen's horizontal padding, because the scrolling
                // Row itself has no padding.
                Spacer(Modifier.width(16.dp))
                // Photos appear in list order and have no key, so Compose matches them by position
                // when the list changes.
                photoList.forEach { photoUrl: String ->
                    PhotoItem(photoUrl)
                }
                Spacer(Modifier.width(12.dp))
            }
        }
        // All three conditions must hold. For example, 5 vitamins, status Shipped and two items
        // show the row, while the same order with status Deleted hides it.
        if (state.vitaminsToBeCredited > 0 && status !in statusesWithReturn && state.items.isNotEmpty()) {
            Spacer(Modifier.height(20.dp))
            FlowRow(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // OrderChipsContent extends FlowRowScope, so it can only be called inside a
                // FlowRow like this one.
                OrderChipsContent(state, onAction)
            }
        }

        Spacer(Modifier.height(20.dp))
        // This draws a 1dp divider inset by 16dp on each side to close the block.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .fillMaxWidth(1f)
                .height(1.dp)
                .clip(RoundedCornerShape(1.dp))
                .background(RenreviaTheme.colors.divider, RectangleShape),
        )
    }
}

/**
 * This list is shared by the badge colour choice and the vitamins check in OrderInfo.
 */
private val statusesWithReturn = listOf(
    OrderStatusEnum.Deleted,
    OrderStatusEnum.HasReturn
)

/** The vitamins the order brings; a tap opens the vitamins info. */
@Composable
private fun FlowRowScope.OrderChipsContent(state: OrderDetailViewState, onAction: (OrderDetailScreenEvent) -> Unit) {
    // The label and the count are separate Texts, so FlowRow can wrap the count onto its own line.
    // Only the count can be tapped.
    Text(
        text = stringResource(R.string.order_vits_title),
        color = RenreviaTheme.colors.textSecondary,
        style = RenreviaTheme.typography.body
    )
    // vitaminsToBeCredited is passed twice: once to choose the plural form for the locale, and
    // once as the number inserted into it.
    Text(
        text = pluralStringResource(R.plurals.vits_count, state.vitaminsToBeCredited, state.vitaminsToBeCredited),
        modifier = Modifier.clickableEnabled { onAction(OrderDetailScreenEvent.OpenVitsInfo) },
        color = RenreviaTheme.colors.textAccent,
        style = RenreviaTheme.typography.label
    )
}
