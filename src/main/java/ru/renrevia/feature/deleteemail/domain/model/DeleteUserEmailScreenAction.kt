/*
 * Sealed base type for delete-email actions; it declares no subclasses.
 */
package ru.renrevia.feature.deleteemail.domain.model

sealed class DeleteUserEmailScreenAction
