/*
 * Gives the badge-info dialog the badge type passed in the BadgeInfo route.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import ru.renrevia.domain.badgeinfo.BadgeInfoScreenAction
import ru.renrevia.domain.badgeinfo.BadgeInfoScreenEvent
import ru.renrevia.domain.badgeinfo.BadgeInfoViewState
import ru.renrevia.feature.core.domain.model.BadgeDialogType
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class BadgeInfoViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<BadgeInfoViewState, BadgeInfoScreenAction, BadgeInfoScreenEvent>(
        initialState = BadgeInfoViewState(type = BadgeDialogType.Unknown)
    ) {

    init {
        val badgeInfoArgs = savedStateHandle.toRoute<Route.BadgeInfo>()
        // Builds a fresh state rather than copying, so every field except type takes its default
        // value.
        updateState { BadgeInfoViewState(type = badgeInfoArgs.type) }
    }
}
