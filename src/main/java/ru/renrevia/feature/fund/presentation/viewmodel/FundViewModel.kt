/*
 * Holds the fund screen's state, which starts from a default FundViewState, and turns screen
 * events into navigation. Its only event, a back click, closes the screen through the shared
 * navigator.
 */
package ru.renrevia.feature.fund.presentation.viewmodel

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.fund.domain.model.FundScreenAction
import ru.renrevia.feature.fund.domain.model.FundScreenEvent
import ru.renrevia.feature.fund.domain.model.FundViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

internal class FundViewModel : BaseSharedViewModel<
        FundViewState,
        FundScreenAction,
        FundScreenEvent>(initialState = FundViewState()) {

    override fun onEvent(event: FundScreenEvent) {
        when (event) {
            FundScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
        }
    }
}
