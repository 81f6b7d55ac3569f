/*
 * Fetches settings through primaryUseCase and copies the referral parent reward into the current
 * state; a failed call or any null field stores 0.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailViewState
import ru.renrevia.domain.usecases.settings.parammodel.SettingsParams

private suspend fun DetailOrderInfoViewModel.loadSettings() {
    val settings = primaryUseCase(SettingsParams(false))
    setState(
        currentState.copy(
            referralParentReward = settings.getOrNull()?.preferences?.referralProgramParentReward ?: 0
        )
    )
}
