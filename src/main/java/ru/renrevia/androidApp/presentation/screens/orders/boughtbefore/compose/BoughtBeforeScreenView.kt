/*
 * Draws the bought-before screen inside a back-toolbar container. It collects the state flow into
 * Compose state and drives the container's loading indicator from it. The same state and event
 * callback go down to the toolbar content, so user actions travel back to the caller as events.
 */
package ru.renrevia.androidApp.presentation.screens.orders.boughtbefore.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.orders.boughtbefore.BoughtBeforeScreenEvent
import ru.renrevia.domain.orders.boughtbefore.BoughtBeforeViewState

@Composable
fun BoughtBeforeScreenView(
    viewStateFlow: StateFlow<BoughtBeforeViewState>,
    obtainEvent: (BoughtBeforeScreenEvent) -> Unit
) {
    // The delegated property reads the current state on each access, so a new emitted state
    // recomposes the readers below.
    val viewState by viewStateFlow.collectAsMutableState()

    backToolbarScreenContainer(
        title = stringResource(StringsR.strings.alert_orders_reOrdered_products),
        isLoading = viewState.isLoading,
        onBack = remember(obtainEvent) { BoughtBeforeBackAction(obtainEvent) },
        toolbarActions = {
            AllReviewsBtnViewContent()
        },
        toolbarContent = {
            BoughtBeforeToolbarContent(
                obtainEvent = obtainEvent,
                viewState = viewState
            )
        }
    )
}
