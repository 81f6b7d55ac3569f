/*
 * Sealed action type for the password screen; subclasses must share its package and module.
 */
package ru.renrevia.feature.authpassword.domain.model

sealed class AuthPasswordScreenAction
