package ru.renrevia.utils.viewmodelutils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The older view models' names for the shared base's state and one-shot actions.
 */
var <State : Any> BaseSharedViewModel<State, *, *>.viewState: State
    get() = state.value
    set(value) {
        state.value = value
    }

fun <Action> BaseSharedViewModel<*, Action, *>.setViewAction(action: Action) = sendEvent(action)

fun <State : Any> BaseSharedViewModel<State, *, *>.viewStates(): StateFlow<State> = state

fun <Action> BaseSharedViewModel<*, Action, *>.viewActions(): Flow<Action> = events.receiveAsFlow()
