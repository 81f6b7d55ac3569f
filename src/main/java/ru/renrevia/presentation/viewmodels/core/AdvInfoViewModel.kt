/*
 * Fills the advert info screen once, from navigation route arguments, and decides whether the
 * claim button appears.
 */
package ru.renrevia.presentation.viewmodels.core

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import ru.renrevia.domain.core.models.advinfo.AdvInfoScreenAction
import ru.renrevia.domain.core.models.advinfo.AdvInfoScreenEvent
import ru.renrevia.domain.core.models.advinfo.AdvInfoViewState
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class AdvInfoViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<AdvInfoViewState, AdvInfoScreenAction, AdvInfoScreenEvent>(
        AdvInfoViewState()
    ) {

    /**
     * Parsed from the saved state, so title, subtitle and banner id match what the caller passed
     * to the route.
     */
    private val route = savedStateHandle.toRoute<Route.AdvInfo>()


    init {
        // The button needs both a banner id and a logged-in user, and it is computed only here, so
        // a later login does not change it.
        updateState(
            state.value.copy(
                title = route.title,
                subTitle = route.subTitle,
                isShowClaimButton = route.bannerId != null && GlobalDataContext.isUserLoggedIn

            )
        )
    }
}
