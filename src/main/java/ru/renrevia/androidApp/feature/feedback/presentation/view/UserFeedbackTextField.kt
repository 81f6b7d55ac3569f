/*
 * Draws a fixed-height multi-line text input with a rounded border whose colour animates with
 * focus, plus a hint shown while the field is empty. The field is controlled by its caller: it
 * displays the text parameter and only forwards edits through onValueChange. Typed characters
 * therefore appear only once the caller passes the new text back. Focus changes set a local flag
 * that drives the border colour.
 */
package ru.renrevia.androidApp.feature.feedback.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
internal fun FeedbackTextField(
  text: String,
  label: String,
  enabled: Boolean = true,
  onValueChange: (String) -> Unit,
) {
  // Keyed on text, so this state is rebuilt from each new value the caller passes; for example
  // typing "a" into "" calls onValueChange("a"), and only when text becomes "a" does this hold "a"
  // and the hint disappear.
  val feedbackBodyState = remember(text) { mutableStateOf(text) }
  // Written by onFocusChanged on the text field and read by the border animation, so the border
  // starts at inputNormal.
  val isFeedbackBodyFieldFocused = remember { mutableStateOf(false) }

  val borderColor by animateColorAsState(
    targetValue =
      if (isFeedbackBodyFieldFocused.value) {
        RenreviaTheme.colors.inputActive
      } else {
        RenreviaTheme.colors.inputNormal
      },
    label = "Feedback border animation",
  )

  val shape = RoundedCornerShape(8.dp)

  // Clip and border share one shape so the 2dp outline follows the 8dp corners; padding comes
  // after the border, so it insets the content inside the outline.
  Box(
    modifier =
      Modifier
        .fillMaxWidth()
        .clip(shape)
        .border(
          width = 2.dp,
          color = borderColor,
          shape = shape,
        ).padding(
          horizontal = 12.dp,
          vertical = 16.dp,
        ),
    contentAlignment = Alignment.TopStart,
  ) {
    BasicTextField(
      value = feedbackBodyState.value,
      onValueChange = onValueChange,
      modifier =
        Modifier
          .fillMaxWidth()
          .height(215.dp)
          .onFocusChanged { focusState ->
            isFeedbackBodyFieldFocused.value = focusState.isFocused
          },
      enabled = enabled,
      textStyle =
        RenreviaTheme.typography.body.copy(
          color = RenreviaTheme.colors.textPrimary,
        ),
      keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
      cursorBrush = SolidColor(RenreviaTheme.colors.textPrimary),
    )

    // The hint is drawn in the same Box at TopStart, over the text field's area, in the hint
    // colour rather than textPrimary.
    if (feedbackBodyState.value.isEmpty()) {
      Text(
        text = label,
        style = RenreviaTheme.typography.body,
        color = RenreviaTheme.colors.textHint,
      )
    }
  }
}
