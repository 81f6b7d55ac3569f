/*
 * Holds a fixed starting state with the fund's web address and adds no handling of actions or
 * events.
 */
package ru.renrevia.presentation.viewmodels.fund

import ru.renrevia.domain.fund.FundScreenAction
import ru.renrevia.domain.fund.FundScreenEvent
import ru.renrevia.domain.aboutus.fund.FundViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class FundViewModel: BaseSharedViewModel<FundViewState, FundScreenAction, FundScreenEvent>(
    FundViewState(fundUrl = "https://fund.example/")
)
