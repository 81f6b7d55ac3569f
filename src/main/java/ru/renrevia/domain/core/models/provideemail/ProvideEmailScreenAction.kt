/*
 * Sealed base for email prompt screen actions, with no subtypes declared in it.
 */
package ru.renrevia.domain.core.models.provideemail

sealed class ProvideEmailScreenAction
