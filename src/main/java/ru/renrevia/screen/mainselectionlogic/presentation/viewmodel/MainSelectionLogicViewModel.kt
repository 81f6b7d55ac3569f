/*
 * Chooses one of two catalog screens once, when the view model is created, by reading the current
 * remote config, and reports the choice through exactly one of two single events.
 */
package ru.renrevia.screen.mainselectionlogic.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.triggerEvent
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class MainSelectionLogicViewModel(
    private val firebaseConfigInteractor: FirebaseConfigInteractor,
) : BaseViewModel() {

    val openCatalog = SingleLiveEvent<Unit>()
    val openNewCatalog = SingleLiveEvent<Unit>()

    init {
        if (firebaseConfigInteractor.currentConfig().isNewCatalogEnabled()) {
            triggerEvent(openNewCatalog)
        } else {
            triggerEvent(openCatalog)
        }
    }

}
