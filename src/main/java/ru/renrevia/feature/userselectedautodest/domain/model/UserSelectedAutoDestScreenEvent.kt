/*
 * User inputs the view model reacts to: picking a listed destination, closing the screen, or
 * opening the map to choose another.
 */
package ru.renrevia.feature.userselectedautodest.domain.model

sealed class UserSelectedAutoDestScreenEvent {
    class OnAutoDestClick(val info: AutoDestShortInfo) : UserSelectedAutoDestScreenEvent()
    object OnCloseClick : UserSelectedAutoDestScreenEvent()
    object ChooseAnotherAutoDest : UserSelectedAutoDestScreenEvent()
}
