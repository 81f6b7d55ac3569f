/*
 * Stop-or-dispose result for LifecycleStartEffect: when the screen stops or leaves composition, it
 * forwards ActionDetailScreenEvent.OnStop to the view model it holds.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actiondetail.compose

import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

import ru.renrevia.domain.discounts.models.actiondetail.ActionDetailScreenEvent
import ru.renrevia.presentation.viewmodels.discounts.ActionDetailViewModel

class ActionDetailScreenOnStopOrDispose(
    private val viewModel: ActionDetailViewModel
) : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        viewModel.handleViewEvent(ActionDetailScreenEvent.OnStop)
    }
}
