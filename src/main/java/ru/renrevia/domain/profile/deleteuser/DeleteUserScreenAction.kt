/*
 * Empty sealed root for delete-user screen actions; any subtypes must share its package and
 * module.
 */
package ru.renrevia.domain.profile.deleteuser

sealed class DeleteUserScreenAction
