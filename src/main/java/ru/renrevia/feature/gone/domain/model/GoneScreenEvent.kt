/*
 * Sole gone screen event, CloseDialog, makes the view model close the screen at once.
 */
package ru.renrevia.feature.gone.domain.model

sealed interface GoneScreenEvent {
    data object CloseDialog : GoneScreenEvent
}
