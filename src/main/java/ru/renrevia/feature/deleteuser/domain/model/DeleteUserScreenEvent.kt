/*
 * User inputs for the delete-user dialog: confirm deletion, open the fund information, or dismiss.
 */
package ru.renrevia.feature.deleteuser.domain.model

internal sealed class DeleteUserScreenEvent {
    data object DeleteUser: DeleteUserScreenEvent()

    data object OpenLordeniaFundInfo: DeleteUserScreenEvent()

    data object CloseDialog: DeleteUserScreenEvent()
}
