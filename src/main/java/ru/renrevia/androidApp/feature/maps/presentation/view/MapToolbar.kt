/*
 * Draws a 56dp map toolbar that stacks a search field and a title row, switching between them on
 * searchActive. When searchActive turns true, the field's width animates from zero to the window
 * width less its margins, its local text is reset and it takes focus. When searchActive turns
 * false, the field shrinks back, focus is dropped and the title row fades in. Every edit and the
 * clear button push the current text to onQueryChange, while a tap on the title row only sends an
 * empty query and a haptic pulse; setting searchActive is left to the caller.
 */
package ru.renrevia.androidApp.feature.maps.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun MapToolbar(
    modifier: Modifier,
    text: String,
    isExpanded: Boolean,
    searchActive: Boolean,
    onQueryChange: (String) -> Unit,
) {
    // Read here in composable scope so the plain click lambda further down can trigger feedback.
    val hapticFeedback = LocalHapticFeedback.current

    // Both layers share this fixed-height box; the title row is declared after the search field,
    // so it draws on top while visible.
    Box(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // Remembered inside the box, so the typed text survives recomposition; it starts empty and
        // is never filled from the text parameter.
        val localSearchQuery = remember { mutableStateOf("") }
        // Window width in dp, used as the expanded width of the search field
        val displayWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }

        // The target is the window width minus the 16dp padding on each side, so the padded field
        // spans the window: on a 360dp window it animates from 0dp to 328dp, and 328 + 32 = 360.
        val width by animateDpAsState(
            targetValue = if (searchActive) displayWidth - 32.dp else 0.dp,
        )

        // Aligned to the end, so as the animated width grows the right edge stays put and the
        // field opens leftward.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(horizontal = 16.dp)
                .width(width)
                .height(40.dp)
                .border(
                    border = BorderStroke(1.dp, RenreviaTheme.colors.border),
                    shape = RoundedCornerShape(82.dp),
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The hint shows only while the local text is empty, so it comes back after clearing
            // or reopening.
            if (localSearchQuery.value.isEmpty()) {
                // The 42dp start inset matches the search icon's slot, 9dp + 24dp + 9dp, so the
                // hint starts where typed text does.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(82.dp))
                        .padding(start = 42.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Text(
                        text = stringResource(R.string.search_hint),
                        color = RenreviaTheme.colors.text.copy(alpha = .5f),
                        modifier = Modifier,
                        textAlign = TextAlign.Start,
                        style = RenreviaTheme.typography.body,
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxSize(),
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = 9.dp)
                        .size(24.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.search_icon),
                        contentDescription = "Search icon",
                        tint = RenreviaTheme.colors.icon,
                    )
                }

                val localFocusRequester = remember { FocusRequester() }
                val focusManager = LocalFocusManager.current

                // Keyed on searchActive, so it runs once at first composition and again only when
                // that flag changes. It runs after the composition is applied, when the
                // focusRequester on the field below is already attached. Opening clears only the
                // local text and does not call onQueryChange.
                LaunchedEffect(searchActive) {
                    if (searchActive) {
                        localSearchQuery.value = ""
                        localFocusRequester.requestFocus()
                    } else {
                        focusManager.clearFocus()
                    }
                }

                // Each keystroke updates the local text first so the field shows it, then forwards
                // the same value; weight(1f) gives the field all the space between the search icon
                // and the clear button.
                BasicTextField(
                    value = localSearchQuery.value,
                    onValueChange = { newValue ->
                        localSearchQuery.value = newValue
                        onQueryChange(newValue)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 9.dp)
                        .focusRequester(localFocusRequester),
                    singleLine = true,
                    textStyle = RenreviaTheme.typography.body.copy(
                        color = RenreviaTheme.colors.text,
                        textAlign = TextAlign.Start,
                    ),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                    ),
                    cursorBrush = SolidColor(RenreviaTheme.colors.text),
                )

                // Resets the local text and reports an empty query, which also brings the hint
                // back.
                IconButton(
                    onClick = {
                        localSearchQuery.value = ""
                        onQueryChange("")
                    }
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Close,
                        contentDescription = "Clear search query",
                        tint = RenreviaTheme.colors.icon,
                    )
                }
            }
        }

        // Fades the title row out while searching and back in once searchActive is false.
        AnimatedVisibility(
            visible = !searchActive,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The text parameter is shown here as the title; a tap reports an empty query and a
            // long-press haptic but does not change searchActive itself.
            HistoryOrderTags(
                isExpanded = isExpanded,
                orderId = text,
                onContainerClick = {
                    onQueryChange("")
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            )
        }
    }
}

/** The toolbar's title row (the city name); a tap on it opens the search. */
@Composable
private fun HistoryOrderTags(isExpanded: Boolean, orderId: String, onContainerClick: () -> Unit) {
    // clickable comes before padding, so the whole row, including its 16dp side insets, reacts to
    // taps.
    Row(
        modifier = Modifier.fillMaxSize().clickable(onClick = onContainerClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take the free width, which pushes the icon to the end.
        Text(text = orderId, modifier = Modifier.weight(1f), color = RenreviaTheme.colors.text, style = RenreviaTheme.typography.body)
        // The trailing search icon appears only while isExpanded is false.
        if (!isExpanded) Icon(painter = painterResource(R.drawable.search_icon), contentDescription = null, tint = RenreviaTheme.colors.icon)
    }
}
