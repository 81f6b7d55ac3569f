/*
 * Renders the form for donating vits from a CharityScreenState and reports every user edit back
 * through onEvent as a CharityScreenEvent, keeping no amount of its own. The amount appears twice:
 * once in a numeric text field and once in a slider that runs from zero to the vit balance. Both
 * controls send EnteredVitsAmountChanged, so whichever is touched last updates the shared state
 * that redraws the other. Below them sit the name field, the hide-in-rating checkbox and the
 * donate button, whose click drops focus before sending DonateVits.
 */
package ru.renrevia.androidApp.feature.charity.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.ui.components.TextInfo
import ru.renrevia.feature.charity.domain.model.CharityScreenEvent
import ru.renrevia.feature.charity.domain.model.CharityScreenState

@Composable
fun DonateVitsContent(state: CharityScreenState, onEvent: (CharityScreenEvent) -> Unit) {
    // Remembered so the slider thumb gets the same interaction source on every recomposition
    // instead of a fresh one.
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    // An amount below 1 greys out the typed number, and any amount of 1 or more shows it in the
    // accent colour.
    val thumbAndSelectedTrackColor =
        if (state.enteredVits < 1) RenreviaTheme.colors.buttonDisabled else RenreviaTheme.colors.accent
    // Used only as the text field's cursor colour, greyed out under the same below-1 rule.
    val inactiveTrackColor =
        if (state.enteredVits < 1) RenreviaTheme.colors.buttonDisabled else RenreviaTheme.colors.accentLight

    val txt = state.enteredVits.toString()
    // Rebuilt from state on each recomposition with the cursor pinned after the last digit, so the
    // field only shows what the state holds and an edit in the middle of the number moves the
    // cursor to the end.
    val textFieldValueState = TextFieldValue(
        text = txt,
        selection = TextRange(txt.length, txt.length)
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.surface, RectangleShape)
    ) {
        Text(
            text = stringResource(R.string.charity_donate_with_vits_title),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
        Spacer(Modifier.height(16.dp))

        // Empty text becomes 0, and so does anything that doesn't parse as an Int, such as "12a"
        // or a number past Int.MAX_VALUE. Leading zeros vanish because the field redisplays the
        // parsed Int, so typing "007" shows "7".
        BasicTextField(
            value = textFieldValueState,
            onValueChange = { onEvent(CharityScreenEvent.EnteredVitsAmountChanged(it.text.ifEmpty { "0" }.toIntOrNull() ?: 0)) },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            textStyle = RenreviaTheme.typography.body.copy(
                color = thumbAndSelectedTrackColor,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
            cursorBrush = SolidColor(inactiveTrackColor)
        )
        val sliderColors = SliderDefaults.colors(
            thumbColor = RenreviaTheme.colors.primary,
            activeTrackColor = RenreviaTheme.colors.primary,
            activeTickColor = RenreviaTheme.colors.primary,
            inactiveTrackColor = RenreviaTheme.colors.divider,
            inactiveTickColor = RenreviaTheme.colors.divider
        )
        // Setting steps to the balance minus one gives one stop per whole vit, so it.toInt()
        // receives whole values. For example, a balance of 5 gives 4 inner steps and stops at 0
        // through 5, while a balance of 0 or 1 gives no inner steps.
        Slider(
            value = state.enteredVits.toFloat(),
            onValueChange = { onEvent(CharityScreenEvent.EnteredVitsAmountChanged(it.toInt())) },
            valueRange = 0f..state.vitBalance.toFloat(),
            colors = sliderColors,
            steps = (state.vitBalance - 1).coerceAtLeast(0),
            thumb = { SliderDefaults.Thumb(interactionSource = interactionSource, colors = sliderColors) },
            track = { SliderDefaults.Track(sliderState = it, colors = sliderColors) }
        )
        Spacer(Modifier.height(8.dp))
        // The weighted spacer pushes the balance label to the right end, so the two labels mark
        // the slider's minimum and maximum.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 7.dp)
        ) {
            Text(
                text = "0",
                color = RenreviaTheme.colors.accentLight,
                style = RenreviaTheme.typography.body
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = "${state.vitBalance}",
                color = RenreviaTheme.colors.accentLight,
                style = RenreviaTheme.typography.body
            )
        }
        Spacer(modifier = Modifier.height(18.dp))

        // Disabled while the screen is loading, and each edit is sent as UserNameChanged.
        TextInfo(
            title = stringResource(R.string.charity_feedback_from),
            text = state.userName,
            maxLines = 50,
            enabled = !state.isLoading,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
            onValueChange = { onEvent(CharityScreenEvent.UserNameChanged(it)) },
        )
        Spacer(Modifier.height(12.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // The new checked value is ignored and HideInRatingChanged carries none, so flipping
            // hideInRating is left to whatever handles the event.
            Checkbox(
                checked = state.hideInRating,
                onCheckedChange = { onEvent(CharityScreenEvent.HideInRatingChanged) },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors.textSecondary,
                    uncheckedColor = RenreviaTheme.colors.textSecondary,
                    checkmarkColor = RenreviaTheme.colors.surface
                )
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.charity_hide_me_from_rating),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body
            )
        }
        Spacer(Modifier.height(24.dp))

        // Clickable only when the state allows donating and the button isn't in its loading state.
        // Focus is cleared first so the amount or name field stops editing before DonateVits is
        // sent.
        PrimaryPillButton(
            text = stringResource(id = R.string.charity_donate),
            modifier = Modifier.fillMaxWidth(),
            enabled = state.isDonateBtnEnabled && !state.isDonateBtnLoading
        ) {
            focusManager.clearFocus()
            onEvent(CharityScreenEvent.DonateVits)
        }
        Spacer(Modifier.height(8.dp))
    }

}
