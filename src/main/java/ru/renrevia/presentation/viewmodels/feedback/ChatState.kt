/*
 * Two-value state, open or closed, with one singleton object for each case.
 */
package ru.renrevia.presentation.viewmodels.feedback

sealed class ChatState {
    object Open: ChatState()
    object Closed: ChatState()
}
