/*
 * Carries only the callback to run on the delete click.
 */
package ru.renrevia.domain.profile

data class ConfirmDeleteEmailModel(
    val onDeleteClick: () -> Unit
)
