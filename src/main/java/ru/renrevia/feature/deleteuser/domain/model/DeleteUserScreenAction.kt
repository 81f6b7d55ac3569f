/*
 * Sealed action type for the delete-user screen's base view model.
 */
package ru.renrevia.feature.deleteuser.domain.model

internal sealed class DeleteUserScreenAction
