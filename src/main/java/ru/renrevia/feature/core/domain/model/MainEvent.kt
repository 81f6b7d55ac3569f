/*
 * Lists the inputs the main screen reports: lifecycle start and stop, coordinates, opened route,
 * referrer, intents and favourites-list dialog requests.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListDataModel

sealed class MainEvent {
    object StartBeggar : MainEvent()
    object CheckStartDestination : MainEvent()
    object OnStart : MainEvent()
    object OnStop : MainEvent()
    class SaveCoordinates(val coordinateX: Int, val coordinateY: Int) : MainEvent()
    /**
     * The route is nullable, so a null can be reported as the opened screen.
     */
    class SaveOpenedScreen(val screen: Route?) : MainEvent()
    class SaveReferrer(val referrer: String) : MainEvent()
    class HandleIntent(val intent: IntentType) : MainEvent()
    object OpenAddToFavListDialog : MainEvent()
    class OpenFavList(val model: FavoritesListDataModel) : MainEvent()
}
