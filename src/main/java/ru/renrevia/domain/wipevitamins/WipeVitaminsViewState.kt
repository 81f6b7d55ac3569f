/*
 * Holds the loading flag, the balance and a wipe date that may be null.
 */
package ru.renrevia.domain.wipevitamins

data class WipeVitaminsViewState(
    val isLoading: Boolean,
    val wipeDate: String?,
    val vitBalance: Int
)
