/*
 * Renders a search pill whose text field keeps its own state and stays in sync with the caller's
 * query in both directions. An incoming query is written into the field when it differs, and every
 * text change, whether typed or from the clear button, is reported back as a QueryChanged event. A
 * focus flag drives both the animated border color and the placeholder. When filter items are
 * present, they appear below as a scrollable row of chips, and tapping one sends ClearFilterClick
 * with that chip's model.
 */
package ru.renrevia.androidApp.feature.allattributes.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.collectLatest

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FadingEdgesScrollableContent
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.allattributes.domain.model.AllAttributesScreenEvent
import ru.renrevia.feature.core.domain.model.MultiValuesModel

@Composable
internal fun AllAttributesSearchToolbar(
    modifier: Modifier,
    query: String,
    items: List<MultiValuesModel>,
    onEvent: (AllAttributesScreenEvent) -> Unit,
) {
    // Passed to both the fading wrapper and the LazyRow, so the wrapper reads the same scroll
    // position the row produces.
    val listState = rememberLazyListState()

    // Starts false and is written only by the text field's onFocusChanged callback; the border
    // animation and the placeholder read it.
    var focused by remember { mutableStateOf(false) }
    // Animates between accent when focused and secondary otherwise, instead of switching at once.
    val borderColor by animateColorAsState(
        targetValue = if (focused) RenreviaTheme.colors.accent else RenreviaTheme.colors.secondary,
        label = "Border color",
    )
    // Starts empty and is the only source of the field's text; the effects below connect it to
    // query and onEvent.
    val state = rememberTextFieldState()

    // Pushes an external query into the field only when it differs from the current text
    LaunchedEffect(query) {
        // Without this check, an echo of the user's own text would be rewritten and the cursor
        // moved. With query "abc" and field "ab", the whole text becomes "abc" and the cursor sits
        // at index 3.
        if (state.text.toString() != query) {
            state.edit {
                replace(0, length, query)
                placeCursorAtEnd()
            }
        }
    }

    // Keyed on the remembered state, so it runs once for the toolbar's lifetime. snapshotFlow
    // emits the current text when collection starts and then only on a changed value.
    LaunchedEffect(state) {
        snapshotFlow { state.text.toString() }.collectLatest { text ->
            onEvent(AllAttributesScreenEvent.QueryChanged(text))
        }
    }

    Column(
        modifier = modifier
            .animateContentSize(),
    ) {
        // The 82dp corner radius exceeds half the 42dp height, so both ends are fully rounded. The
        // border uses the same shape so it follows the clipped outline.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(42.dp)
                .clip(RoundedCornerShape(82.dp))
                .background(RenreviaTheme.colors.background, RectangleShape)
                .border(BorderStroke(2.dp, borderColor), RoundedCornerShape(82.dp))
                .padding(horizontal = 8.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The outer 2dp padding, the 24dp size and the inner 2dp padding leave a 20dp drawn
            // icon.
            Icon(
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(24.dp)
                    .padding(2.dp),
                painter = painterResource(R.drawable.ic_back_arrow),
                contentDescription = "Icon back",
                tint = RenreviaTheme.colors.secondary,
            )
            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) gives the field all width left between the back icon and the optional
            // clear button.
            Box(modifier = Modifier.weight(1f)) {
                BasicTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { focused = it.isFocused },
                    state = state,
                    lineLimits = TextFieldLineLimits.SingleLine,
                    textStyle = RenreviaTheme.typography.body.copy(color = RenreviaTheme.colors.textPrimary),
                    cursorBrush = SolidColor(RenreviaTheme.colors.textPrimary),
                )

                // Placeholder shown over the empty, unfocused field
                if (state.text.toString().isEmpty() && !focused) {
                    Text(
                        text = stringResource(R.string.search),
                        color = RenreviaTheme.colors.textHint,
                        style = RenreviaTheme.typography.body,
                    )
                }
            }

            // Shown only while there is text. clearText edits the state, and the snapshotFlow
            // collector then reports QueryChanged with an empty string.
            if (state.text.toString().isNotEmpty()) {
                IconButton(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(24.dp),
                    onClick = { state.clearText() },
                ) {
                    Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null, tint = RenreviaTheme.colors.iconTint)
                }
            }
        }

        // The 10dp gap and the chip row are omitted entirely when there are no filters;
        // animateContentSize on the Column animates that height change.
        if (items.isNotEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))

            FadingEdgesScrollableContent(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                color = RenreviaTheme.colors.background,
                height = 32.dp,
            ) {
                LazyRow(state = listState) {
                    // The index is ignored and no keys are given, so items are tracked by
                    // position.
                    itemsIndexed(items) { _, model ->
                        FilterChip(model) { onEvent(AllAttributesScreenEvent.ClearFilterClick(model)) }
                    }
                }
            }
        }
        // Always present, so the toolbar keeps a 16dp bottom margin with or without chips.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Draws one removable filter as a rounded chip whose whole surface is the click target, with the
 * model's name followed by a remove icon.
 */
@Composable
internal fun FilterChip(
    model: MultiValuesModel,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .background(RenreviaTheme.colors.backgroundSecondary, RoundedCornerShape(6.dp))
            .clickableEnabled(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = model.name,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption,
        )
        Spacer(modifier = Modifier.size(2.dp))
        // The icon is a visual cue only; clicks are handled by the surrounding Row. Its tint is
        // the accent color at 70% alpha.
        Icon(
            modifier = Modifier.size(16.dp),
            painter = painterResource(R.drawable.ic_remove),
            contentDescription = "Delete filter",
            tint = RenreviaTheme.colors.accent.copy(0.7f),
        )
    }
}
