/*
 * Connects GoodsDopVitsViewModel to its stateless view: the view state is collected for rendering,
 * every UI event is routed back through obtainEvent, and an OnStop event is sent when the screen
 * stops.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.goodsdopvits.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.c
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.discounts.models.goodsdopvits.GoodsDopVitsScreenEvent
import ru.renrevia.presentation.viewmodels.discounts.GoodsDopVitsViewModel

@Composable
fun GoodsDopVitsScreen(
    model: GoodsDopVitsViewModel = viewModel(),
) {
    val state by model.viewState.c().collectAsMutableState()

    // Keyed on Unit, so recomposition does not restart the effect; the stop callback runs on each
    // lifecycle stop and again if the screen leaves composition.
    LifecycleStartEffect(Unit) {
        onStopOrDispose { model.obtainEvent(GoodsDopVitsScreenEvent.OnStop) }
    }

    GoodsDopVitsScreenView(
        state,
        model::obtainEvent,
    )
}
