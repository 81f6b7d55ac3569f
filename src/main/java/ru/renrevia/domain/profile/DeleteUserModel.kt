/*
 * Bundles the vitBalans text, a display flag and two click callbacks.
 */
package ru.renrevia.domain.profile

data class DeleteUserModel (
    val vitBalans: String,
    val needToShowVitText: Boolean,
    val onDeleteUserClick: () -> Unit,
    val onFundClick: () -> Unit,
)
