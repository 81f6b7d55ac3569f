/*
 * Draws the search bar of the all-attributes filter screen, with a scrollable row of chips for the
 * selected multi-values beneath it. The field keeps its own text state, which is synced both ways
 * with the `query` parameter: a new outside query is written into the state, and each change to
 * the state is sent up as `QueryChanged`. Focus drives an animated border color and hides the
 * hint. Each chip is drawn by `SelectedFilterChip` and sends `ClearFilterClick` for its own value.
 */
package ru.renrevia.androidApp.presentation.screens.filters.allattributes.subview

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.placeCursorAtEnd
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.collectLatest

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FadingEdgesScrollableContent
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.core.models.attributes.MultiValuesModel
import ru.renrevia.domain.filters.allfilters.AllAttributesScreenEvent

@Composable
fun AllAttributesSearchToolbar(
    modifier: Modifier,
    query: String,
    selectedMultiValues: List<MultiValuesModel>,
    eventHandler: (AllAttributesScreenEvent) -> Unit,
) {
    // Shared by the fading-edge wrapper and the `LazyRow`, so the faded edges follow the row's
    // real scroll position.
    val listState = rememberLazyListState()
    // Written by the text field's `onFocusChanged` and read by both the border color and the hint
    // condition.
    val isFocused = remember { mutableStateOf(false) }
    val borderColor by animateColorAsState(
        if (isFocused.value) RenreviaTheme.colors.inputActive
        else RenreviaTheme.colors.inputNormal,
        label = "Border color"
    )
    val inputState = rememberTextFieldState()

    // Keep the field in sync with the query coming from outside
    LaunchedEffect(query) {
        // Skipping equal text keeps the user's cursor where it is. Typing "ab" sends
        // `QueryChanged("ab")`, the same "ab" comes back as `query`, and no edit runs, so the
        // cursor is not moved to the end.
        if (inputState.text.toString() != query) {
            inputState.edit {
                // Replacing the whole range 0..length swaps out all existing text rather than
                // inserting the query into it.
                replace(0, length, query)
                placeCursorAtEnd()
            }
        }
    }

    // Report edits of the field as query changes
    LaunchedEffect(inputState) {
        // `snapshotFlow` emits the current text once when it starts, then again each time the text
        // changes to a different value, so clearing or external syncs are reported too.
        snapshotFlow { inputState.text.toString() }.collectLatest {
            eventHandler(AllAttributesScreenEvent.QueryChanged(it))
        }
    }

    // Animates the height change when the chip row appears or disappears.
    Column(modifier = modifier.animateContentSize()) {
        // The 82dp radius is more than half the 42dp row height, so both ends come out fully
        // rounded.
        val shape = RoundedCornerShape(82.dp)
        // Clip comes before background so the fill follows the rounded shape, and the border is
        // drawn with the same shape on top of it.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(42.dp)
                .clip(shape)
                .background(RenreviaTheme.colors.surface)
                .border(BorderStroke(2.dp, borderColor), shape)
                .padding(horizontal = 8.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This icon has no click handling here.
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "Icon back",
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(24.dp)
                    .padding(2.dp),
                tint = RenreviaTheme.colors.inputNormal,
            )
            Spacer(Modifier.width(8.dp))
            // The `Box` stacks the hint text over the field, and its weight gives the field all
            // width left after the icons.
            Box(
                modifier = Modifier.weight(1f),
            ) {
                BasicTextField(
                    state = inputState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { isFocused.value = it.isFocused },
                    textStyle = RenreviaTheme.typography.bodyLarge
                        .copy(color = RenreviaTheme.colors.textPrimary),
                    lineLimits = TextFieldLineLimits.SingleLine,
                    cursorBrush = SolidColor(RenreviaTheme.colors.textPrimary),
                )
                // The hint shows only while the field is both empty and unfocused, so focusing an
                // empty field hides it.
                if (inputState.text.isEmpty() && !isFocused.value) {
                    Text(
                        text = stringResource(R.string.search),
                        color = RenreviaTheme.colors.textHint,
                        style = RenreviaTheme.typography.bodyLarge,
                    )
                }
            }
            if (inputState.text.isNotEmpty()) {
                // Shown only when there is text; `clearText` empties the state, which the flow
                // above reports as `QueryChanged("")`.
                IconButton(
                    onClick = inputState::clearText,
                    modifier = Modifier.padding(horizontal = 4.dp).size(24.dp),
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = "Delete query",
                        tint = RenreviaTheme.colors.inputActive,
                        modifier = Modifier.padding(4.dp).fillMaxSize()
                    )
                }
            }
        }
        // The chip section, including its 10dp top gap, is laid out only when at least one value
        // is selected.
        if (selectedMultiValues.isNotEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            FadingEdgesScrollableContent(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                color = RenreviaTheme.colors.surface,
                height = 32.dp
            ) {
                LazyRow(state = listState) {
                    itemsIndexed(
                        selectedMultiValues,
                        key = { _, item -> item.url },
                    ) { _, item ->
                        SelectedFilterChip(item) {
                            eventHandler(AllAttributesScreenEvent.ClearFilterClick(item))
                        }
                    }
                }
            }
        }

        // Bottom gap, added whether or not chips are shown.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Draws one selected value as a rounded tag showing `humanName` and a close icon; a tap anywhere
 * on the tag calls `onClick`.
 */
@Composable
fun SelectedFilterChip(
    model: MultiValuesModel,
    onClick: () -> Unit
) {
    // `clickableEnabled` sits before the padding, so the tap area also covers the padded space
    // around the text and icon.
    Row(
        modifier = Modifier
            .background(
                color = RenreviaTheme.colors.buttonChoosenTagBackground,
                shape = RoundedCornerShape(6.dp),
            )
            .clickableEnabled(onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = model.humanName,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.labelMedium
        )
        Spacer(modifier = Modifier.size(2.dp))
        // The close icon uses the active input color at 70% opacity.
        Icon(
            painter = painterResource(R.drawable.ic_close_alt),
            contentDescription = "Delete filter",
            modifier = Modifier.size(16.dp),
            tint = RenreviaTheme.colors.inputActive.copy(alpha = 0.7f)
        )
    }
}
