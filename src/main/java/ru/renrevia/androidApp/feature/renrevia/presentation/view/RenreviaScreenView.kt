/*
 * Collects the screen's view state and picks between the loading skeleton and the live content,
 * inside a search toolbar whose search, voice and camera taps become RenreviaScreenEvent values
 * passed to sendEvent. While isLoading is true, RenreviaScreenPlaceholder is shown. Otherwise
 * RenreviaView sits in a pull-to-refresh box that sends OnRefresh and takes its indicator from the
 * state's isRefreshing flag.
 */
package ru.renrevia.androidApp.feature.renrevia.presentation.view

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.renrevia.domain.model.RenreviaScreenEvent
import ru.renrevia.feature.renrevia.domain.model.RenreviaViewState

@Composable
fun RenreviaScreenView(
    newsStateFlow: StateFlow<RenreviaViewState>,
    applicationMenuState: Boolean,
    sendEvent: (RenreviaScreenEvent) -> Unit
) {
    val state = newsStateFlow.collectAsMutableState()
    val statusBarsPadding = WindowInsets.statusBars
    // The status-bar inset is applied to the root modifier handed to the toolbar container, so the
    // screen is laid out below the status bar.
    val modifier = Modifier
        .windowInsetsPadding(statusBarsPadding)
        .testTag("renrevia_root")
    SearchToolbarScreenContainer(
        onClick = { sendEvent(RenreviaScreenEvent.OpenSearchHistory) },
        onVoiceClick = { sendEvent(RenreviaScreenEvent.OpenSpeechRecognizer) },
        onCameraClick = { sendEvent(RenreviaScreenEvent.OpenBarcodeScanner) },
        visible = true,
        modifier = modifier,
        content = {
            // The placeholder stands in for the content until the first load ends.
            if (state.value.isLoading) {
                RenreviaScreenPlaceholder(topPadding = 0.dp)
            } else {
                // The indicator follows isRefreshing from the collected state, not a local flag,
                // so it stays visible until the state reports that the refresh has ended.
                PullToRefreshBox(
                    isRefreshing = state.value.isRefreshing,
                    onRefresh = { sendEvent(RenreviaScreenEvent.OnRefresh) },
                ) {
                    RenreviaView(
                        state = state.value,
                        applicationMenuState = applicationMenuState,
                        sendEvent = sendEvent
                    )
                }
            }
        },
        bottomBar = {}
    )


}
