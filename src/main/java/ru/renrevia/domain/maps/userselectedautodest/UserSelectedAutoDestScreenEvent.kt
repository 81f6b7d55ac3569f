/*
 * Lists three screen events, so a when over them can be exhaustive.
 */
package ru.renrevia.domain.maps.userselectedautodest

sealed class UserSelectedAutoDestScreenEvent {
    /**
     * A plain class, so equality is by reference, unlike the data objects below.
     */
    class OnAutoDestClick(val model: AutoDestShortInfo) : UserSelectedAutoDestScreenEvent()
    data object ChooseAnotherAutoDest : UserSelectedAutoDestScreenEvent()
    data object OnCloseClick : UserSelectedAutoDestScreenEvent()
}
