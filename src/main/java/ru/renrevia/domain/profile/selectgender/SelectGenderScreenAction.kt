/*
 * Declares a sealed action type for the gender selection screen, with an empty body.
 */
package ru.renrevia.domain.profile.selectgender

sealed class SelectGenderScreenAction {

}
