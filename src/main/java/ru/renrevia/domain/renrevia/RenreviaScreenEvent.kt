/*
 * Lists the inputs the screen reports: lifecycle signals, refresh and init, navigation requests,
 * and clicks carrying the chosen category or notification model.
 */
package ru.renrevia.domain.renrevia

import ru.renrevia.domain.renrevia.models.BaseNotification
import ru.renrevia.feature.category.domain.model.CategoryCatalogModel

sealed class RenreviaScreenEvent {
    object OnRefresh : RenreviaScreenEvent()
    object OnInit : RenreviaScreenEvent()

    object OnStart : RenreviaScreenEvent()
    object OnStop : RenreviaScreenEvent()

    object OnResume : RenreviaScreenEvent()

    object OpenBarcodeScanner : RenreviaScreenEvent()
    object OpenSpeechRecognizer : RenreviaScreenEvent()
    /**
     * A plain class, not an object, so each click is a new instance holding its model, and two
     * clicks compare equal only by reference.
     */
    class OnCategoryClick(
        val model: CategoryCatalogModel
    ) : RenreviaScreenEvent()

    object OpenAllCategories : RenreviaScreenEvent()
    class OnNotificationClick(
        val model: BaseNotification
    ) : RenreviaScreenEvent()
    object OpenSearchHistory : RenreviaScreenEvent()
}
