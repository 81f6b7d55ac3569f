/*
 * Renders one numeric range filter as a collapsible block: a header row with the attribute name
 * and an arrow toggles whether two number fields and a range slider are shown below it. The fields
 * and the slider edit the same two local values, usedMin and usedMax, which start from the model's
 * used bounds and are reset whenever those bounds change. Every typed change is reported at once
 * through onChange, while slider drags are reported only when the drag ends. Each report is the
 * latest model with its used bounds replaced.
 */
package ru.renrevia.androidApp.feature.productfilters.presentation.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.AttributeModel

@Composable
fun ProductFilterRange(
    modifier: Modifier,
    model: AttributeModel,
    initiallyExpanded: Boolean,
    onChange: (AttributeModel) -> Unit
) {
    // Held so a tap anywhere on the block can drop focus from the number fields.
    val manager = LocalFocusManager.current
    // Callbacks read state.value rather than model, so a lambda built in an earlier composition
    // still copies the newest model when it reports a change.
    val state = rememberUpdatedState(model)
    // Saved across recreation, so initiallyExpanded only sets the first value and later changes to
    // it are ignored.
    val expanded = rememberSaveable { mutableStateOf(initiallyExpanded) }
    val arrowRotation =
        animateFloatAsState(
            targetValue = if (expanded.value) 180f else 0f,
            label = "Arrow rotation animation"
        )
    // Digit count of the upper bound, used as the input length limit: a max of 15000 gives 5, and
    // a missing max gives 0. It is recomputed only when max changes.
    val maxLength = remember(state.value.numValues?.max) {
        mutableIntStateOf(state.value.numValues?.max?.toString()?.length ?: 0)
    }
    // Keyed on the model's usedMin, so a new value from the parent replaces any local edit, and a
    // missing value shows as 0.
    val usedMin = remember(state.value.numValues?.usedMin) {
        mutableIntStateOf(state.value.numValues?.usedMin ?: 0)
    }
    // Same pattern as usedMin, keyed on the model's usedMax.
    val usedMax = remember(state.value.numValues?.usedMax) {
        mutableIntStateOf(state.value.numValues?.usedMax ?: 0)
    }
    // Tapping outside the inputs clears the focus
    Column(
        modifier = modifier.clickableEnabled(onClick = { manager.clearFocus() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().clickableEnabled {
                // Tapping anywhere in the header flips the expanded state, which also drives the
                // arrow animation.
                expanded.value = !expanded.value
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(end = 8.dp).weight(1f),
                text = state.value.name,
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body
            )
            Image(
                modifier = Modifier.rotate(arrowRotation.value).height(24.dp),
                painter = painterResource(R.drawable.ic_arrow_down),
                contentDescription = "Show more info"
            )
        }
        Spacer(Modifier.height(12.dp))
        if (expanded.value) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                RangeFilterTextInput(
                    modifier = Modifier.padding(end = 7.dp).weight(1f),
                    maxLength = maxLength.intValue,
                    value = usedMin.intValue.toString(),
                    label = stringResource(R.string.filter_price_from),
                    onValueChange = {
                        usedMin.intValue = it.toIntOrNull() ?: usedMin.intValue
                        onChange(state.value.withUsed(usedMin.intValue, usedMax.intValue))
                    }
                )
                RangeFilterTextInput(
                    modifier = Modifier.padding(start = 7.dp).weight(1f),
                    maxLength = maxLength.intValue,
                    value = usedMax.intValue.toString(),
                    label = stringResource(R.string.filter_price_to),
                    onValueChange = {
                        usedMax.intValue = it.toIntOrNull() ?: usedMax.intValue
                        onChange(state.value.withUsed(usedMin.intValue, usedMax.intValue))
                    }
                )
            }
            Spacer(Modifier.height(12.dp))
            RangeSlider(
                value = usedMin.intValue.toFloat()..usedMax.intValue.toFloat(),
                onValueChange = { range ->
                    usedMin.intValue = range.start.toInt()
                    usedMax.intValue = range.endInclusive.toInt()
                },
                valueRange = (state.value.numValues?.min ?: 0).toFloat()..(state.value.numValues?.max
                    ?: 0).toFloat(),
                onValueChangeFinished = {
                    onChange(state.value.withUsed(usedMin.intValue, usedMax.intValue))
                },
                startThumb = {
                    SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
                },
                endThumb = {
                    SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
                },
                track = { rangeSliderState ->
                    SliderDefaults.Track(rangeSliderState = rangeSliderState)
                }
            )
        }
        Spacer(Modifier.height(8.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.divider
        )
    }
}

/** The model with the chosen bounds as its used range. */
private fun AttributeModel.withUsed(min: Int, max: Int) = copy(numValues = numValues?.copy(usedMin = min, usedMax = max))
