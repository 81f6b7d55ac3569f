package ru.renrevia.domain.navigation

import ru.renrevia.utils.managers.navigation.models.NavParams

/**
 * Declares no members, so implementing it requires nothing.
 */
interface IMainNavigator {
    /** Opens the screen or bottom tab the params name. */
    fun navigate(params: NavParams)
}
