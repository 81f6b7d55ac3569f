/*
 * Renders the top block of the order-created screen from an OrderCreatedViewState. The blocks are
 * a delivered-date banner (or a shimmer while loading), a delivery-details caption, an optional
 * notification-settings row, a bulleted address/time group, an email prompt for the warranty, and
 * a bulleted phone group. Data only flows in through viewState, which decides on every
 * recomposition which blocks appear. The only way out is obtainEvent, which is called when the
 * notification row or the email prompt is tapped. The private DeliveredDateBlock is called once,
 * at the top of the column.
 */
package ru.renrevia.androidApp.presentation.screens.cart.ordercreated.compose.subview

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableWoRipple
import ru.renrevia.domain.cart.ordercreated.OrderCreatedViewEvent
import ru.renrevia.domain.cart.ordercreated.OrderCreatedViewState

import unnamed.ShimmerBox

/**
 * Picks one of three outcomes in order. Loading wins over a date, so the shimmer shows even when
 * deliveredDate is already set. A non-null date shows the banner, and otherwise nothing is
 * emitted.
 */
@Composable
private fun DeliveredDateBlock(deliveredDate: String?, isLoading: Boolean) {
    // Both the shimmer and the banner use this 16dp top offset, so either one starts at the same
    // vertical position.
    val topPad = Modifier
        .padding(top = 16.dp)
    when {
        isLoading -> {
            ShimmerBox(
                modifier = topPad
                    .fillMaxWidth()
                    .height(40.dp),
                cornerRadius = 10.dp,
                showShimmer = true
            )
        }
        // Only null is filtered here, so an empty string still shows the banner with the label
        // alone; the address, time and phone fields below drop empty strings instead.
        deliveredDate != null -> {
            Box(
                modifier = topPad
                    .fillMaxWidth()
                    .background(RenreviaTheme.colors.strokeFields, RoundedCornerShape(10.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                // The label and the date are joined with no separator added here. The date span is
                // black and semibold, while the rest takes the darkGray color passed to Text.
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(R.string.expected_delivery_date))
                        withStyle(SpanStyle(color = RenreviaTheme.colors.black, fontWeight = FontWeight.SemiBold)) {
                            append(deliveredDate)
                        }
                    },
                    style = RenreviaTheme.fonts.normalMedium,
                    color = RenreviaTheme.colors.darkGray
                )
            }
        }
        else -> Unit
    }
}

@Composable
internal fun OrderCreatedHeaderView(
    viewState: OrderCreatedViewState,
    obtainEvent: (OrderCreatedViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
    ) {
        // The loading flag is passed along so the header shows a placeholder in place of the date
        // while data is pending.
        DeliveredDateBlock(deliveredDate = viewState.deliveredDate, isLoading = viewState.isLoading)
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = stringResource(R.string.delivery_details),
            modifier = Modifier
                .padding(start = 12.dp),
            color = RenreviaTheme.colors.gray,
            style = RenreviaTheme.fonts.normalMedium,
        )

        // The row shows only when isNotificationEnabled is exactly false and isLoading is false.
        // For example, (false, false) shows it, (false, true) hides it, and null or true hides it.
        // Nothing is emitted in the hidden case.
        viewState.isNotificationEnabled?.takeIf { enabled -> enabled.not() && !viewState.isLoading }?.let {
            // The spacer sits inside let, so the extra 8dp gap exists only when the row is shown.
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = RenreviaTheme.colors.strokeFields, shape = RoundedCornerShape(10.dp))
                    .clickableWoRipple { obtainEvent(OrderCreatedViewEvent.OnClickNotificationSettings) }
                    .padding(start = 12.dp, top = 8.dp, bottom = 8.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.notification_settings),
                    modifier = Modifier.weight(1f),
                    color = RenreviaTheme.colors.black,
                    style = RenreviaTheme.fonts.normalSmall
                )
                // The switch is display-only. Checked is fixed at false to match the condition
                // above, and with a null onCheckedChange and enabled false it never toggles
                // itself.
                Switch(
                    checked = false,
                    onCheckedChange = null,
                    enabled = false,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = RenreviaTheme.colors.blue,
                        checkedTrackColor = RenreviaTheme.colors.blue,
                        uncheckedThumbColor = RenreviaTheme.colors.strokeFields,
                        uncheckedTrackColor = RenreviaTheme.colors.blue,
                        uncheckedTrackAlpha = 0.75f,
                    )
                )
            }
        } ?: run {

        }
        Spacer(modifier = Modifier.height(14.dp))
        Row(modifier = Modifier
            .fillMaxWidth()) {
            // This 4dp gray dot leads the address/time group and is pushed down 10dp to sit beside
            // the first text line. It still shows when both fields are empty.
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .background(color = RenreviaTheme.colors.gray, shape = CircleShape)
                    .size(4.dp)
            )
            // weight(1f) gives the FlowRow the width left after the dot. Address and time wrap
            // onto a new line when they don't fit side by side, with 8dp horizontal and 4dp
            // vertical gaps.
            FlowRow(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null or empty address is skipped entirely. Each item draws its own dot, so a
                // wrapped item keeps its bullet.
                viewState.deliveryAddress?.takeIf { it.isNotEmpty() }?.let {
                    Row {
                        Box(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .size(4.dp)
                                .background(color = RenreviaTheme.colors.gray, shape = CircleShape)
                        )
                        Text(
                            modifier = Modifier.padding(start = 12.dp),
                            text = it,
                            style = RenreviaTheme.fonts.normalSmall.copy(fontWeight = FontWeight.Normal),
                            color = RenreviaTheme.colors.gray,
                        )
                    }
                }
                // The delivery time follows the same rule: null or empty means no item and no dot.
                viewState.deliveryTime?.takeIf { it.isNotEmpty() }?.let {
                    Row {
                        Box(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .size(4.dp)
                                .background(color = RenreviaTheme.colors.gray, shape = CircleShape)
                        )
                        Text(
                            modifier = Modifier.padding(start = 12.dp),
                            text = it,
                            style = RenreviaTheme.fonts.normalSmall.copy(fontWeight = FontWeight.Normal),
                            color = RenreviaTheme.colors.gray,
                        )
                    }
                }
            }
        }
        // The prompt appears when userEmail is null or empty, and tapping anywhere on it sends
        // OnClickNoEmailToWarranty.
        if (viewState.userEmail.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .padding(start = 15.dp, top = 4.dp)
                    .clickableWoRipple { obtainEvent(OrderCreatedViewEvent.OnClickNoEmailToWarranty) }
            ) {
                Text(
                    text = stringResource(R.string.warranty_help_text),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = RenreviaTheme.colors.green,
                    style = RenreviaTheme.fonts.normalMedium,

                    )
                // The icon sits 4dp after the text inside the same clickable row, so tapping it
                // sends the same event.
                Icon(
                    modifier = Modifier
                        .padding(start = 4.dp),
                    painter = painterResource(R.drawable.ic_favorite_blue_state_focused),
                    tint = RenreviaTheme.colors.accentGreen,
                    contentDescription = "Specify email"
                )
            }
        }
        Spacer(modifier = Modifier.height(14.dp))
        Row(modifier = Modifier
            .fillMaxWidth()) {
            // Unlike the dots above, this dot is centered vertically in the row rather than offset
            // 10dp from the top.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .background(RenreviaTheme.colors.gray, shape = CircleShape)
                    .size(4.dp)
            )
            FlowRow(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The phone is the only item in this group. If it is null or empty, the FlowRow
                // stays empty but the leading dot still shows.
                viewState.deliveryPhone?.takeIf { it.isNotEmpty() }?.let {
                    Row {
                        Box(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .size(4.dp)
                                .background(color = RenreviaTheme.colors.gray, shape = CircleShape)
                        )
                        Text(
                            modifier = Modifier.padding(start = 12.dp),
                            text = it,
                            style = RenreviaTheme.fonts.normalSmall.copy(fontWeight = FontWeight.Normal),
                            color = RenreviaTheme.colors.gray
                        )
                    }
                }
            }
        }
    }
}
