/*
 * Backs the badge info screen: it hands the given state to the base view model as its initial
 * state and turns a close click into backward navigation through CommonNavigator.
 */
package ru.renrevia.feature.badgeinfo.presentation.viewmodel

import ru.renrevia.feature.badgeinfo.domain.model.BadgeInfoScreenAction
import ru.renrevia.feature.badgeinfo.domain.model.BadgeInfoScreenEvent
import ru.renrevia.feature.badgeinfo.domain.model.BadgeInfoViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

internal class BadgeInfoViewModel(
    viewState: BadgeInfoViewState,
) : BaseSharedViewModel<BadgeInfoViewState, BadgeInfoScreenAction, BadgeInfoScreenEvent>(
    initialState = viewState
) {
    /**
     * The when has one branch per event, so each new BadgeInfoScreenEvent subtype needs a branch
     * here.
     */
    override fun onEvent(event: BadgeInfoScreenEvent) {
        when (event) {
            BadgeInfoScreenEvent.OnCloseClick -> CommonNavigator.navigateBack()
        }
    }
}
