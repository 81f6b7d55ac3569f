package ru.renrevia.utils.viewmodelutils

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Базовый shared ViewModel с поддержкой side effect.
 *
 * @param State - состояние UI
 * @param Action - одноразовые события (навигация, snackbar и т.д.)
 * @param Event - действия пользователя
 *
 * Пример реализации:
 * ```
 * class SearchViewModel : BaseSharedViewModel<SearchState, SearchAction, SearchSideEffect>(SearchState()) {
 *
 *     fun onAction(action: SearchAction) {
 *         when (action) {
 *             is SearchAction.LoadData -> loadData()
 *             is SearchAction.NavigateToDetails -> {
 *                 sendEvent(SearchSideEffect.Navigate(action.id))
 *             }
 *         }
 *     }
 *
 *     private fun loadData() {
 *         viewModelScope.launch {
 *             updateState(state.value.copy(isLoading = true))
 *             // ...
 *             updateState(state.value.copy(isLoading = false))
 *         }
 *     }
 * }
 * ```
 */
abstract class BaseSharedViewModel<State : Any, Action, Event>(
    initialState: State
) : ViewModel() {

    /**
     * Текущее состояние UI
     */
    val state = MutableStateFlow(initialState)

    /**
     * Канал для одноразовых событий (навигация, snackbar).
     */
    val events = Channel<Action>(Channel.UNLIMITED)

    /**
     * Отправить одноразовое событие
     */
    fun sendEvent(event: Action?) {
        if (event == null) return

        // The channel buffer is unlimited, so trySend keeps the event until a collector takes it.
        events.trySend(event)
    }

    /**
     * Обновить состояние
     */
    fun updateState(newState: State) {
        // StateFlow skips a value equal to the current one, so an unchanged state emits nothing.
        state.value = newState
    }

    val currentState: State get() = state.value

    /**
     * The block gets the current state both as receiver and as its argument.
     */
    fun updateState(block: State.(State) -> State) {
        state.value = state.value.block(state.value)
    }

    open fun onEvent(event: Event) {}

    /**
     * Screens hand user actions in through this name.
     */
    fun obtainEvent(event: Event) = onEvent(event)

    fun getState(): State = state.value

    fun setState(reduce: State.() -> State) {
        state.value = state.value.reduce()
    }
}
