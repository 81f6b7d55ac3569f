/*
 * Binds the wait-list view model to its stateless view. Each lifecycle start sends OnStart, and
 * the matching stop or disposal sends OnStop through WaitListStopEffectResult. The view gets a
 * read-only state flow and the view model's event handler.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.waitlist.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.domain.favoritesNew.models.waitlist.WaitListScreenEvent
import ru.renrevia.presentation.viewmodels.favoritesNew.WaitListGoodsViewModel

@Composable
fun WaitListGoodsScreen(
    model: WaitListGoodsViewModel = viewModel()
    )
{
    LifecycleStartEffect(Unit) {
        model.handleViewEvent(WaitListScreenEvent.OnStart)

        WaitListStopEffectResult(this, model)
    }

    WaitListGoodsScreenView(
        viewStateFlow = model.viewState.asStateFlow(),
        obtainEvent = model::handleViewEvent,
    )
}
