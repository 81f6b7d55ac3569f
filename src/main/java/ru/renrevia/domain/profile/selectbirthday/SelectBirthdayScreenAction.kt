/*
 * Declares a sealed action type for the birthday selection screen, with an empty body.
 */
package ru.renrevia.domain.profile.selectbirthday

sealed class SelectBirthdayScreenAction {

}
