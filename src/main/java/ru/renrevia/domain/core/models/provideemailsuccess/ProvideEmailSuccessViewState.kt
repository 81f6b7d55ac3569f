/*
 * Holds one email string, empty by default; @Immutable lets Compose skip recomposition when the
 * state is unchanged.
 */
package ru.renrevia.domain.core.models.provideemailsuccess

import androidx.compose.runtime.Immutable

@Immutable
data class ProvideEmailSuccessViewState(val email: String = "")
