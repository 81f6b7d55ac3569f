/*
 * Draws the select-city screen from the view model's state. It collects the state flow, fills a
 * background with rounded top corners, cross-fades the content when the loading flag changes and
 * lays the header over it. User input from the subviews goes out through obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.presentation.screens.city.selectcity.subview.SelectCityContent
import ru.renrevia.androidApp.presentation.screens.city.selectcity.subview.SelectCityHeader
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.city.selectcity.SelectCityScreenEvent
import ru.renrevia.domain.city.selectcity.SelectCityViewState

/**
 * obtainEvent is passed unchanged to both the content and the header, so every interaction on this
 * screen ends up as a SelectCityScreenEvent.
 */
@Composable
fun SelectCityView(
    viewStateFlow: StateFlow<SelectCityViewState>,
    obtainEvent: (SelectCityScreenEvent) -> Unit
) {
    // Each new state value recomposes the whole screen; the content and the header read the same
    // snapshot.
    val viewState by viewStateFlow.collectAsMutableState()

    // Both children sit at TopStart, and the header is declared after AnimatedContent, so it is
    // drawn on top of the content. AnimatedContent is keyed only on isLoading, so other state
    // changes update the content without a fade. During a fade the outgoing content receives its
    // old isLoading value but the current state. For example, going from loading to loaded, the
    // fading-out part still gets isLoading = true.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                )
            )
            .focusable()
            .testTag("select_city_root"),
        contentAlignment = Alignment.TopStart,
        content = {

            AnimatedContent(
                targetState = viewState.isLoading,
                modifier = Modifier.fillMaxWidth(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                content = { isLoading ->
                    SelectCityContent(
                        isLoading = isLoading,
                        state = viewState,
                        obtainEvent = obtainEvent
                    )
                }
            )
            SelectCityHeader(
                viewState = viewState,
                obtainEvent = obtainEvent
            )
        },
    )
}
