package ru.renrevia.androidApp.feature.sort.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ru.renrevia.androidApp.feature.sort.presentation.view.ProductSortScreenView
import ru.renrevia.feature.sort.presentation.viewmodel.ProductSortViewModel

/** The sort sheet's content over the sheet's view model, as the sort screen shows it. */
@Composable
internal fun SortContent(viewModel: ProductSortViewModel) {
    val state by viewModel.state.collectAsState()

    ProductSortScreenView(
        state = state,
        onEvent = viewModel::onEvent,
    )
}
