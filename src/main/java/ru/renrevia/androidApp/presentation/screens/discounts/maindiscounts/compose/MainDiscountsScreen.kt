/*
 * Connects the discounts view model to the Compose UI. MainDiscountsListener turns the host's
 * create, start, resume and stop lifecycle events into MainDiscountsEvent values.
 * MainDiscountsScreen sends both those and the view's UI events to the model's single obtainEvent
 * entry point. It hands the model's state to MainDiscountsScreenView as a read-only flow.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.maindiscounts.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.discounts.MainDiscountsViewModel

@Composable
fun MainDiscountsListener(
    onEvent: (MainDiscountsEvent) -> Unit,
) {
    val owner = LocalLifecycleOwner.current
    // Keying on owner means a new lifecycle owner removes the old observer first, so events never
    // come from a stale owner or arrive twice; when first added, the observer is caught up, so a
    // resumed host sends OnCreate, OnStart, OnResume at once.
    DisposableEffect(
        key1 = owner,
        effect = {
            // Forwards the screen's lifecycle events as view events
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> onEvent(MainDiscountsEvent.OnCreate)
                    Lifecycle.Event.ON_RESUME -> onEvent(MainDiscountsEvent.OnResume)
                    Lifecycle.Event.ON_START -> onEvent(MainDiscountsEvent.OnStart)
                    Lifecycle.Event.ON_STOP -> onEvent(MainDiscountsEvent.OnStop)
                    else -> Unit
                }
            }
            owner.lifecycle.addObserver(observer)
            onDispose {
                // Without this removal the observer would keep calling onEvent after the listener
                // leaves the composition.
                owner.lifecycle.removeObserver(observer)
            }
        }
    )
}

@Composable
fun MainDiscountsScreen(
    model: MainDiscountsViewModel = viewModel(),
) {
    MainDiscountsListener { event -> model.obtainEvent(event) }
    // The view gets a read-only StateFlow, so it can only affect state by sending events through
    // obtainEvent.
    val viewState = model.viewState.asStateFlow()
    MainDiscountsScreenView(
        viewStateFlow = viewState,
        obtainEvent = { event -> model.obtainEvent(event) }
    )
}
