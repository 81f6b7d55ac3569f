/*
 * Declares a sealed action type for the user discounts screen, with an empty body.
 */
package ru.renrevia.domain.profile.userdiscounts

sealed class UserDiscountsScreenAction {

}
