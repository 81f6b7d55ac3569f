/*
 * Contract for selecting a bottom-menu tab and showing or hiding the menu.
 */
package ru.renrevia.utils.navigationListeners

import ru.renrevia.utils.managers.navigation.models.BottomTab

interface BottomMenuManager {

	fun selectMenu(tab: BottomTab)

	fun setVisibilityBottomMenu(isVisible: Boolean)
}
