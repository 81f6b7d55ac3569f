/*
 * The two dialog choices: confirm deletion, or close the dialog.
 */
package ru.renrevia.feature.deleteemail.domain.model

sealed class DeleteUserEmailScreenEvent {
    data object DeleteEmail: DeleteUserEmailScreenEvent()
    data object CloseDialog: DeleteUserEmailScreenEvent()
}
