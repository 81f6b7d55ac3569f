/*
 * Sealed root type whose subclasses must share this package and module.
 */
package ru.renrevia.domain.core.models.provideemailsuccess

sealed class ProvideEmailSuccessScreenAction
