/*
 * Sealed base type for actions of the birthday selection screen.
 */
package ru.renrevia.feature.changebirthday.domain.model

sealed class SelectBirthdayScreenAction
