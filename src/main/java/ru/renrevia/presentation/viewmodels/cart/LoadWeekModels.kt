/*
 * Calls the weekend repository's getWeekends with a fixed argument of 7 and returns its Result
 * unchanged.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.data.cart.model.WeekendResponse

internal suspend fun loadWeekModels(viewModel: CartViewModelKmm): Result<List<WeekendResponse>> =
    viewModel.weekendRepository.getWeekends(7)
