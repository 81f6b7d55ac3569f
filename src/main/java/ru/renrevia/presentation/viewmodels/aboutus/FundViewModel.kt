/*
 * Binds FundViewState, FundScreenAction and FundScreenEvent to BaseSharedViewModel and starts from
 * a default FundViewState, adding no members of its own.
 */
package ru.renrevia.presentation.viewmodels.aboutus

import ru.renrevia.domain.aboutus.fund.FundScreenAction
import ru.renrevia.domain.aboutus.fund.FundScreenEvent
import ru.renrevia.domain.aboutus.fund.FundViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class FundViewModel(
    fundUrl: String = "https://fund.example/"
) : BaseSharedViewModel<FundViewState, FundScreenAction, FundScreenEvent>(
    initialState = FundViewState()
) {

}
