/*
 * Lists the screen's user events: create the list, close, and a text change whose value the view
 * model stores as the list name.
 */
package ru.renrevia.feature.createnewlist.domain.model

internal sealed class CreateNewListScreenEvent {
    object CreateNewList : CreateNewListScreenEvent()

    data object CloseClick : CreateNewListScreenEvent()
    class OnEmailChanged(val email: String) : CreateNewListScreenEvent()
}
