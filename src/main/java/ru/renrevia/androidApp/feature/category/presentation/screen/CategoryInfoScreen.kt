/*
 * Connects the CategoryAdditional route to the category info view by getting a Koin-provided view
 * model built from the route model.
 */
package ru.renrevia.androidApp.feature.category.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.category.presentation.view.CategoryInfoScreen
import ru.renrevia.feature.category.presentation.viewmodel.CategoryInfoViewModel
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun CategoryInfoScreen(
    model: Route.CategoryAdditional,
    viewModel: CategoryInfoViewModel = koinViewModel { parametersOf(model) },
) {
    // This resolves to the view-package overload, which takes the state and event callback rather
    // than a route.
    CategoryInfoScreen(viewModel.state, viewModel::onEvent)
}
