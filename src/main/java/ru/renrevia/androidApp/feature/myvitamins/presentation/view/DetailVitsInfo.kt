/*
 * Builds the Compose UI of a vitamin-balance card from a MyVitaminsViewState. User taps leave
 * either as MyVitaminsAction.Click values through sendAction or through plain navigation lambdas.
 * DetailVitsCard is the entry point: it shows the expiry date, then MyVitaminsContent for
 * logged-in users or a login button for everyone else, with DiscountLink laid over the card's
 * lower edge. MyVitaminsContent switches on vitsAmount between the VitsCounter slider calculator
 * and the ExpiryProgress bar, and adds WaitingVitaminsList when there are pending entries. The
 * only state the user changes is the slider position, which VitsCounter holds and which both
 * VitsCounter and VitsSlider clamp.
 */
package ru.renrevia.androidApp.feature.myvitamins.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.renrevia.utils.formatDate

import kotlin.math.max
import kotlin.math.min
import kotlin.time.Instant

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.vitamins.domain.model.MyVitaminsViewState
import ru.renrevia.feature.vitamins.domain.model.WaitingVitaminsModel
import ru.renrevia.utils.events.EventBus


/**
 * Shown by DetailVitsCard only for logged-in users. Whether vitsLog is empty decides if the
 * waiting list offers its link to operations, while the list's bottom text always sends the
 * WAITING_VITAMINS click.
 */
@Composable
fun MyVitaminsContent(
    modifier: Modifier,
    state: MyVitaminsViewState,
    sendAction: (action: MyVitaminsAction) -> Unit,
    gotoOperations: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // from 20 vitamins on the counter is shown, below that the expiry progress
        if (state.vitsAmount >= 20) {
            // currentVitamins becomes the slider's upper limit inside VitsCounter, e.g. 57 caps
            // the thumb at 50.
            VitsCounter(
                currentVitamins = state.vitsAmount, modifier = Modifier.fillMaxWidth()
            )
        } else {
            // Here vitsAmount is at most 19, so the bar fills less than a fifth of its width, e.g.
            // 15 gives progress 0.15.
            ExpiryProgress(
                modifier = Modifier.fillMaxWidth(),
                vitsAmount = state.vitsAmount,
            )
        }

        // An empty list hides the whole block, including its header and history link.
        if (state.waitingVitamins.isNotEmpty()) {
            WaitingVitaminsList(
                modifier = Modifier
                    .padding(top = 9.dp)
                    .fillMaxWidth(),
                waitingVitamins = state.waitingVitamins,
                isOperationsAviable = state.vitsLog.isNotEmpty(),
                gotoOperations = gotoOperations,
                onClick = { sendAction(MyVitaminsAction.Click(ClickActionLambda.WAITING_VITAMINS)) }
            )
        }
    }
}

/**
 * Root card of the screen. Every button on it goes through sendAction as a MyVitaminsAction.Click
 * with its own ClickActionLambda, except gotoDiscount, which is handed to MyVitaminsContent as its
 * gotoOperations.
 */
@Composable
fun DetailVitsCard(
    modifier: Modifier,
    state: MyVitaminsViewState,
    sendAction: (action: MyVitaminsAction) -> Unit,
    gotoDiscount: () -> Unit,
) {
    Box(
        modifier = modifier
    ) {
        // The 20dp outer bottom padding sits outside the background, so the painted card ends 20dp
        // above the Box's bottom. DiscountLink is aligned to that bottom and is at least 36dp tall
        // (16dp of padding plus a 20dp icon), so it overlaps the card's lower edge. The 34dp inner
        // bottom padding keeps the card's content clear of it.
        Column(
            modifier = Modifier
                .padding(bottom = 20.dp)
                .fillMaxWidth()
                .background(
                    color = RenreviaTheme.colors().backgroundPrimary,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 10.dp)
                .padding(top = 10.dp, bottom = 34.dp),
        ) {
            Text(
                text = stringResource(R.string.info_vitamin_title),
                color = RenreviaTheme.colors().textBody,
                style = RenreviaTheme.typography().body
            )
            Spacer(modifier = Modifier.size(6.dp))
            // isLoggedIn drives both the not-authorized note and the days badge inside
            // VitsExpiryInfo.
            VitsExpiryInfo(
                modifier = Modifier.fillMaxWidth(),
                isAuthorized = state.isLoggedIn,
                vitsAmount = state.vitsAmount,
                wipeDate = state.wipeDate,
            )
            Spacer(modifier = Modifier.size(16.dp))
            Image(
                painter = painterResource(R.drawable.vits_info_image),
                contentDescription = "User vits info",
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.size(16.dp))
            // The two checks are exact opposites, so the balance content and the login button
            // never show together and one of them always does.
            if (state.isLoggedIn) {
                MyVitaminsContent(
                    modifier = Modifier.fillMaxWidth(),
                    state = state,
                    sendAction = sendAction,
                    gotoOperations = gotoDiscount,
                )
            }
            if (!state.isLoggedIn) {
                PrimaryPillButton(
                    stringResource(R.string.login_button_title),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { sendAction(MyVitaminsAction.Click(ClickActionLambda.LOGIN)) }
                )
            }
        }
        // Declared after the Column, so it is drawn on top of the card where the two overlap.
        DiscountLink(
            Modifier
                .padding(horizontal = 41.dp)
                .fillMaxWidth()
                .align(alignment = Alignment.BottomCenter)
        ) {
            sendAction(
                MyVitaminsAction.Click(
                    ClickActionLambda.DISCOUNT
                )
            )
        }
    }
}

/**
 * Padding comes after clickableEnabled in the chain, so the tappable area covers the padded
 * surround and not only the icon and text.
 */
@Composable
fun DiscountLink(modifier: Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .background(RenreviaTheme.colors().backgroundPrimary, RoundedCornerShape(4.dp))
            .border(1f.dp, RenreviaTheme.colors().backgroundSecondary, RoundedCornerShape(4.dp))
            .clickableEnabled(
                onClick = onClick
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.discount_icon),
            contentDescription = "How to get discount",
        )
        Spacer(modifier = Modifier.size(8.dp))

        // weight(1f) gives the text all width left after the icon, spacer and caret, which pins
        // the caret to the right edge. autoSize shrinks the font in steps from the body size down
        // to 10sp before the second line is ellipsized.
        Text(
            text = stringResource(R.string.how_to_get_discount),
            modifier = Modifier.weight(1f),
            color = RenreviaTheme.colors().textLink,
            autoSize = TextAutoSize.StepBased(
                minFontSize = 10.sp,
                maxFontSize = RenreviaTheme.typography().body.fontSize
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = RenreviaTheme.typography().body,
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_caret_right),
            contentDescription = "Show more discounts",
            modifier = Modifier
                .padding(start = 4.dp)
                .size(20.dp),
            tint = RenreviaTheme.colors().accent,
        )
    }
}

/**
 * The left column holds the expiry date or, for guests, a note. Logged-in users also get a
 * DaysBadge on the right showing vitsAmount.
 */
@Composable
fun VitsExpiryInfo(
    modifier: Modifier,
    isAuthorized: Boolean,
    vitsAmount: Int,
    wipeDate: String?,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the column take all space the badge doesn't need, so the badge keeps its
        // natural width at the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp, bottom = 0.dp),
        ) {
            Text(
                text = stringResource(R.string.burn_date_title),
                color = RenreviaTheme.colors().textSecondary,
                style = RenreviaTheme.typography().subtitle
            )
            // Keyed on wipeDate, so the date is formatted again only when that string changes, not
            // on every recomposition.
            val date = remember(wipeDate) { formatDate(wipeDate, "dd.MM.yyyy") }

            // When formatDate gives null or an empty string, no date tag is shown and only the
            // title remains.
            if (!date.isNullOrEmpty()) {
                DateTags(Modifier.padding(top = 4.dp), date)
            }
            if (!isAuthorized) {
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.not_authorized_info),
                    color = RenreviaTheme.colors().textTertiary,
                    style = RenreviaTheme.typography().body
                )
            }
        }
        if (isAuthorized) {
            DaysBadge(days = vitsAmount)
        }
    }
}

/**
 * Lets the user pick a number of vitamins on VitsSlider and shows it next to its percentage.
 * sliderValue holds the raw choice, and the texts use it only after clamping, so a saved value
 * outside the current range never reaches the screen.
 */
@Composable
fun VitsCounter(
    modifier: Modifier,
    currentVitamins: Int,
) {
    // Saveable, so the chosen position survives configuration changes. The start value 10 lies
    // below the slider's range and shows as 20 until the user moves the thumb.
    var sliderValue by rememberSaveable { mutableIntStateOf(value = 10) }
    // Pulled into the same range VitsSlider uses for the thumb, so the texts match the thumb.
    val shownValue = max(20, min(sliderValue, vitsSliderBound(currentVitamins)))

    // Integer division by ten turns the vitamin amount into the percentage text, e.g. 20 gives 2,
    // 50 gives 5 and 100 gives 10.
    val inVits = shownValue / 10
    Column(
        modifier = modifier
            .background(RenreviaTheme.colors().backgroundSecondary, shape = RoundedCornerShape(10.dp))
            .padding(8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.earned_vitamins),
                    color = RenreviaTheme.colors().textPrimary,
                    style = RenreviaTheme.typography().bodyMedium
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = shownValue.toString(),
                        color = RenreviaTheme.colors().accent,
                        style = RenreviaTheme.typography().headline
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    Image(
                        painter = painterResource(R.drawable.vit_icon),
                        contentDescription = "User vits",
                        modifier = Modifier
                            .size(18.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = stringResource(R.string.vitamins_calculation_title),
                color = RenreviaTheme.colors().textPrimary,
                style = RenreviaTheme.typography().title
            )
            Spacer(modifier = Modifier.size(8.dp))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.payment_title),
                    color = RenreviaTheme.colors().textPrimary,
                    style = RenreviaTheme.typography().bodyMedium
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = inVits.toString(),
                        color = RenreviaTheme.colors().accent,
                        style = RenreviaTheme.typography().headline
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = stringResource(R.string.percent),
                        color = RenreviaTheme.colors().textBody,
                        style = RenreviaTheme.typography().titleMedium
                    )
                }
            }
        }

        Spacer(modifier = Modifier.size(12.dp))
        // value receives the raw sliderValue and sliderMax the unrounded balance. VitsSlider
        // applies its own clamp and rounding to both, and writes back only values capped at the
        // rounded bound.
        VitsSlider(
            modifier = Modifier.fillMaxWidth(),
            value = sliderValue,
            sliderMax = currentVitamins,
            onValueChange = { sliderValue = it },
        )
    }
}

// upper bound rounded down to tens, kept within 20..100
private fun vitsSliderBound(sliderMax: Int) = max(20, min(100, sliderMax) / 10 * 10)

/**
 * Slider over 20..100 whose thumb cannot pass sliderMax rounded down to tens. Its custom track
 * marks sliderMax itself rather than the thumb position.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VitsSlider(
    modifier: Modifier,
    value: Int,
    sliderMax: Int,
    onValueChange: (Int) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Recomputed only when sliderMax changes: 57 gives 50 and 250 gives 100. 15 gives 20, because
    // it rounds down to 10 and is then raised to the 20 floor.
    val maxInDiv = remember(sliderMax) { vitsSliderBound(sliderMax) }
    val colors =
        SliderDefaults.colors(
            thumbColor = RenreviaTheme.colors().accent,
            activeTrackColor = RenreviaTheme.colors().accentLight,
            activeTickColor = RenreviaTheme.colors().iconSeparator,
            inactiveTrackColor = RenreviaTheme.colors().backgroundPrimary,
            inactiveTickColor = RenreviaTheme.colors().iconSeparator,
        )
    Column(
        modifier = modifier,
    ) {
        // steps = 7 adds seven stops inside 20..100, cutting it into eight intervals of 10, so the
        // thumb snaps to 20, 30 and so on up to 100. The incoming value is clamped into
        // 20..maxInDiv, and each change is capped at maxInDiv before onValueChange. For example,
        // with a bound of 50, a drag to 80 reports 50 and the thumb stays at 50.
        Slider(
            value = max(20, min(value, maxInDiv)).toFloat(),
            onValueChange = { onValueChange(it.toInt().coerceAtMost(maxInDiv)) },
            colors = colors,
            steps = 7,
            thumb = {
                SliderDefaults.Thumb(
                    interactionSource = interactionSource,
                    colors = colors
                )
            },
            track = { SliderTrack(progress = sliderMax, colors = colors) },
            valueRange = 20f..100f,
        )
        // Two fixed captions spread evenly under the slider; they don't follow the thumb.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Text(
                text = stringResource(R.string.equals20),
                color = RenreviaTheme.colors().textGrey,
                style = RenreviaTheme.typography().body12Normal
            )
            Text(
                text = stringResource(R.string.max_money),
                color = RenreviaTheme.colors().textGrey,
                style = RenreviaTheme.typography().body12Normal
            )
        }
    }
}

/**
 * Paints the track as two rectangles split at progress percent of the width, with a tick line at
 * the split. For example, progress 40 on a 300px track puts the split at 120px, with the active
 * colour over 0..120 and the inactive colour over 120..300. The tick uses the theme separator
 * colour, not the slider's tick colours.
 */
@Composable
fun SliderTrack(progress: Int, colors: SliderColors) {
    val active = colors.activeTrackColor
    val inactive = colors.inactiveTrackColor
    val tick = RenreviaTheme.colors().iconSeparator
    // The rounded ends come from clipping to a rounded shape, since drawRect itself draws square
    // corners.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(16.dp)
            .clip(shape = RoundedCornerShape(10.dp)),
        onDraw = {
            val offset = size.width * progress / 100f

            drawRect(
                color = active,
                size = Size(width = offset, height = size.height),
                topLeft = Offset(0f, 0f)
            )

            drawRect(
                color = inactive,
                size = Size(width = size.width - offset, height = size.height),
                topLeft = Offset(x = offset, y = 0f)
            )

            drawLine(
                color = tick,
                start = Offset(x = offset, y = 0f),
                end = Offset(x = offset, y = size.height)
            )
        }
    )
}

@Composable
fun DaysBadge(days: Int) {
    // The 20 threshold matches the one in MyVitaminsContent: below it the count uses the textBody
    // colour, and from 20 on it uses textSecondary.
    val color = if (days < 20) {
        RenreviaTheme.colors().textBody
    } else {
        RenreviaTheme.colors().textSecondary
    }
    Row(
        modifier = Modifier
            .background(RenreviaTheme.colors().backgroundSecondary, RoundedCornerShape(10.dp))
            .padding(vertical = 6.dp)
            .padding(start = 16.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = days.toString(),
            color = color,
            style = RenreviaTheme.typography().h2
        )
        Spacer(modifier = Modifier.size(4.dp))
        Image(
            painter = painterResource(R.drawable.vit_expired_icon),
            contentDescription = "User vits",
            modifier = Modifier
                .rotate(23f)
                .size(32.dp)
        )
    }
}

/**
 * Bar showing vitsAmount as a share of 100, with the number printed over its left end.
 */
@Composable
fun ExpiryProgress(
    modifier: Modifier,
    vitsAmount: Int,
) {
    Column(
        modifier = modifier
            .background(RenreviaTheme.colors().backgroundSecondary, RoundedCornerShape(10.dp))
            .padding(horizontal = 14.dp, vertical = 8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title takes the width left after the amount text and icon. It shrinks down to
            // 10sp and is then ellipsized on a single line, so the amount and icon are never
            // pushed out.
            Text(
                text = stringResource(R.string.burning_vits_title),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                color = RenreviaTheme.colors().textGrey,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = 10.sp,
                    maxFontSize = RenreviaTheme.typography().body.fontSize
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.typography().body
            )
            Text(
                text = stringResource(R.string.burning_vits_amount),
                color = RenreviaTheme.colors().textGrey,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = 10.sp,
                    maxFontSize = RenreviaTheme.typography().body.fontSize
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.typography().body
            )
            Spacer(modifier = Modifier.size(4.dp))
            Image(
                painter = painterResource(R.drawable.vit_icon),
                contentDescription = "User vits",
                modifier = Modifier
                    .size(18.dp)
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Dividing by 100f keeps the division in floating point; with integer division, any
            // amount under 100 would show an empty bar. Square caps, zero gap and an empty stop
            // indicator make the bar render as one flat fill inside the rounded clip.
            LinearProgressIndicator(
                progress = { vitsAmount / 100f },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .clip(RoundedCornerShape(10.dp)),
                color = RenreviaTheme.colors().inputActive,
                trackColor = RenreviaTheme.colors().backgroundPrimary,
                strokeCap = StrokeCap.Square,
                gapSize = 0.dp,
                drawStopIndicator = {}
            )
            // Drawn after the indicator inside the Box, so the label sits on top of the bar, 10dp
            // from its left edge.
            Text(
                text = stringResource(R.string.percent_out_of_100, vitsAmount),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 10.dp),
                color = RenreviaTheme.colors().buttonPrimaryText,
                style = RenreviaTheme.typography().caption
            )
        }
    }
}

/**
 * One row of the waiting list: the amount with its icon, then the title, then the date pushed to
 * the right end.
 */
@Composable
fun WaitingVitaminsItem(
    modifier: Modifier,
    item: WaitingVitaminsModel
) {
    Row(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.operation_sum, item.amount),
            color = RenreviaTheme.colors().textBody,
            style = RenreviaTheme.typography().bodySmall
        )
        Spacer(modifier = Modifier.size(4.dp))
        Image(
            painter = painterResource(R.drawable.vit_icon),
            contentDescription = "User vits",
            modifier = Modifier
                .size(18.dp)
        )
        Spacer(modifier = Modifier.size(12.dp))
        Text(
            text = item.title,
            color = RenreviaTheme.colors().textBody,
            style = RenreviaTheme.typography().body
        )

        // The weighted spacer absorbs the free width, so the date lands at the right edge whatever
        // the title length.
        Spacer(Modifier.weight(1f))
        // Unlike in VitsExpiryInfo, this call is not wrapped in remember, so the date is formatted
        // on each recomposition of the row. A null or empty result drops the date text.
        val date = formatDate(item.date, "d MMMM")

        if (!date.isNullOrEmpty()) {
            Text(
                text = date,
                color = RenreviaTheme.colors().textTertiary,
                style = RenreviaTheme.typography().bodySmall
            )
        }
    }
}

/**
 * Card listing pending vitamin entries. Its header can lead to operations, and its bottom link
 * fires onClick.
 */
@Composable
fun WaitingVitaminsList(
    modifier: Modifier,
    waitingVitamins: List<WaitingVitaminsModel>,
    isOperationsAviable: Boolean,
    gotoOperations: () -> Unit,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(RenreviaTheme.colors().backgroundSecondary, RoundedCornerShape(10.dp))
            .padding(horizontal = 14.dp, vertical = 12.dp),
    ) {
        // The whole header row is clickable only while the "All" link is shown.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(onClick = gotoOperations, enabled = isOperationsAviable),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.waiting_vits_title),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                color = RenreviaTheme.colors().textPrimary,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = 10.sp,
                    maxFontSize = RenreviaTheme.typography().body.fontSize
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.typography().body
            )
            if (isOperationsAviable) {
                // The title and this link each get weight 1f, splitting the header width in half.
                // Inside, weight(1f, false) lets the All text shrink without stretching, so the
                // caret stays right after it at the end.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.all),
                        modifier = Modifier.weight(1f, false),
                        color = RenreviaTheme.colors().textBody,
                        autoSize = TextAutoSize.StepBased(
                            minFontSize = 10.sp,
                            maxFontSize = RenreviaTheme.typography().body.fontSize
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = RenreviaTheme.typography().body
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_caret_right),
                        contentDescription = "Show all operations",
                    )
                }
            }
        }
        Spacer(modifier = Modifier.size(4.dp))
        // The lambda's first parameter, named it, is the index, not the item.
        waitingVitamins.forEachIndexed { it, item ->

            WaitingVitaminsItem(
                modifier = Modifier.padding(top = 8.dp),
                item = item
            )
            // Dividers go only between rows: with three items, indices 0 and 1 get one and the
            // last does not.
            if (it < waitingVitamins.lastIndex) {
                Divider(
                    modifier = Modifier.padding(top = 8.dp),
                    color = RenreviaTheme.colors().backgroundPrimary
                )
            }
        }
        Spacer(modifier = Modifier.size(18.dp))
        // Shown whenever the list is, and clickable regardless of isOperationsAviable.
        Text(
            text = stringResource(R.string.bonus_transaction_show_history),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickableEnabled(onClick = onClick),
            color = RenreviaTheme.colors().textLink,
            style = RenreviaTheme.typography().body
        )
    }
}

/**
 * Wraps its children onto new lines as width runs out. With only the one date Text inside, the 4dp
 * and 2dp spacing has nothing to separate.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DateTags(modifier: Modifier, date: String) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        itemVerticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = date
        )
    }
}
