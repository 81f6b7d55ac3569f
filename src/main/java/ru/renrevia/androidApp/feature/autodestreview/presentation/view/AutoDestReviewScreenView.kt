/*
 * Draws a review dialog for an AutoDest point. It has a fixed header with a close button, then a
 * scrolling body with the address, a name field, a like or dislike choice, a free-text review and
 * a row of action buttons. Values shown come from AutoDestReviewViewState, and each user change is
 * reported as an AutoDestReviewScreenEvent through onAction instead of being stored here.
 * DislikeButton and LikeButton get the current rate to choose their colors, and each keeps only a
 * local press flag for a short icon pulse. Tapping empty space or either rate button clears
 * keyboard focus.
 */
package ru.renrevia.androidApp.feature.autodestreview.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInfo
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.feature.autodestreview.domain.model.AutoDestRate
import ru.renrevia.feature.autodestreview.domain.model.AutoDestReviewScreenEvent
import ru.renrevia.feature.autodestreview.domain.model.AutoDestReviewViewState
import ru.renrevia.feature.productreview.domain.model.ReviewState

/**
 * Stateless screen: it reads everything from state and reports each click or edit through
 * onAction, including CloseDialog from both the header and the close button.
 */
@Composable
fun AutoDestReviewScreenView(
    state: AutoDestReviewViewState,
    onAction: (AutoDestReviewScreenEvent) -> Unit
) {
    // One focus manager serves the background tap handler and both rate-button callbacks, so each
    // of them can dismiss the keyboard.
    val focusManager = LocalFocusManager.current
    // The minimum height of 580dp keeps the dialog from shrinking while the shimmer placeholders
    // stand in for real content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 580.dp)
            .focusable()
            .pointerInput(Unit) {
                // Tapping outside the inputs drops the keyboard focus
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
    ) {
        Spacer(modifier = Modifier.size(22.dp))
        // The header sits outside the scrolling column, so the title and close button stay in
        // place while the body scrolls.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.products_your_opinion_is_important_to_us),
                color = RenreviaTheme.colors.textHeader,
                style = RenreviaTheme.typography.header,
            )
            // The weighted spacer takes the free width and pushes the close button to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            CloseDialogButton { onAction(AutoDestReviewScreenEvent.CloseDialog) }
        }
        // Only this inner column scrolls, so a long review or a tall keyboard does not push the
        // header off screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.size(22.dp))
            Row(
                modifier = Modifier
                    .padding(end = 20.dp)
                    .fillMaxWidth()
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_location1),
                    contentDescription = "AutoDest address",
                    modifier = Modifier.size(16.dp),
                    tint = RenreviaTheme.colors.neutral
                )
                // While loading, a 40dp shimmer box stands in for the address; once loaded, a null
                // address leaves only the icon in the row.
                if (state.isLoading) {
                    Box(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .weight(1f)
                            .height(40.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .shimmer(true)
                    )
                } else {
                    state.address?.let { address ->
                        Text(
                            text = address,
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .weight(1f),
                            color = RenreviaTheme.colors.textPrimary,
                            style = RenreviaTheme.typography.body
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(22.dp))
            // The name field is disabled while loading, so edits cannot arrive before the state is
            // filled in.
            TextInfo(
                title = stringResource(R.string.text_name),
                text = state.userName,
                maxLines = 50,
                enabled = !state.isLoading,
                keyboardOptions = KeyboardOptions(),
                onValueChange = { onAction(AutoDestReviewScreenEvent.UserNameChanged(it)) }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // IntrinsicSize.Max sets the row to its tallest child, and fillMaxSize stretches the
            // other button to match. For example, the dislike label may wrap to two lines while
            // the like label stays on one, and both buttons still end up the same height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
            ) {
                DislikeButton(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .weight(1f)
                        .fillMaxSize(),
                    rate = state.autoDestRate
                ) {
                    // Focus is cleared before the rate event is sent, so an open keyboard closes
                    // when a rating is picked.
                    focusManager.clearFocus()
                    onAction(AutoDestReviewScreenEvent.RateChanged(AutoDestRate.Dislike))
                }
                LikeButton(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .weight(1f)
                        .fillMaxSize(),
                    rate = state.autoDestRate
                ) {
                    focusManager.clearFocus()
                    onAction(AutoDestReviewScreenEvent.RateChanged(AutoDestRate.Like))
                }
            }
            Spacer(modifier = Modifier.height(22.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.what_I_like),
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.label,
                )
                Text(
                    text = stringResource(R.string.autodest_feed_back_hint),
                    modifier = Modifier.padding(start = 2.dp),
                    color = RenreviaTheme.colors.textHint,
                    style = RenreviaTheme.typography.label,
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // maxLength(5000) stops input past 5000 characters before any ReviewChanged event is
            // sent.
            SquareTextInput(
                modifier = Modifier.fillMaxWidth(),
                value = state.review,
                inputTransformation = InputTransformation.maxLength(5000),
                iconType = null,
                keyboardOptions = KeyboardOptions(),
                height = 160f,
                singleLine = false,
                onChange = { onAction(AutoDestReviewScreenEvent.ReviewChanged(it)) }
            )
            Spacer(modifier = Modifier.size(22.dp))
            // NewReview shows a single send button; any other ReviewState shows close plus try
            // again. Try again sends EditReview rather than SaveReview. Both action buttons stay
            // disabled while isButtonLoading is true, so repeat taps during a request do nothing.
            if (state.state == ReviewState.NewReview) {
                PrimaryPillButton(
                    text = stringResource(R.string.text_send),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.isButtonEnabled && !state.isButtonLoading,
                    height = 46.dp
                ) { onAction(AutoDestReviewScreenEvent.SaveReview) }
            } else {
                Row(modifier = Modifier.fillMaxWidth()) {
                    CompactButton(
                        text = stringResource(R.string.close),
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .weight(1f)
                    ) { onAction(AutoDestReviewScreenEvent.CloseDialog) }
                    PrimarySquareButton(
                        text = stringResource(R.string.try_again),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(1f),
                        enabled = state.isButtonEnabled && !state.isButtonLoading,
                        onClick = { onAction(AutoDestReviewScreenEvent.EditReview) }
                    )
                }
            }
        }
    }
}

/**
 * Dislike half of the rate choice. Colors follow the rate passed in, and a click runs a 1.2x icon
 * pulse before calling onClick.
 */
@Composable
fun DislikeButton(
    modifier: Modifier,
    rate: AutoDestRate,
    onClick: () -> Unit
) {
    // Local press flag; it only drives the icon scale and never reaches the view state.
    var active by remember { mutableStateOf(false) }
    val iconScale by animateFloatAsState(
        if (active) 1.2f else 1f,
        label = "dislike button scale"
    )
    // The icon is grey when nothing is chosen, negative when Dislike is chosen and neutral when
    // Like is chosen, so the choice that was not picked looks muted.
    val iconColor by animateColorAsState(
        when (rate) {
            AutoDestRate.None -> RenreviaTheme.colors.iconGrey
            AutoDestRate.Dislike -> RenreviaTheme.colors.negative
            AutoDestRate.Like -> RenreviaTheme.colors.neutral
        }, label = "Dislike icon color animation"
    )
    val backgroundColor by animateColorAsState(
        if (rate == AutoDestRate.Dislike) RenreviaTheme.colors.backgroundRed else RenreviaTheme.colors.buttonBackground,
        label = "Dislike background color animation"
    )
    val textColor by animateColorAsState(
        if (rate == AutoDestRate.Dislike) RenreviaTheme.colors.negative else RenreviaTheme.colors.neutral,
        label = "Dislike icon color animation"
    )
    // The caller's modifier comes first, so its padding and weight sit outside the rounded
    // background and the click area.
    Row(
        modifier = modifier.then(
            Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(10.dp)
                )
                .heightIn(min = 40.dp)
                .clickableEnabled({
                    // The flag is set before onClick, so the pulse starts even if the callback
                    // triggers a recomposition with a new rate.
                    active = true
                    onClick()
                })
                .padding(vertical = 8.dp, horizontal = 12.dp)
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_dislike),
            contentDescription = "Dislike autodest",
            modifier = Modifier.scale(iconScale),
            tint = iconColor
        )
        // Step-based auto size shrinks the label from the caption size down to 10sp. Then it may
        // wrap to two centered lines, and anything past that is cut with an ellipsis.
        Text(
            text = stringResource(R.string.not_liked),
            modifier = Modifier.padding(start = 4.dp),
            color = textColor,
            autoSize = TextAutoSize.StepBased(
                minFontSize = 10.sp,
                maxFontSize = RenreviaTheme.typography.caption.fontSize
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = RenreviaTheme.typography.caption,
        )
    }
    // Resets the press animation after a short delay
    LaunchedEffect(active) {
        // The effect is keyed on active, so it also runs at first composition and after the reset
        // with active false; this guard makes those runs do nothing. A second tap within the 300ms
        // leaves the key unchanged, so the first timer is not restarted.
        if (active) {
            delay(300)
            active = false
        }
    }
}

/**
 * Like half of the rate choice, mirroring DislikeButton with positive colors. Here the scale
 * animation's own finish callback ends the pulse instead of a timed effect.
 */
@Composable
fun LikeButton(
    modifier: Modifier,
    rate: AutoDestRate,
    onClick: () -> Unit
) {
    var active by remember { mutableStateOf(false) }
    // Pulse timeline: a tap sets active, the scale goes from 1 toward 1.1, and finishedListener
    // sets active back to false. The scale then returns to 1, and the listener fires again with
    // active already false, so nothing changes.
    val iconScale by animateFloatAsState(
        if (active) 1.1f else 1f,
        label = "like button scale",
        finishedListener = { active = false }
    )
    // The icon is grey for None, neutral when Dislike is chosen and positive for Like, the reverse
    // of the dislike button.
    val iconColor by animateColorAsState(
        when (rate) {
            AutoDestRate.None -> RenreviaTheme.colors.iconGrey
            AutoDestRate.Dislike -> RenreviaTheme.colors.neutral
            AutoDestRate.Like -> RenreviaTheme.colors.positive
        }, label = "Like icon color animation"
    )
    val backgroundColor by animateColorAsState(
        if (rate == AutoDestRate.Like) RenreviaTheme.colors.backgroundGreen else RenreviaTheme.colors.buttonBackground,
        label = "Like background color animation"
    )
    val textColor by animateColorAsState(
        if (rate == AutoDestRate.Like) RenreviaTheme.colors.positive else RenreviaTheme.colors.neutral,
        label = "Like icon color animation"
    )
    // The same layering as the dislike button: the caller's weight and padding wrap the rounded
    // background, the 40dp minimum height and the click handler.
    Row(
        modifier = modifier.then(
            Modifier
                .background(color = backgroundColor, shape = RoundedCornerShape(10.dp))
                .heightIn(min = 40.dp)
                .clickableEnabled({
                    active = true
                    onClick()
                })
                .padding(vertical = 8.dp, horizontal = 12.dp)
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_like),
            contentDescription = "Like autodest",
            modifier = Modifier.scale(iconScale),
            tint = iconColor
        )
        // Unlike the dislike label, this one is limited to one line and is not centered, so long
        // text is shrunk to 10sp and then cut with an ellipsis.
        Text(
            text = stringResource(R.string.liked),
            modifier = Modifier.padding(start = 4.dp),
            color = textColor,
            autoSize = TextAutoSize.StepBased(
                minFontSize = 10.sp,
                maxFontSize = RenreviaTheme.typography.caption.fontSize
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RenreviaTheme.typography.caption,
        )
    }
}
