/*
 * Sealed screen event type whose only case is the singleton Dismiss.
 */
package ru.renrevia.domain.favorites

sealed class AddInFavListScreenEvent {
    object Dismiss: AddInFavListScreenEvent()
}
