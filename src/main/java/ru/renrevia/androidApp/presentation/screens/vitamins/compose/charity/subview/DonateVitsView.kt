/*
 * Renders the donation form: an amount entered as digits or with a slider, a display name, a
 * hide-from-rating checkbox and a donate button. Nothing is kept locally. Every control reads
 * CharityScreenState and reports changes as CharityScreenEvent values, so the field and the slider
 * show a new amount only after the state holder updates enteredVits. Both amount controls send the
 * same OnEnterVitCount event with text, which leaves parsing and limits to the handler.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.charity.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.EditableTextView
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.domain.vitamins.charity.CharityScreenEvent
import ru.renrevia.domain.vitamins.charity.CharityScreenState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DonateVitsView(
    viewState: CharityScreenState,
    obtainEvent: (CharityScreenEvent) -> Unit,
) {
    // Remembered so the same interaction source survives recomposition; it is handed only to the
    // slider thumb.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Used to drop focus, closing the keyboard, on the Done key and before the donate event is
    // sent.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, RectangleShape)
    ) {

        Text(
            text = stringResource(
                R.string.charity_activator_promo,
            ),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // enteredVits is read once here and used by the field, the slider and both colours, so all
        // of them show the same amount.
        val donateVits = viewState.enteredVits
        // Amounts below 1, such as 0, are drawn in the disabled colour so an empty donation looks
        // inactive; 1 and above use the normal input colour.
        val textColor = if (donateVits < 1) RenreviaTheme.colors.textDisabled else RenreviaTheme.colors.inputText
        val cursorColor = if (donateVits < 1) RenreviaTheme.colors.textDisabled else RenreviaTheme.colors.textSecondary

        // The value is rebuilt from state on every recomposition with the selection at the end, so
        // the cursor always sits after the last digit: for enteredVits 25 the text is "25" and the
        // cursor is at index 2. Typed text is sent raw; if the handler leaves the state unchanged,
        // the field keeps showing the old number.
        BasicTextField(
            value = TextFieldValue(
                text = donateVits.toString(),
                selection = TextRange(donateVits.toString().length)
            ),
            onValueChange = {
                obtainEvent(
                    CharityScreenEvent.OnEnterVitCount(
                        vitCount = it.text
                    )
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            textStyle = RenreviaTheme.typography.display.copy(
                color = textColor,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            ),
            singleLine = true,
            cursorBrush = SolidColor(cursorColor)
        )

        val sliderColors = SliderDefaults.colors(
            thumbColor = RenreviaTheme.colors.accent,
            activeTrackColor = RenreviaTheme.colors.accent,
            activeTickColor = RenreviaTheme.colors.accent,
            inactiveTrackColor = RenreviaTheme.colors.divider,
            inactiveTickColor = RenreviaTheme.colors.divider
        )

        // Steps are the balance minus 1, clamped at 0, so the slider stops on each whole amount.
        // With vitBalance 5 there are 4 inner steps and stops at 0, 1, 2, 3, 4 and 5. The float is
        // rounded to an Int and sent as text, so it takes the same event path as the field.
        Slider(
            value = donateVits.toFloat(),
            onValueChange = { newVit ->

                obtainEvent(
                    CharityScreenEvent.OnEnterVitCount(
                        vitCount = newVit.roundToInt().toString()
                    )
                )
            },
            colors = sliderColors,
            steps = (viewState.vitBalance - 1).coerceAtLeast(0),
            thumb = {
                SliderDefaults.Thumb(
                    interactionSource = interactionSource,
                    colors = sliderColors
                )
            },
            track = { sliderState ->
                SliderDefaults.Track(
                    sliderState = sliderState,
                    colors = sliderColors
                )
            },
            valueRange = 0f..viewState.vitBalance.toFloat(),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Labels the two ends of the slider with 0 and the current balance.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 7.dp)
        ) {
            Text(
                text = "0",
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body,
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = viewState.vitBalance.toString(),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body,
            )
        }
        Spacer(modifier = Modifier.height(18.dp))
        // The name is sent to OnEnterName as typed; the limit of 50 chars and the loading flag are
        // passed on to the shared component.
        EditableTextView(
            title = stringResource(R.string.charity_activator_your_name),
            text = viewState.userName,
            maxChars = 50,
            isLoading = viewState.isLoading,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None
            ),
            onChanged = {
                obtainEvent(
                    CharityScreenEvent.OnEnterName(
                        name = it
                    )
                )
            }
        )

        Spacer(
            modifier = Modifier.height(12.dp)
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The new checked value is ignored. Each tap sends OnEnterHideMyName, and the box then
            // shows whatever hideInRating the state holds, so flipping the value is left to the
            // handler.
            Checkbox(
                checked = viewState.hideInRating,
                onCheckedChange = {
                    obtainEvent(CharityScreenEvent.OnEnterHideMyName)
                },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors.primary,
                    uncheckedColor = RenreviaTheme.colors.primary,
                    checkmarkColor = RenreviaTheme.colors.background,
                )
            )

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = stringResource(R.string.charity_activator_hide_in_rating),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body,
            )

        }

        Spacer(
            modifier = Modifier.height(24.dp)
        )

        val btn1Title =
            stringResource(R.string.charity_set_vit)

        // Focus is cleared before OnDonateClicked is sent, which ends any edit in the amount or
        // name field first. The loading and enabled flags come straight from state, so this view
        // does not check the amount itself.
        PrimaryButton(
            text = btn1Title,
            modifier = Modifier
                .fillMaxWidth(),
            isLoading = viewState.isDonateBtnLoading,
            isEnabled = viewState.isDonateBtnEnabled,
            onClicked = {
                focusManager.clearFocus()
                obtainEvent(CharityScreenEvent.OnDonateClicked)
            }
        )

        Spacer(modifier = Modifier.height(8.dp))
    }
}
