/*
 * Sealed inputs the main screen UI sends to its logic: startup and stop signals, intent handling,
 * favorites actions, and a referrer, coordinates or opened route to save.
 */
package ru.renrevia.domain.main

import ru.renrevia.domain.favoritesNew.models.FavoritesListDataModel
import ru.renrevia.domain.intent.IntentType
import ru.renrevia.feature.core.domain.navigation.Route

sealed class MainEvent {
    object CheckStartDestination : MainEvent()

    object StartBeggar : MainEvent()

    object OpenAddToFavListDialog : MainEvent()

    object OnStop : MainEvent()

    class HandleIntent(val intentType: IntentType) : MainEvent()

    class OpenFavList(val model: FavoritesListDataModel) : MainEvent()

    class SaveReferrer(val referrer: String) : MainEvent()

    /**
     * The x and y values are plain Ints with no range check here.
     */
    class SaveCoordinates(val x: Int, val y: Int) : MainEvent()

    class SaveOpenedScreen(val route: Route) : MainEvent()
}
