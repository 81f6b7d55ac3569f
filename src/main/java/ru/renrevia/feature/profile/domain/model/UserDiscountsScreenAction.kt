/*
 * Declares a sealed base type that has no members of its own.
 */
package ru.renrevia.feature.profile.domain.model

sealed class UserDiscountsScreenAction {

}
