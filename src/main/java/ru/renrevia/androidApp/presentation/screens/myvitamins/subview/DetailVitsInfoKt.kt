/*
 * Renders the vitamins balance block of the my-vitamins screen from a MyVitaminsViewState: a
 * title, the wipe date and balance badge, then either a login button or the balance cards and the
 * list of pending credits, with a discount link laid over the block's bottom edge. VitsInfoSection
 * is the entry point. It chooses its children by isLoggedIn, and VitsInfoContent chooses between
 * the progress card and the slider card by the balance. Nothing here changes the view state; user
 * actions leave only through the eventHandler callback and toAllOperationClick. The only local
 * state is the chosen slider step, held by VitsCounterCard and fed back into VitsSlider, and both
 * date strings pass through the formatDate extension at the end of the file.
 */
package ru.renrevia.androidApp.presentation.screens.myvitamins.subview

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.compose.enabledClickable
import ru.renrevia.domain.vitamins.WaitingVitaminsModel
import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

/**
 * Body shown only to a logged-in user: the balance decides which card appears, and the pending
 * list is added below it only when something is pending.
 */
@Composable
fun VitsInfoContent(
    modifier: Modifier,
    state: MyVitaminsViewState,
    eventHandler: (MyVitaminsScreenEvent) -> Unit,
    toAllOperationClick: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // Twenty is the threshold used throughout the file. At 20 or more the user can choose how
        // much to spend on the slider card; below it only progress towards 20 is shown. For
        // example, 20 selects the counter card and 19 the progress card.
        if (state.vitsAmount >= 20) {
            VitsCounterCard(
                userVits = state.vitsAmount,
                modifier = Modifier.fillMaxWidth()
            )
        } else {
            VitsProgressCard(
                userVits = state.vitsAmount,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // An empty pending list renders nothing, not even the header, so WaitingVitaminsList is
        // only reached with at least one item.
        if (state.waitingVitamins.isNotEmpty()) {
            // The link to all operations is offered only when the operation log has entries. Its
            // tap goes straight to toAllOperationClick, while the info text at the bottom of the
            // list becomes a ShowWaitingVitsInfo event.
            WaitingVitaminsList(
                modifier = Modifier
                    .padding(top = 9.dp)
                    .fillMaxWidth(),
                list = state.waitingVitamins,
                showToAllOperation = state.vitsLog.isNotEmpty(),
                showAll = toAllOperationClick,
                onClick = { eventHandler(MyVitaminsScreenEvent.ShowWaitingVitsInfo) }
            )
        }
    }
}

/**
 * Top-level card of the section. It handles no event itself: login, discount and pending-info taps
 * are forwarded as MyVitaminsScreenEvent values to eventHandler.
 */
@Composable
fun VitsInfoSection(
    modifier: Modifier,
    viewState: MyVitaminsViewState,
    eventHandler: (MyVitaminsScreenEvent) -> Unit,
    toAllOperationClick: () -> Unit,
) {
    // A Box is used so the discount row can be aligned to the bottom and drawn after the column,
    // which places it on top of the column.
    Box(
        modifier = modifier
    ) {
        // Modifier order matters here. The outer 20dp bottom padding comes before the background,
        // so the bottom of the Box lies 20dp below the drawn card, and the discount row aligned to
        // that bottom overlaps the card's lower edge. The 34dp inner bottom padding after the
        // background keeps the card content clear of that row.
        Column(
            modifier = Modifier
                .padding(bottom = 20.dp)
                .fillMaxWidth()
                .background(
                    color = RenreviaTheme.colors.screenBackground,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(
                    start = 10.dp,
                    end = 10.dp
                )
                .padding(
                    top = 10.dp,
                    bottom = 34.dp
                )
        ) {
            Text(
                text = stringResource(id = R.string.myvitamins_title),
                color = RenreviaTheme.colors.secondaryText,
                style = RenreviaTheme.typography.body
            )
            Spacer(modifier = Modifier.size(6.dp))
            VitsSummaryRow(
                Modifier.fillMaxWidth(),
                viewState
            )
            Spacer(modifier = Modifier.size(16.dp))
            Image(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.ic_vits_full),
                contentDescription = "User vits info"
            )
            Spacer(modifier = Modifier.size(16.dp))
            // Exactly one of this block and the login button below is shown, since the two
            // conditions are opposites.
            if (viewState.isLoggedIn) {
                VitsInfoContent(
                    Modifier
                        .fillMaxWidth(),
                    viewState,
                    eventHandler,
                    toAllOperationClick
                )
            }
            if (!viewState.isLoggedIn) {
                PrimaryButton(
                    text = stringResource(id = R.string.common_authorization_title),
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = {
                        eventHandler(MyVitaminsScreenEvent.ShowLogin)
                    }
                )
            }
        }
        // Shown to logged-in and logged-out users alike, because it sits outside both isLoggedIn
        // checks; the 41dp side padding makes it narrower than the card above.
        DiscountInfoRow(
            Modifier
                .padding(horizontal = 41.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            eventHandler(MyVitaminsScreenEvent.ShowAllDiscounts)
        }
    }
}

/**
 * Tappable link row with an icon, a label and a trailing arrow; it reports taps only through
 * onClick.
 */
@Composable
fun DiscountInfoRow(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // clickableEnabled is placed after background and border but before the inner padding, so it
    // applies to the whole padded box rather than only to the content inside it.
    Row(
        modifier = modifier
            .background(
                color = RenreviaTheme.colors.screenBackground,
                shape = RoundedCornerShape(4.dp)
            )
            .border(
                width = 1.dp,
                color = RenreviaTheme.colors.cardBackground,
                shape = RoundedCornerShape(4.dp)
            )
            .clickableEnabled(
                onClick = { onClick() }
            )
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_discount_vits),
            contentDescription = "How to get discount"
        )
        Spacer(modifier = Modifier.size(8.dp))
        // The weight takes all the space left between the icon and the arrow, so a long label
        // wraps instead of pushing the arrow out of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.myvitamins_how_to_get_discount),
            color = RenreviaTheme.colors.linkText,
            style = RenreviaTheme.typography.body
        )
        Icon(
            modifier = Modifier
                .padding(start = 4.dp)
                .size(20.dp),
            painter = painterResource(id = R.drawable.ic_navigate_next),
            contentDescription = "Show more discounts",
            tint = RenreviaTheme.colors.accent
        )
    }
}

/**
 * Header row: a left column holding the wipe date and, for guests, a login warning, and on the
 * right the balance badge for logged-in users only.
 */
@Composable
fun VitsSummaryRow(
    modifier: Modifier,
    state: MyVitaminsViewState
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                text = stringResource(id = R.string.myvitamins_vits_wipe_date),
                color = RenreviaTheme.colors.titleText,
                style = RenreviaTheme.typography.label
            )
            // Formatting is remembered against the raw wipeDate string, so the parse runs again
            // only when that string changes, not on every recomposition.
            val formattedWipeDate = remember(state.wipeDate) { state.wipeDate.formatDate("dd.MM.yyyy") }
            // Nothing is shown when the date is null, empty or unparsable, because formatDate
            // returns null in all those cases; the isNotEmpty check also drops an empty result.
            formattedWipeDate?.let { wipeDate ->
                if (wipeDate.isNotEmpty()) {
                    EmptyVitsMessage(
                        modifier = Modifier.padding(top = 4.dp),
                        date = wipeDate
                    )
                }
            }
            // The guest warning and the badge below depend on opposite values of isLoggedIn, so
            // the row holds one or the other.
            if (!state.isLoggedIn) {
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(id = R.string.myvitamins_need_to_log_in_warning),
                    color = RenreviaTheme.colors.hintText,
                    style = RenreviaTheme.typography.body
                )
            }
        }
        if (state.isLoggedIn) {
            VitsCountBadge(
                userVits = state.vitsAmount
            )
        }
    }
}

/**
 * Card for balances of 20 or more. It shows the selected step as the number of vits to spend and a
 * tenth of it as the payment discount, with the slider that sets that step underneath.
 */
@Composable
fun VitsCounterCard(modifier: Modifier, userVits: Int) {
    // The chosen step lives here rather than in the slider, so both amount texts and the slider
    // read the same value; rememberSaveable keeps it across configuration changes.
    var circle by rememberSaveable { mutableIntStateOf(0) }
    Column(
        modifier = modifier
            .background(
                color = RenreviaTheme.colors.cardBackground,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.myvitamins_discount_maximum),
                    color = RenreviaTheme.colors.primaryText,
                    style = RenreviaTheme.typography.subtitle
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the chosen step as it is, the number of vits the user picked on the
                    // slider.
                    Text(
                        text = "$circle",
                        color = RenreviaTheme.colors.accent,
                        style = RenreviaTheme.typography.amount
                    )
                    Spacer(
                        modifier = Modifier
                            .size(4.dp)
                    )
                    Image(
                        modifier = Modifier
                            .size(18.dp),
                        painter = painterResource(id = R.drawable.item_vits),
                        contentDescription = "User vits"
                    )
                }
            }
            Spacer(
                modifier = Modifier
                    .size(8.dp)
            )
            Text(
                text = stringResource(id = R.string.myvitamins_how_discount_calculate),
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.description
            )
            Spacer(
                modifier = Modifier
                    .size(8.dp)
            )
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.myvitamins_payment_discount),
                    color = RenreviaTheme.colors.primaryText,
                    style = RenreviaTheme.typography.subtitle
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Integer division: a step of 70 shows 7, and any remainder is dropped, so 75
                    // would also show 7.
                    Text(
                        text = "${circle / 10}",
                        color = RenreviaTheme.colors.accent,
                        style = RenreviaTheme.typography.amount
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = stringResource(R.string.myvitamins_payment_discount_rub),
                        color = RenreviaTheme.colors.secondaryText,
                        style = RenreviaTheme.typography.amountUnit
                    )
                }
            }
        }
        Spacer(modifier = Modifier.size(12.dp))
        // Two-way binding: the slider receives the current step and writes the user's choice back
        // through the circle lambda, which updates the saved state and recomposes both amount
        // texts.
        VitsSlider(
            modifier = Modifier.fillMaxWidth(),
            currentCircle = circle,
            vits = userVits,
            circle = {
                circle = it
            }
        )
    }
}

/**
 * Slider over 20..100 whose reachable range is capped by the user's balance. It only reports the
 * chosen value upward and keeps no value of its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VitsSlider(
    modifier: Modifier,
    currentCircle: Int,
    vits: Int,
    circle: (Int) -> Unit
) {
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // highest selectable step: the user's vits rounded down to tens, kept within 20..100
    val circleList = remember(vits) { (100.coerceAtMost(vits) / 10 * 10).coerceAtLeast(20) }
    val sliderColor = SliderDefaults.colors(
        thumbColor = RenreviaTheme.colors.accent,
        activeTrackColor = RenreviaTheme.colors.accentLight,
        inactiveTrackColor = RenreviaTheme.colors.screenBackground
    )
    Column(
        modifier = modifier
    ) {
        // With valueRange 20..100 and steps = 8, the slider snaps to nine positions: 20, 30 and so
        // on up to 100. Both the displayed value and the reported values are clamped to
        // circleList. For 57 vits circleList is 50, so dragging to 80 reports 50. For 250 vits the
        // cap is 100. For 20 vits the value stays at 20. A stored value below 20 is displayed at
        // 20.
        Slider(
            value = currentCircle.toFloat().coerceIn(20f, circleList.toFloat()),
            onValueChange = {
                circle(it.toInt().coerceAtMost(circleList))
            },
            colors = sliderColor,
            steps = 8,
            thumb = {
                SliderDefaults.Thumb(
                    interactionSource = interactionSource,
                    colors = sliderColor
                )
            },
            track = { sliderState ->
                val range = sliderState.valueRange
                VitsSliderTrack(
                    vits = vits,
                    colors = sliderColor,
                    trackHeight = 4.dp,
                    activeFraction = (sliderState.value - range.start) / (range.endInclusive - range.start),
                    tickSize = 2.dp
                )
            },
            valueRange = 20f..100f
        )
        // SpaceEvenly puts equal space before, between and after the two captions under the track.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Text(
                text = stringResource(id = R.string.myvitamins_min_vits),
                color = RenreviaTheme.colors.tertiaryText,
                style = RenreviaTheme.typography.caption
            )
            Text(
                text = stringResource(id = R.string.myvitamins_max_vits),
                color = RenreviaTheme.colors.tertiaryText,
                style = RenreviaTheme.typography.caption
            )
        }
    }
}

/**
 * Draws the slider's track itself: an inactive base, an active part whose width is activeFraction
 * of the canvas, and a dot for every step. The slider computes activeFraction as (value - 20) /
 * 80, so a value of 50 fills 30 / 80 = 0.375 of the width and 100 fills all of it.
 */
@Composable
fun VitsSliderTrack(
    vits: Int,
    colors: SliderColors,
    trackHeight: Dp,
    activeFraction: Float,
    tickSize: Dp
) {
    val inactiveTrackColor = colors.inactiveTrackColor
    val activeTrackColor = colors.activeTrackColor
    val inactiveTickColor = RenreviaTheme.colors.sliderTick
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(trackHeight)
            .clip(RoundedCornerShape(10.dp))
    ) {
        // The full-width inactive rectangle must be drawn first; the active rectangle is then
        // painted over its left part, starting at x = 0.
        drawRect(color = inactiveTrackColor)
        drawRect(
            color = activeTrackColor,
            size = Size(size.width * activeFraction, size.height)
        )
        // one tick per slider step; steps above the user's vits stay inactive
        val tickRadius = tickSize.toPx() / 2f
        // Nine ticks, at 20, 30 and so on to 100, matching the slider's nine snap positions.
        for (tick in 20..100 step 10) {
            // Centers are inset by the tick radius so the first and last dots are not cut off by
            // the canvas edge: tick 20 sits at x = r and tick 100 at width - r. On a 300px-wide
            // canvas with a 1px radius, tick 60 lands at 1 + 298 * 40 / 80 = 150.
            val x = tickRadius + (size.width - 2 * tickRadius) * (tick - 20) / 80f
            // Ticks at or below the balance use the active track color, and the rest use the tick
            // color. With 57 vits, ticks 20 to 50 are active and 60 to 100 are not. The test uses
            // the raw balance, not the slider value.
            drawCircle(
                color = if (tick > vits) inactiveTickColor else activeTrackColor,
                radius = tickRadius,
                center = Offset(x, center.y)
            )
        }
    }
}

/**
 * Balance pill with the number and a tilted vits image; only the number's color depends on the
 * balance.
 */
@Composable
fun VitsCountBadge(userVits: Int) {
    // Below 20 the number uses the secondary text color, and from 20 upward the title color. This
    // is the same threshold that switches the cards in VitsInfoContent.
    val bottomColor =
        if (userVits < 20) RenreviaTheme.colors.secondaryText else RenreviaTheme.colors.titleText
    val topColor = RenreviaTheme.colors.cardBackground

    // The background comes before both paddings, so the rounded pill includes the 6dp vertical and
    // 16dp/12dp horizontal insets.
    Row(
        modifier = Modifier
            .background(
                color = topColor,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(
                vertical = 6.dp
            )
            .padding(
                start = 16.dp,
                end = 12.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "$userVits",
            color = bottomColor,
            style = RenreviaTheme.typography.badge
        )
        Spacer(
            modifier = Modifier
                .size(4.dp)
        )
        Image(
            modifier = Modifier
                .rotate(23.0f)
                .size(32.dp),
            painter = painterResource(id = R.drawable.ic_vits),
            contentDescription = "User vits"
        )
    }
}

/**
 * Card for balances under 20: a bar showing progress towards 20, with the balance written over its
 * left end.
 */
@Composable
fun VitsProgressCard(modifier: Modifier, userVits: Int) {
    val backgroundColor = RenreviaTheme.colors.cardBackground
    Column(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(
                start = 14.dp,
                top = 8.dp,
                end = 14.dp,
                bottom = 8.dp
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.myvitamins_discount_minimum),
                color = RenreviaTheme.colors.tertiaryText,
                style = RenreviaTheme.typography.body,
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.myvitamins_discount_minimum_rub),
                color = RenreviaTheme.colors.tertiaryText,
                style = RenreviaTheme.typography.body
            )
            Spacer(
                modifier = Modifier
                    .size(4.dp)
            )
            Image(
                modifier = Modifier
                    .size(18.dp),
                painter = painterResource(id = R.drawable.item_vits),
                contentDescription = "User vits"
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Progress is the balance as a share of 20, so 7 vits give 0.35. The caller shows this
            // card only below 20, so from there the value stays under 1.
            LinearProgressIndicator(
                progress = userVits / 20.0f,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .height(20.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.progress,
                backgroundColor = RenreviaTheme.colors.screenBackground
            )
            // The balance is inserted into a formatted string resource and laid over the bar in
            // the same Box, left-aligned with a 10dp inset.
            val text = stringResource(id = R.string.myvitamins_vits_count, userVits)
            Text(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 10.dp),
                text = text,
                color = RenreviaTheme.colors.progressText,
                style = RenreviaTheme.typography.progressLabel
            )
        }
    }
}

/**
 * One pending credit: its amount, the order number and, when it parses, the credit date pushed to
 * the end of the row by a weighted spacer.
 */
@Composable
fun WaitingVitaminItem(
    modifier: Modifier,
    model: WaitingVitaminsModel
) {
    Row(
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = R.string.myvitamins_counting_waiting_vits, model.vitsAmount),
            color = RenreviaTheme.colors.secondaryText,
            style = RenreviaTheme.typography.small
        )
        Spacer(
            modifier = Modifier
                .size(4.dp)
        )
        Image(
            modifier = Modifier
                .size(18.dp),
            painter = painterResource(id = R.drawable.item_vits),
            contentDescription = "User vits"
        )
        Spacer(modifier = Modifier.size(12.dp))
        Text(
            text = model.orderNum,
            color = RenreviaTheme.colors.secondaryText,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.weight(1f))
        // formatDate is called directly here, without remember, so it runs on each recomposition
        // of the item. The pattern gives the day without a leading zero and the full month name. A
        // null or unparsable date leaves the end of the row empty.
        model.creditDate.formatDate("d MMMM")?.let { waitDate ->
            if (waitDate.isNotEmpty()) {
                Text(
                    text = waitDate,
                    color = RenreviaTheme.colors.hintText,
                    style = RenreviaTheme.typography.small
                )
            }
        }
    }
}

//бонусы в ожидании
@Composable
fun WaitingVitaminsList(
    modifier: Modifier,
    list: List<WaitingVitaminsModel>,
    showToAllOperation: Boolean,
    showAll: () -> Unit,
    onClick: () -> Unit
) {
    // Pending credits card: a header that can open all operations, one row per credit with
    // dividers between them, and an info link at the bottom. The two taps are separate: the header
    // calls showAll and the bottom text calls onClick.
    val backgroundColor = RenreviaTheme.colors.cardBackground
    Column(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(
                start = 14.dp,
                top = 12.dp,
                end = 14.dp,
                bottom = 12.dp
            )
    ) {
        // The header's tap handler is passed to enabledClickable together with showToAllOperation,
        // the same flag that decides whether the trailing label and arrow are drawn.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .enabledClickable(
                    showToAllOperation,
                    onClick = { showAll() }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(end = 8.dp),
                text = stringResource(id = R.string.myvitamins_waiting_vits),
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.body
            )
            Spacer(modifier = Modifier.weight(1f))
            if (showToAllOperation) {
                Text(
                    modifier = Modifier
                        .padding(
                            start = 8.dp
                        ),
                    text = stringResource(
                        id = R.string.myvitamins_wipe_vits_count
                    ),
                    color = RenreviaTheme.colors.secondaryText,
                    style = RenreviaTheme.typography.body
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_navigate_next),
                    contentDescription = "Show all operations"
                )
            }
        }
        Spacer(modifier = Modifier.size(4.dp))
        // forEachIndexed is used because the index decides whether a divider follows the item.
        list.forEachIndexed { index, orderInfo ->
            WaitingVitaminItem(
                modifier = Modifier.padding(top = 8.dp),
                model = orderInfo
            )
            // Dividers go only between items: three credits give two dividers, and one credit
            // gives none.
            if (index < list.lastIndex) {
                Divider(
                    modifier = Modifier.padding(
                        top = 8.dp
                    ),
                    color = RenreviaTheme.colors.screenBackground
                )
            }
        }
        Spacer(modifier = Modifier.size(18.dp))
        val infoText = stringResource(
            id = R.string.myvitamins_order_receive_before
        )
        // The bottom link does not depend on showToAllOperation or the header; it is shown
        // whenever this card is.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickableEnabled(
                    onClick = { onClick() }
                ),
            text = infoText,
            color = RenreviaTheme.colors.linkText,
            style = RenreviaTheme.typography.body
        )
    }
}

/**
 * Wipe row: an icon, a fixed label and the date the caller has already formatted; it does no
 * formatting itself.
 */
@Composable
fun EmptyVitsMessage(
    modifier: Modifier,
    date: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(13.dp),
            painter = painterResource(id = R.drawable.ic_vits_wipe),
            contentDescription = "Vits wipe"
        )
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = stringResource(R.string.myvitamins_wipe_vits),
            color = RenreviaTheme.colors.primaryText,
            style = RenreviaTheme.typography.body
        )
        Spacer(
            modifier = Modifier
                .size(4.dp)
        )
        Text(
            text = date,
            color = RenreviaTheme.colors.hintText,
            style = RenreviaTheme.typography.small
        )
    }
}


// Returns null for empty input; parse failures are reported and also give null
@OptIn(ExperimentalTime::class)
fun String?.formatDate(pattern: String): String? {
    // Null and empty input return before the try, so they are not reported as errors; only real
    // parse or format failures reach the catch.
    if (isNullOrEmpty()) return null

    return try {
        // The string must be a full ISO-8601 instant with a time and an offset or Z; a bare date
        // fails to parse and ends in the catch block.
        val instant = Instant.parse(this!!)
        // The instant is converted in the device's current time zone, so near midnight the same
        // instant can show a different day on devices set to different zones.
        val currentDateTime =
            instant.toLocalDateTime(TimeZone.currentSystemDefault())
        // The Russian locale fixes the month names for patterns such as d MMMM. An invalid pattern
        // throws here and is caught and reported like a parse failure.
        val dateFormat = DateTimeFormatter.ofPattern(pattern)
            .withLocale(Locale.forLanguageTag("ru-RU"))
        currentDateTime.toJavaLocalDateTime().format(dateFormat)
    } catch (e: Exception) {
        // Each failure is sent as a crash report event through the EventBus before null is
        // returned, so callers simply hide the date.
        EventBus.send(GlobalEvent.SendCrashlyticsEvent(e))
        null
    }
}
