package ru.renrevia.androidApp.feature.productfilters.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import ru.renrevia.androidApp.feature.productfilters.presentation.view.ProductFilterScreen
import ru.renrevia.feature.productfilters.domain.model.ProductFiltersScreenEvent
import ru.renrevia.feature.productfilters.presentation.viewmodel.ProductFiltersViewModel

/**
 * The filter sheet's content over the sheet's view model, as the filter screen shows it; the close
 * button goes to [onCloseClick] (the sheet dismisses itself), every other event to the view model.
 */
@Composable
internal fun ProductFiltersContent(
    viewModel: ProductFiltersViewModel,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    val state by viewModel.state.collectAsState()

    Box(modifier) {
        ProductFilterScreen(
            state = state,
            onAction = { event ->
                if (event is ProductFiltersScreenEvent.OnCloseClick) onCloseClick() else viewModel.onEvent(event)
            },
        )
    }
}
