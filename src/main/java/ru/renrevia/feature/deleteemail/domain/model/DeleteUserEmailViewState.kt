/*
 * Dialog state, holding only the confirm button's loading flag.
 */
package ru.renrevia.feature.deleteemail.domain.model

internal data class DeleteUserEmailViewState(
    val isButtonLoading: Boolean
)
