/*
 * Stop-or-dispose half of the wait-list start effect: when the lifecycle drops below STARTED or
 * the effect leaves composition, the view model receives OnStop, pairing the OnStart sent when the
 * effect started.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.waitlist.compose

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

import ru.renrevia.domain.favoritesNew.models.waitlist.WaitListScreenEvent
import ru.renrevia.presentation.viewmodels.favoritesNew.WaitListGoodsViewModel

internal class WaitListStopEffectResult(
    scope: LifecycleStartStopEffectScope,
    private val viewModel: WaitListGoodsViewModel
) : LifecycleStopOrDisposeEffectResult {

    override fun runStopOrDisposeEffect() {
        viewModel.handleViewEvent(WaitListScreenEvent.OnStop)
    }
}
