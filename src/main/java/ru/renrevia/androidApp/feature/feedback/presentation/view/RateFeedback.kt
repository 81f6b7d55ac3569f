/*
 * Shows a prompt with a like and a dislike icon button that let the user pick a FeedbackRateTone.
 * RateFeedback keeps the current choice in local state, which decides whether each icon is drawn
 * filled or outlined, and reports every tap to onRateSelected. Both buttons go through
 * RateIconButton, which plays a haptic pulse before running the click handler.
 */
package ru.renrevia.androidApp.feature.feedback.presentation.view

import androidx.annotation.DrawableRes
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
import ru.renrevia.feature.feedback.data.model.FeedbackRateTone

@Composable
internal fun RateFeedback(
  modifier: Modifier,
  onRateSelected: (FeedbackRateTone) -> Unit,
) {
  // Starts as null, so both icons are outlined until the first tap; it is kept with remember, so
  // it survives recomposition but resets when this composable leaves composition.
  var isRateSelected: FeedbackRateTone? by remember {
    mutableStateOf(null)
  }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(id = R.string.feature_feedback_feedback_rate_text),
      color = RenreviaTheme.colors.textSecondary,
      style = RenreviaTheme.typography.titleSmall,
    )

    Row(
      modifier = Modifier
        .padding(top = 8.dp)
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Filled only while Positive is the stored choice; tapping it again keeps Positive and calls
      // onRateSelected once more, so a choice can be switched but never cleared here.
      RateIconButton(
        iconRes = if (isRateSelected == FeedbackRateTone.Positive) {
          R.drawable.ic_like_fill_14_24dp
        } else {
          R.drawable.ic_like_line_14_24dp
        },
        modifier = Modifier.size(24.dp),
        onClick = {
          isRateSelected = FeedbackRateTone.Positive
          onRateSelected.invoke(isRateSelected!!)
        },
      )

      // Mirrors the like button: storing Negative turns the like icon back to outlined on the next
      // recomposition, since only one tone is held.
      RateIconButton(
        iconRes =
          if (isRateSelected == FeedbackRateTone.Negative) {
            R.drawable.ic_dislike_fill_14_24dp
          } else {
            R.drawable.ic_dislike_line_14_24dp
          },
        modifier =
          Modifier
            .padding(start = 16.dp)
            .size(24.dp),
        onClick = {
          isRateSelected = FeedbackRateTone.Negative
          onRateSelected.invoke(isRateSelected!!)
        },
      )
    }
  }
}

@Composable
private fun RateIconButton(
  @DrawableRes iconRes: Int,
  modifier: Modifier,
  onClick: () -> Unit,
) {
  // Read during composition, where CompositionLocals are available, and captured by the click
  // lambda below.
  val feedback = LocalHapticFeedback.current

  IconButton(
    onClick = {
      // Haptic response before forwarding the click
      feedback.performHapticFeedback(HapticFeedbackType.LongPress)
      onClick()
    },
    modifier = modifier,
  ) {
    // The painter follows iconRes, so the filled or outlined switch made in RateFeedback shows as
    // soon as the id changes.
    Icon(
      painter = painterResource(iconRes),
      contentDescription = null,
    )
  }
}
