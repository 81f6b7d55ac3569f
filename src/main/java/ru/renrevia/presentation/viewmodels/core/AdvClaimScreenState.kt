/*
 * UI state held by ClaimAdvViewModelKmm; it starts with the button enabled.
 */
package ru.renrevia.presentation.viewmodels.core

data class AdvClaimScreenState(
    val isButtonEnable: Boolean = true,
)
