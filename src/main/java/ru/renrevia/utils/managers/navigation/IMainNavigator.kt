/*
 * Contract for performing navigation described by a NavParams value.
 */
package ru.renrevia.utils.managers.navigation

import ru.renrevia.utils.managers.navigation.models.NavParams

interface IMainNavigator {
    fun navigate(navParams: NavParams)
}
