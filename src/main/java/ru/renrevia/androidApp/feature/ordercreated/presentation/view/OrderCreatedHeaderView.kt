/*
 * Renders the header of the order-created screen from one OrderCreatedViewState and forwards every
 * tap to the caller as an OrderCreatedScreenEvent through onClick. It stacks a delivery-date
 * block, a questions caption, an optional row for turning on notifications, and three bullet rows
 * whose label and chip items come from OrderCreatedChips by index. state.isLoading drives the top
 * block: while it is true a shimmer replaces the date, and the notification row and the e-mail
 * setup link are both held back. No state is kept here, so each recomposition redraws from the
 * state it is given.
 */
package ru.renrevia.androidApp.feature.ordercreated.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.RenreviaSwitch
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.feature.ordercreated.domain.model.OrderCreatedScreenEvent
import ru.renrevia.feature.ordercreated.domain.model.OrderCreatedViewState

@Composable
fun EmailLabel(deliveredDate: String?, isLoading: Boolean) {
    // While loading, the 40dp shimmer shows whatever deliveredDate holds, so a date that is
    // already known stays hidden until isLoading turns false.
    if (isLoading) {
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(10.dp))
                .shimmer(true)
        )
    } else {
        // When loading has finished and the date is null, nothing is emitted, not even the 16dp
        // top padding, so the header opens straight onto the 14dp spacer in OrderCreatedHeader.
        if (deliveredDate != null) {
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .background(
                        color = RenreviaTheme.colors.background,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                Text(
                    text = buildAnnotatedString {
                        // The resource text and the date are joined into one annotated string, so
                        // only the date span is bold and primaryText while the prefix keeps the
                        // tertiaryText colour of the Text.
                        append(stringResource(R.string.common_delivered_on))
                        withStyle(
                            style = SpanStyle(
                                color = RenreviaTheme.colors.primaryText,
                                fontWeight = FontWeight.Bold,
                            )
                        ) {
                            append(deliveredDate)
                        }
                    },
                    style = RenreviaTheme.typography.label,
                    color = RenreviaTheme.colors.tertiaryText
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OrderCreatedHeader(state: OrderCreatedViewState, onClick: (OrderCreatedScreenEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the date and the loading flag are passed down, so EmailLabel cannot read or change
        // anything else in the state.
        EmailLabel(state.deliveredDate, state.isLoading)
        Spacer(Modifier.height(14.dp))
        Text(
            text = stringResource(R.string.common_section_any_questions_about_the_order),
            style = RenreviaTheme.typography.label,
            color = RenreviaTheme.colors.secondaryText,
            modifier = Modifier.padding(start = 12.dp)
        )
        // isNotificationEnabled is nullable and is compared with false, so the row appears only
        // for an explicit false: null hides it just as true does.
        if (state.isNotificationEnabled == false && !state.isLoading) {
            // The spacer sits inside the condition, so a hidden row leaves no extra 8dp gap above
            // the next 14dp spacer.
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = RenreviaTheme.colors.background,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .clickableEnabled { onClick(OrderCreatedScreenEvent.EnableNotificationClick) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.common_subscribe_to_email_newsletter),
                    style = RenreviaTheme.typography.body,
                    color = RenreviaTheme.colors.primaryText,
                    modifier = Modifier.weight(1f)
                )
                // This switch is for display only. It is always unchecked, has no click handler
                // and is disabled. The tap on the enclosing row is what sends
                // EnableNotificationClick.
                RenreviaSwitch(
                    checked = false,
                    onCheckedChange = null,
                    modifier = Modifier.scale(0.45f),
                    enabled = false,
                )
            }
        }
        Spacer(Modifier.height(14.dp))
        // Unlike the other two bullets, this marker is placed by a 10dp top padding rather than
        // vertical centring, and its FlowRow sets no itemVerticalAlignment, so the dot stays
        // beside the first line when the e-mail chips wrap.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Маркер пункта списка
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .background(RenreviaTheme.colors.secondaryText, CircleShape)
                    .size(4.dp)
            )
            // OrderCreatedChips emits its Text composables straight into this FlowRow, so the
            // label and the chip are separate flow items. On a narrow screen the chip can wrap to
            // its own line, 4dp below the label.
            FlowRow(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f)
            ) {
                OrderCreatedChips(state, onClick, 0)
            }
        }
        // The setup link appears for both a null and an empty e-mail, which are the same cases in
        // which OrderCreatedChips draws no e-mail chip, so the link takes that chip's place under
        // the first bullet.
        if (state.userEmail.isNullOrEmpty() && !state.isLoading) {
            Row(
                modifier = Modifier
                    .padding(start = 15.dp, top = 4.dp)
                    .clickableEnabled { onClick(OrderCreatedScreenEvent.SetupEmailClick) }
            ) {
                Text(
                    text = stringResource(R.string.common_indicate_email),
                    style = RenreviaTheme.typography.label,
                    color = RenreviaTheme.colors.accent,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = "Specify email",
                    tint = RenreviaTheme.colors.icon,
                    modifier = Modifier
                        .padding(start = 4.dp)
                )
            }
        }
        Spacer(Modifier.height(14.dp))
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Маркер пункта списка
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .background(RenreviaTheme.colors.secondaryText, CircleShape)
                    .size(4.dp)
            )
            FlowRow(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                itemVerticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f)
            ) {
                // Index 1 picks the Telegram row in OrderCreatedChips, and index 2 below picks the
                // row that sends MaxLinkClick.
                OrderCreatedChips(state, onClick, 1)
            }
        }
        Spacer(Modifier.height(14.dp))
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Маркер пункта списка
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .background(RenreviaTheme.colors.secondaryText, CircleShape)
                    .size(4.dp)
            )
            FlowRow(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                itemVerticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f)
            ) {
                OrderCreatedChips(state, onClick, 2)
            }
        }
    }
}

/**
 * One bullet's chips: 0 the e-mail the order news go to, 1 the Telegram bot, 2 the Max bot. A bot
 * chip opens the bot until the user has signed up to it.
 */
@Composable
private fun OrderCreatedChips(state: OrderCreatedViewState, onClick: (OrderCreatedScreenEvent) -> Unit, index: Int) {
    // The when expression has an else branch, so any index other than 0 or 1 gives the third row,
    // so 2, 5 and -1 all render the same.
    val row: Triple<Int, String?, OrderCreatedScreenEvent?> = when (index) {
        0 -> Triple(R.string.order_created_chip_email, state.userEmail, null)
        // takeUnless yields the chip text only while the bot is not signed. With
        // isTelegramBotSigned = true the value is null, so only the label Text is emitted and the
        // link disappears.
        1 -> Triple(R.string.order_created_chip_telegram, "Telegram".takeUnless { state.isTelegramBotSigned }, OrderCreatedScreenEvent.TelegramLinkClick)
        else -> Triple(R.string.order_created_chip_max, "Max".takeUnless { state.isMaxBotSigned }, OrderCreatedScreenEvent.MaxLinkClick)
    }
    // For index 0 the event is null, so the e-mail chip is drawn with clickableEnabled given
    // enabled = false, and event?.let(onClick) would send nothing even if the lambda ran.
    val (label, chip, event) = row
    Text(text = stringResource(label), style = RenreviaTheme.typography.label, color = RenreviaTheme.colors.secondaryText)
    // The chip is skipped for both null and empty text, so an empty userEmail shows the label
    // alone, the same as a signed bot.
    if (!chip.isNullOrEmpty()) Text(
        text = chip,
        modifier = Modifier
            .clip(CircleShape)
            .background(RenreviaTheme.colors.background)
            .clickableEnabled(enabled = event != null) { event?.let(onClick) }
            .padding(horizontal = 10.dp, vertical = 4.dp),
        style = RenreviaTheme.typography.label,
        color = RenreviaTheme.colors.accent,
    )
}
