package ru.renrevia.domain.navigation

/**
 * Declares no members, so implementing it requires nothing.
 */
interface IMainNavigator {

}
