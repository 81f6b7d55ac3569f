/*
 * Renders a titled single-line text field with a clear button, a helper or error caption and a
 * length counter. The caller owns the text: each edit goes to onValueChanged, and only a new text
 * argument changes what is shown. Edits longer than maxLength are dropped, and one interaction
 * source carries the field's focus state to the border color. The border color depends on isError
 * and focus, and the counter color depends on the text length.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.renrevia.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun TextInput(
  modifier: Modifier,
  title: String,
  text: String,
  maxLength: Int = Int.MAX_VALUE,
  onValueChanged: (String) -> Unit,
  showCounter: Boolean = true,
  isError: Boolean = false,
  helperText: String = "",
  errorText: String = "",
) {
  // The same source is passed to BasicTextField below, so focus changes made there are what
  // isFocused observes.
  val interactionSource = remember { MutableInteractionSource() }
  val isFocused by interactionSource.collectIsFocusedAsState()
  val textCountColor by
      animateColorAsState(
          targetValue =
              when {
                // Empty text gives a neutral counter. Edits over the limit are rejected, so red
                // only appears when the caller passes a longer text itself. For example, with
                // maxLength 15, a 9-character text is green and a 16-character one is red.
                text.isEmpty() -> RenreviaTheme.colors.textSecondary
                text.length <= maxLength -> RenreviaTheme.colors.textGreen
                else -> RenreviaTheme.colors.textRed
              },
          label = "count color animation",
      )
  val textBorderColor by
      animateColorAsState(
          targetValue =
              when {
                // An error outranks focus, so a focused field in error still shows the error
                // border.
                isError -> RenreviaTheme.colors.inputError
                isFocused -> RenreviaTheme.colors.inputActive
                else -> RenreviaTheme.colors.inputNormal
              },
          label = "count color animation",
      )
  Column(modifier = modifier) {
    Text(
        text = title,
        color = RenreviaTheme.colors.textBody,
        style = RenreviaTheme.typography.body,
    )
    Spacer(Modifier.height(12.dp))
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(6.dp))
                .border(2.dp, textBorderColor, RoundedCornerShape(6.dp))
                .padding(start = 12.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
                .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
      // Input longer than maxLength is ignored
      val onChange = { newValue: String ->
        if (newValue.length <= maxLength) {
          // An edit that would exceed the limit is dropped whole, not truncated. Pasting 20
          // characters into a field with maxLength 15 leaves the current text unchanged.
          onValueChanged(newValue)
        }
      }
      // The remember keys keep the same handler across recompositions and replace it when the
      // callback or limit changes, because onChange captures both.
      BasicTextField(
          value = text,
          onValueChange = remember(onValueChanged, maxLength) { onChange },
          modifier = Modifier.weight(1f),
          singleLine = true,
          textStyle =
              RenreviaTheme.typography.body.copy(
                  color = RenreviaTheme.colors.textBody,
              ),
          cursorBrush = SolidColor(RenreviaTheme.colors.textBody),
          interactionSource = interactionSource,
      )
      Spacer(Modifier.width(4.dp))
      // The clear button exists only while there is text. It sends an empty string straight to the
      // caller and skips the length check.
      if (text.isNotEmpty()) {
        val onClear = { onValueChanged("") }
        IconButton(
            onClick = remember(onValueChanged) { onClear },
            modifier = Modifier.size(24.dp),
        ) {
          Icon(
              imageVector = Icons.Default.Close,
              contentDescription = null,
              tint = RenreviaTheme.colors.textSecondary,
              modifier = Modifier.size(24.dp),
          )
        }
      }
    }
    Spacer(Modifier.height(8.dp))
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .padding(start = 12.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
      // The helper text is shown only outside the error state, and the error text only inside it,
      // so at most one caption appears. An error with an empty errorText shows no caption.
      if (helperText.isNotEmpty() && !isError) {
        Text(
            text = helperText,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption,
        )
      }
      if (errorText.isNotEmpty() && isError) {
        Text(
            text = errorText,
            color = RenreviaTheme.colors.textRed,
            style = RenreviaTheme.typography.caption,
        )
      }
      // This spacer takes the remaining width and pushes the counter to the right edge, even when
      // no caption is present.
      Spacer(Modifier.weight(1f))
      if (showCounter) {
        // The string resource formats the current length against maxLength. With the default
        // limit, the second number shown is Int.MAX_VALUE.
        Text(
            text =
                stringResource(
                    R.string.text_input_count_label,
                    text.length,
                    maxLength,
                ),
            color = textCountColor,
            style = RenreviaTheme.typography.caption,
        )
      }
    }
  }
}

@Composable
@Preview
private fun TextInputPreview() {
  RenreviaTheme {
    // In the preview, 9 characters against a limit of 15 with no error shows the helper caption
    // and a green counter.
    TextInput(
        modifier =
            Modifier.background(RenreviaTheme.colors.backgroundSecondary)
                .fillMaxWidth()
                .padding(vertical = 64.dp)
                .padding(dimensionResource(R.dimen.spacing_medium)),
        title = stringResource(R.string.uikit_input_name),
        text = "Омепразол",
        maxLength = 15,
        isError = false,
        onValueChanged = {},
        helperText = stringResource(R.string.uikit_input_helper),
        errorText = stringResource(R.string.uikit_input_error),
    )
  }
}
