/*
 * Draws a collapsible filter block for a numeric range attribute. A header row shows or hides two
 * text fields for the bounds and a range slider, and a divider closes the block. Slider drags
 * update local state only, and one ValueFilterChanged event is sent when a drag ends. Text edits
 * are passed on at once as start or end events. The local bounds are rebuilt whenever the model's
 * used values change, so the model stays the source of truth after each event round trip.
 */
package ru.renrevia.androidApp.presentation.screens.filters.productfilters.subview

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RangeSlider
import androidx.compose.material.SliderDefaults
import androidx.compose.material3.Divider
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
import ru.renrevia.androidApp.utils.compose.renreviaClickable
import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.domain.filters.productfilters.ProductFilterEvent

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductFilterRange(
    modifier: Modifier,
    model: AttributeModel,
    expanded: Boolean,
    eventHandler: (ProductFilterEvent) -> Unit
) {
    // Focus manager used by the outer click to drop focus from the text fields.
    val keyboard = LocalFocusManager.current
    // The lambdas below read modelState.value, so an event sent after a recomposition carries the
    // latest model, not the one captured when the lambda was made.
    val modelState = rememberUpdatedState(model)
    // Saved across recreation and seeded from expanded only on first composition, so later changes
    // of the expanded argument do not open or close the block.
    val expandedState = rememberSaveable { mutableStateOf(expanded) }
    // Turns the arrow from 0 to 180 degrees so it points up while the block is open.
    val rotation = animateFloatAsState(
        targetValue = if (expandedState.value) 180f else 0f,
        label = "Arrow rotation animation"
    )
    // The input length limit is the digit count of the attribute's max: a max of 15000 gives 5,
    // and no max gives 0. Both fields use this same limit.
    val minSymbolState = remember(modelState.value.numValues?.max) {
        mutableIntStateOf((modelState.value.numValues?.max?.toString()?.length ?: 0))
    }
    // Keyed on usedMin, so a new usedMin from the model throws away the local slider start and
    // reseeds it. A missing value starts at 0.
    val minState = remember(modelState.value.numValues?.usedMin) {
        mutableIntStateOf((modelState.value.numValues?.usedMin ?: 0))
    }
    // Works like minState for the upper bound and is reset whenever usedMax changes.
    val maxState = remember(modelState.value.numValues?.usedMax) {
        mutableIntStateOf((modelState.value.numValues?.usedMax ?: 0))
    }
    // Tapping anywhere in the block clears focus from the text inputs
    Column(
        modifier = modifier
            .renreviaClickable(true, onClick = { keyboard.clearFocus() })
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .renreviaClickable(true, {
                    // Only flips local state; no event is sent for opening or closing.
                    expandedState.value = !expandedState.value
                }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = modelState.value.name,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                color = RenreviaTheme.colors.gray_60,
                style = RenreviaTheme.typography.body.medium
            )
            Image(
                painter = painterResource(R.drawable.ic_arrow_down),
                contentDescription = "Show more info",
                modifier = Modifier
                    .rotate(rotation.value)
                    .size(24.dp)
            )
        }
        Spacer(Modifier.size(12.dp))
        // The fields and slider are composed only while the block is open.
        if (expandedState.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Shows minState and forwards each text change as StartRangeChanged with the
                // current model. The shown text changes only when minState does, through a slider
                // drag or a new usedMin.
                RangeFilterTextInputView(
                    modifier = Modifier
                        .padding(end = 7.dp)
                        .weight(1f),
                    maxLength = minSymbolState.intValue,
                    value = minState.intValue.toString(),
                    label = stringResource(R.string.from),
                    eventHandler = { event: TextEvent ->
                        when(event) {
                            is TextEvent.TextChanged -> eventHandler(ProductFilterEvent.Ranged.StartRangeChanged(
                                modelState.value,
                                event.data
                            ))
                        }
                    }
                )
                // Upper bound field, which forwards text changes as EndRangeChanged.
                RangeFilterTextInputView(
                    modifier = Modifier
                        .padding(start = 7.dp)
                        .weight(1f),
                    maxLength = minSymbolState.intValue,
                    value = maxState.intValue.toString(),
                    label = stringResource(R.string.up),
                    eventHandler = { event: TextEvent ->
                        when(event) {
                            is TextEvent.TextChanged -> eventHandler(ProductFilterEvent.Ranged.EndRangeChanged(
                                modelState.value,
                                event.data
                            ))
                        }
                    }
                )
            }
            Spacer(Modifier.size(12.dp))
            // The track spans the model's min to max, each 0 when missing. Drags only write local
            // state, truncating floats to Int (12.7 becomes 12). The handler hears one
            // ValueFilterChanged with both bounds once the drag finishes.
            RangeSlider(
                value = minState.intValue.toFloat()..maxState.intValue.toFloat(),
                onValueChange = { range ->
                    minState.intValue = range.start.toInt()
                    maxState.intValue = range.endInclusive.toInt()
                },
                valueRange = (modelState.value.numValues?.min ?: 0).toFloat()..(modelState.value.numValues?.max ?: 0).toFloat(),
                colors = SliderDefaults.colors(
                    thumbColor = RenreviaTheme.colors.blue_120,
                    activeTrackColor = RenreviaTheme.colors.blue_120,
                    inactiveTrackColor = RenreviaTheme.colors.gray_100,
                    activeTickColor = RenreviaTheme.colors.blue_120,
                    inactiveTickColor = RenreviaTheme.colors.gray_100
                ),
                onValueChangeFinished = {
                    eventHandler(ProductFilterEvent.Ranged.ValueFilterChanged(
                        modelState.value,
                        minState.intValue,
                        maxState.intValue
                    ))
                }
            )
        }
        Spacer(Modifier.size(8.dp))
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 1.dp,
            color = RenreviaTheme.colors.gray_100
        )
    }
}
