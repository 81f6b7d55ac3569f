package ru.renrevia.utils.managers.screenmanager

import ru.renrevia.domain.deeplink.DeeplinkDestination

/**
 * Keeps the screen the user has open (a deeplink's destination or the screen's analytics page
 * name) and the extra parameter its analytics events carry.
 */
interface IScreenDestinationManager {
    fun saveOpenedScreen(destination: DeeplinkDestination)

    fun saveOpenedScreen(screenName: String?)

    fun saveAddParamForScreenAnalytics(addParam: String)
}
