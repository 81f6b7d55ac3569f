/*
 * View model for the monthly promo code screen. It starts from a default
 * MonthlyPromocodeScreenViewState and declares no members of its own, so all behaviour comes from
 * BaseSharedViewModel.
 */
package ru.renrevia.presentation.viewmodels.monthlypromocode

import ru.renrevia.domain.monthlypromocode.MonthlyPromocodeScreenAction
import ru.renrevia.domain.monthlypromocode.MonthlyPromocodeScreenEvent
import ru.renrevia.domain.monthlypromocode.MonthlyPromocodeScreenViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class MonthlyPromocodeViewModel: BaseSharedViewModel<MonthlyPromocodeScreenViewState, MonthlyPromocodeScreenAction, MonthlyPromocodeScreenEvent>(
    initialState = MonthlyPromocodeScreenViewState()
) {
}
