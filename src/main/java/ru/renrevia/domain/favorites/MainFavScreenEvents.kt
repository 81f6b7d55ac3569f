/*
 * Sealed event type with three singleton cases for the main favorites screen.
 */
package ru.renrevia.domain.favorites

sealed class MainFavScreenEvents {
    object OpenAllLists: MainFavScreenEvents()
    object OpenFavList: MainFavScreenEvents()
    object CreateNewList: MainFavScreenEvents()
}
