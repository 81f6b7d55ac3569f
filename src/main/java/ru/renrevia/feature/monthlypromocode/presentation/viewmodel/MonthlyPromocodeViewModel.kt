package ru.renrevia.feature.monthlypromocode.presentation.viewmodel

import ru.renrevia.feature.monthlypromocode.domain.model.MonthlyPromocodeScreenAction
import ru.renrevia.feature.monthlypromocode.domain.model.MonthlyPromocodeScreenEvent
import ru.renrevia.feature.monthlypromocode.domain.model.MonthlyPromocodeScreenViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state comes from the view state's default constructor.
 */
class MonthlyPromocodeViewModel: BaseSharedViewModel<MonthlyPromocodeScreenViewState, MonthlyPromocodeScreenAction, MonthlyPromocodeScreenEvent>(MonthlyPromocodeScreenViewState()) {
}
