/*
 * Lets the user rate feedback with a thumbs-up or thumbs-down button under a rating title.
 * RateFeedback keeps the current choice in its own state, which starts with no choice, and uses it
 * only to pick the filled icon for the chosen tone. Each tap both stores the tone and reports it
 * through onRateClick. RateIconButton wraps one icon and plays long-press haptic feedback before
 * running the tap handler it is given.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.data.feedback.model.FeedbackRateTone

@Composable
fun RateFeedback(
    modifier: Modifier,
    onRateClick: (FeedbackRateTone) -> Unit,
) {
    // Held only inside this composable. It is never set from the caller, and because it uses plain
    // remember, it is lost when the composable leaves composition.
    var selectedRate by remember {
        mutableStateOf<FeedbackRateTone?>(null)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.rating),
            color = RenreviaTheme.colors.onSurface,
            style = RenreviaTheme.typography.titleSmall,
        )
        Row(
            modifier =
                Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // The outline icon is shown while nothing or Negative is selected, and only a Positive
            // selection switches to the contained variant. Tapping an already selected button
            // calls onRateClick again with the same tone.
            RateIconButton(
                if (selectedRate != FeedbackRateTone.Positive) {
                    R.drawable.icon_thumb_up
                } else {
                    R.drawable.icon_thumb_up_contained
                },
                Modifier.size(24.dp),
                onClick = {
                    selectedRate = FeedbackRateTone.Positive
                    onRateClick(FeedbackRateTone.Positive)
                },
            )
            // Mirrors the first button for Negative. The 16dp start padding separates it from the
            // first button inside the centred row.
            RateIconButton(
                if (selectedRate != FeedbackRateTone.Negative) {
                    R.drawable.icon_thumb_down
                } else {
                    R.drawable.icon_thumb_down_contained
                },
                Modifier
                    .padding(start = 16.dp)
                    .size(24.dp),
                onClick = {
                    selectedRate = FeedbackRateTone.Negative
                    onRateClick(FeedbackRateTone.Negative)
                },
            )
        }
    }
}

@Composable
fun RateIconButton(
    iconRes: Int,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    // Haptic feedback runs before the caller's handler, so it fires on every tap whatever onClick
    // then does.
    IconButton(
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier = modifier,
    ) {
        // The drawable is chosen by the caller, so RateFeedback swaps outline and contained icons
        // simply by passing a different resource id on recomposition.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
        )
    }
}
