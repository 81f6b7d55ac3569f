/*
 * Starts in loading with an empty phone; @Immutable lets Compose skip recomposition when the state
 * is unchanged.
 */
package ru.renrevia.domain.core.models.callus

import androidx.compose.runtime.Immutable

@Immutable
data class CallUsViewState(
    val isLoading: Boolean = true,
    val phone: String = "",
)
