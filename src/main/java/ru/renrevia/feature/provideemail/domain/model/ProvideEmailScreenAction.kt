/*
 * Empty sealed action type for the email screen, with no subtypes declared.
 */
package ru.renrevia.feature.provideemail.domain.model

sealed class ProvideEmailScreenAction
