/*
 * Gets CategoryInfoViewModel from the nearest ViewModelStoreOwner, so it survives recomposition,
 * and hands its state flow and event handler to the stateless view.
 */
package ru.renrevia.androidApp.presentation.screens.category.categoryinfo.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.presentation.viewmodels.category.CategoryInfoViewModel

@Composable
fun CategoryInfoScreen(
    model: CategoryInfoViewModel =
        viewModel()
) {

    CategoryInfoScreenView(viewStateFlow = model.viewStateFlow, obtainEvent = model::onViewEvent)
}
