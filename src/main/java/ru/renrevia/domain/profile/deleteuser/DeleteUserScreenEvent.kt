/*
 * Three payload-free delete-user events, each a data object, so each case has one instance and a
 * readable toString.
 */
package ru.renrevia.domain.profile.deleteuser

sealed class DeleteUserScreenEvent {
    data object CloseDialog : DeleteUserScreenEvent()
    data object DeleteUser : DeleteUserScreenEvent()
    data object OpenLordeniaFundInfo : DeleteUserScreenEvent()
}
