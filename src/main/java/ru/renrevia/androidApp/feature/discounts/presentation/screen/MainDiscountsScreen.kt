package ru.renrevia.androidApp.feature.discounts.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.discounts.presentation.view.MainDiscountsScreen
import ru.renrevia.feature.discounts.presentation.viewmodel.MainDiscountsScreenEvent
import ru.renrevia.feature.discounts.presentation.viewmodel.MainDiscountsViewModel
import unnamed.LifecycleObserverEffect

/**
 * Sends OnVisibleForUser through onEvent from an observer bound to the current lifecycle owner.
 */
@Composable
fun MainDiscountsListener(onEvent: (MainDiscountsScreenEvent) -> Unit) {
    val lifecycle = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner drops the old observer and registers a new one.
    DisposableEffect(lifecycle) {
        val observer = LifecycleObserverEffect(
            lifecycle,
            onEvent,
            MainDiscountsScreenEvent.OnVisibleForUser
        )
        with(lifecycle.lifecycle) {
            addObserver(observer)
            // Removing the observer on dispose keeps it from firing after this listener leaves
            // composition.
            onDispose {
                removeObserver(observer)
            }
        }
    }
}

@Composable
fun MainDiscountsScreen(
    viewModel: MainDiscountsViewModel = koinViewModel()
) {
    MainDiscountsListener(onEvent = viewModel::onEvent)
    // asStateFlow hands the view a read-only state; events still go back through the view model.
    MainDiscountsScreen(
        state = viewModel.state.asStateFlow(),
        onEvent = viewModel::onEvent
    )
}
