/*
 * Sealed event type whose only case is the singleton CreateNewList.
 */
package ru.renrevia.domain.favorites

sealed class AddInFavListEvent {
    object CreateNewList: AddInFavListEvent()
}
