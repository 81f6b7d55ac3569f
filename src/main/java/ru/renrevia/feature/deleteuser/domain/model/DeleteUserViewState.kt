/*
 * State of the delete-user dialog: a vitAmount value and whether the confirm button shows loading.
 */
package ru.renrevia.feature.deleteuser.domain.model

data class DeleteUserViewState(
    val vitAmount: Int,
    val isButtonLoading: Boolean,
)
