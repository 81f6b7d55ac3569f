package ru.renrevia.androidApp.feature.confirmorder.presentation.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LifecycleStartEffect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

import org.koin.compose.viewmodel.koinViewModel

import ru.renrevia.androidApp.feature.confirmorder.presentation.view.CreateOrderScreenView
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderScreenEvent
import ru.renrevia.feature.confirmorder.presentation.viewmodel.CreateOrderViewModel

@Composable
fun CreateOrderScreen(
    model: CreateOrderViewModel = koinViewModel(),
) {

    // The Unit key keeps recomposition from restarting this effect. OnStart is sent on every
    // ON_START, and OnStop on ON_STOP or when the screen leaves composition.
    LifecycleStartEffect(Unit) {
        model.handleEvent(CreateOrderScreenEvent.OnStart)
        onStopOrDispose { model.handleEvent(CreateOrderScreenEvent.OnStop) }
    }
    CreateOrderScreenView(
        flow = model.state.asStateFlow(),
        onEvent = model::handleEvent
    )
    // This also fires on every ON_START, so each start sends LoadOrderInfo as well as
    // OnStart.
    OnStartEffect(
        event = model.events.receiveAsFlow(),
        onEvent = model::handleEvent
    )
}

@Composable
fun OnStartEffect(
    event: Flow<*>,
    onEvent: (CreateOrderScreenEvent) -> Unit,
) {
    // Only reacts to ON_START; the flow itself is not collected here
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        onEvent(CreateOrderScreenEvent.LoadOrderInfo)
    }
}
