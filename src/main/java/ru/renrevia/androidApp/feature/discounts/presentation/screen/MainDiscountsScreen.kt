package ru.renrevia.androidApp.feature.discounts.presentation.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.discounts.presentation.view.MainDiscountsScreen
import ru.renrevia.feature.discounts.domain.model.MainDiscountsScreenEvent
import ru.renrevia.feature.discounts.presentation.viewmodel.MainDiscountsViewModel

/**
 * Sends OnStart on every lifecycle start and OnStop on every stop or dispose, so each start is
 * paired with exactly one stop.
 */
@Composable
fun MainDiscountsListener(onEvent: (MainDiscountsScreenEvent) -> Unit) {
    LifecycleStartEffect(Unit) {
        onEvent(MainDiscountsScreenEvent.OnStart)
        onStopOrDispose { onEvent(MainDiscountsScreenEvent.OnStop) }
    }
}

@Composable
fun MainDiscountsScreen(
    viewModel: MainDiscountsViewModel = koinViewModel()
) {
    MainDiscountsListener(onEvent = viewModel::onEvent)
    // asStateFlow hands the view a read-only state; events still go back through the view model.
    MainDiscountsScreen(
        flow = viewModel.state.asStateFlow(),
        onAction = viewModel::onEvent
    )
}
