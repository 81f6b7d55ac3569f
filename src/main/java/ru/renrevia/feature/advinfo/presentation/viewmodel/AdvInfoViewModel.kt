/*
 * View model for the info screen. It starts from an empty state and fills it once from the route
 * in init. It answers a claim request by navigating to the claim dialog for the route's banner id.
 */
package ru.renrevia.feature.advinfo.presentation.viewmodel

import ru.renrevia.feature.advinfo.domain.model.AdvInfoScreenAction
import ru.renrevia.feature.advinfo.domain.model.AdvInfoScreenEvent
import ru.renrevia.feature.advinfo.domain.model.AdvInfoViewState
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class AdvInfoViewModel(
    private val route: Route.AdvInfo,
): BaseSharedViewModel<AdvInfoViewState, AdvInfoScreenAction, AdvInfoScreenEvent>(
    AdvInfoViewState(
        title = "",
        subTitle = "",
        isShowClaimButton = false
    )
) {

    init {
        // The button shows only when the route has a banner id and the user is logged in. Login is
        // checked once, here, so a later login or logout does not change it.
        state.value = state.value.copy(
            title = route.title,
            subTitle = route.subTitle,
            isShowClaimButton = route.bannerId != null && GlobalDataContext.isLoggedIn()
        )
    }

    override fun onEvent(event: AdvInfoScreenEvent) {
        when (event) {
            // When bannerId is null the event does nothing, which matches the hidden button.
            AdvInfoScreenEvent.SendClaim -> route.bannerId?.let { CommonNavigator.navigate(Route.ClaimAdv(it)) }
        }
    }
}
