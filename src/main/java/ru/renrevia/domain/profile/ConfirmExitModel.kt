/*
 * Holds a single callback, onExitClick, for the exit confirmation.
 */
package ru.renrevia.domain.profile

data class ConfirmExitModel(
    val onExitClick: () -> Unit
)
