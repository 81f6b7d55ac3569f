/*
 * Hosts the action-detail screen. The route reaches the view model as a Koin parameter, lifecycle
 * start and stop are reported as events, and the view gets a read-only view of the state.
 */
package ru.renrevia.androidApp.feature.actiondetail.presentation.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.coroutines.flow.asStateFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.actiondetail.presentation.view.ActionDetailView
import ru.renrevia.feature.actiondetail.domain.model.ActionDetailScreenEvent
import ru.renrevia.feature.actiondetail.presentation.viewmodel.ActionDetailViewModel
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun ActionDetailScreen(
    route: Route.ActionDetail,
    model: ActionDetailViewModel = koinViewModel { parametersOf(route) }
) {
    // LifecycleStartEffect sends OnStart on each start, and sends OnStop on each stop or when the
    // screen is disposed.
    LifecycleStartEffect(Unit) {
        model.obtainEvent(ActionDetailScreenEvent.OnStart)
        onStopOrDispose { model.obtainEvent(ActionDetailScreenEvent.OnStop) }
    }
    ActionDetailView(model.state.asStateFlow(), model::obtainEvent)
}
