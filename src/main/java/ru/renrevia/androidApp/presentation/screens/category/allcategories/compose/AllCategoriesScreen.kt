/*
 * Connects the all-categories view model to the stateless screen view. It passes the model's view
 * state as a read-only flow and the model's event handler, and sends OnStop when the lifecycle
 * stops or the effect leaves composition.
 */
package ru.renrevia.androidApp.presentation.screens.category.allcategories.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.domain.category.categorieslist.AllCategoriesListScreenEvent
import ru.renrevia.presentation.viewmodels.category.AllCategoriesListViewModel

@Composable
internal fun AllCategoriesScreen(
    model: AllCategoriesListViewModel = viewModel<AllCategoriesListViewModel>()
) {

    // Keyed on Unit, the effect is not restarted by recomposition; only a stop or disposal fires
    // OnStop.
    LifecycleStartEffect(key1 = Unit) {
        onStopOrDispose {
            model.handleViewEvent(event = AllCategoriesListScreenEvent.OnStop)
        }
    }

    // The view gets a read-only StateFlow wrapper, so it cannot write the model's state.
    val viewState = model.viewState.asStateFlow()

    AllCategoriesScreenView(
        viewStateFlow = viewState,
        obtainEvent = model::handleViewEvent
    )
}
