/*
 * Sealed set of gone screen events, here a single request to close the dialog.
 */
package ru.renrevia.domain.gone

sealed interface GoneScreenEvent {
    data object CloseDialog : GoneScreenEvent
}
