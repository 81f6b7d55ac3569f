/*
 * Empty sealed root for delete-email actions; any subtypes must share its package and module.
 */
package ru.renrevia.domain.profile.deleteuseremail

sealed class DeleteUserEmailScreenAction
