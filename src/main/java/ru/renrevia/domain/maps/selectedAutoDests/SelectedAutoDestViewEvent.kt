package ru.renrevia.domain.maps.selectedAutoDests

sealed class SelectedAutoDestViewEvent {
    /**
     * A plain class, so every instance is distinct under equals.
     */
    class ChooseAnotherAutoDest : SelectedAutoDestViewEvent()

    /** A pickup point of the list was tapped (its id). */
    class OnAutoDestClick(val autoDestId: String) : SelectedAutoDestViewEvent()
}
