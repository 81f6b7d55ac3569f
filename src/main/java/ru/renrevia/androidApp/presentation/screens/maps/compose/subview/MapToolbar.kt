/*
 * Draws the map screen's 56 dp top bar, which shows either the content passed to
 * SubmitNotVisibleContent or an expanding rounded text field, chosen by isSearchActive. The caller
 * owns isSearchActive, while this composable keeps only the typed query in local state and hands
 * that state, with eventHandler, to the field's change handler and to the button's click handler.
 * When isSearchActive flips, the field's width animates between zero and nearly the full screen
 * width while the other content fades. A keyed effect then resets the query and moves focus, and
 * user actions leave through eventHandler as MapScreenEvent values.
 */
package ru.renrevia.androidApp.presentation.screens.maps.compose.subview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.maps.models.MapScreenViewState

import unnamed.CallbackLambda
import unnamed.SearchQueryChangeHandler

@Composable
fun MapToolbar(
    modifier: Modifier,
    viewState: MapScreenViewState,
    isSearchActive: Boolean,
    eventHandler: (MapScreenEvent) -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    // The query lives only in this remember, so it survives recompositions. It is reset to empty
    // whenever the field opens, and both handlers below receive this same state object rather than
    // its current value.
    val searchText = remember { mutableStateOf("") }
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // The target width leaves 32 dp of the screen width for the 16 dp padding on each side. For
    // example, a 360 dp screen gives 328 dp when open and 0 dp when closed, and animateDpAsState
    // eases between the two on each toggle.
    val targetWidth = if (isSearchActive) (screenWidth - 32).dp else 0.dp
    val width by animateDpAsState(targetValue = targetWidth)
    Box(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.surface, RectangleShape)
    ) {
        // Because the box is aligned CenterEnd, it grows from and shrinks toward the right edge
        // while its width animates. Padding comes before width in the chain, so the 16 dp sides
        // sit outside the animated width.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(horizontal = 16.dp)
                .width(width)
                .height(40.dp)
                .border(
                    border = BorderStroke(1.dp, RenreviaTheme.colors.outline),
                    shape = RoundedCornerShape(82.dp)
                )
        ) {
            // The hint is drawn only while the query is empty, as a separate layer under the row
            // rather than as the field's own content.
            if (searchText.value.isEmpty()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(82.dp))
                        .padding(start = 42.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        text = stringResource(R.string.search_bar_hint),
                        style = RenreviaTheme.typography.bodyMedium,
                        color = RenreviaTheme.colors.onSurface.copy(alpha = .5f),
                        textAlign = TextAlign.Start
                    )
                }
            }
            val focusRequester = remember {
                FocusRequester()
            }
            val focusManager = LocalFocusManager.current
            // Opening the search clears the query and focuses the field; closing it drops focus.
            LaunchedEffect(isSearchActive) {
                // The effect is keyed on isSearchActive, so it runs on first composition and again
                // after every change. An initial value of false therefore already clears focus
                // once.
                if (isSearchActive) {
                    searchText.value = ""
                    focusRequester.requestFocus()
                } else {
                    // Because force is false, focus is cleared only if the focused element allows
                    // it.
                    focusManager.clearFocus(false)

                }
            }
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = 9.dp)
                        .size(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_baseline_clear_24),
                        contentDescription = "Search icon",
                        tint = RenreviaTheme.colors.icon
                    )
                }
                BasicTextField(
                    value = searchText.value,
                    onValueChange = remember(eventHandler) {
                        SearchQueryChangeHandler(eventHandler, searchText, 1)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 9.dp)
                        .focusRequester(focusRequester),
                    textStyle = RenreviaTheme.typography.bodyMedium.copy(
                        color = RenreviaTheme.colors.onSurface,
                        textAlign = TextAlign.Start
                    ),
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
                    singleLine = true,
                    cursorBrush = SolidColor(RenreviaTheme.colors.onSurface),
                )
                IconButton(
                    onClick = remember(eventHandler) {
                        CallbackLambda(eventHandler, searchText, 7)
                    },
                    content = MapToolbarIconButtonContent
                )
            }
        }

        // This content shows only while the field is inactive. It fades while the field's width
        // animates the opposite way, so both can be on screen mid-transition.
        AnimatedVisibility(
            visible = !isSearchActive,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            (SubmitNotVisibleContent(viewState, haptic, eventHandler))
        }
    }
}
