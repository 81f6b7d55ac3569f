/*
 * Sealed action type, where CloseDialog is a singleton object case.
 */
package ru.renrevia.domain.maps.selectedAutoDests

sealed class SelectedAutoDestViewAction {
    object CloseDialog : SelectedAutoDestViewAction()
}
