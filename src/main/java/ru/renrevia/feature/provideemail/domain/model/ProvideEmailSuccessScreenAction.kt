/*
 * Empty sealed action type for the success screen, with no subtypes declared.
 */
package ru.renrevia.feature.provideemail.domain.model

sealed class ProvideEmailSuccessScreenAction
