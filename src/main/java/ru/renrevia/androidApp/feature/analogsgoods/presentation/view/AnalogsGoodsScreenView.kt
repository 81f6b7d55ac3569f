package ru.renrevia.androidApp.feature.analogsgoods.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.productslist.CategoryInfoContent
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.analogsgoods.domain.model.AnalogsProductsViewState
import ru.renrevia.feature.analogsgoods.presentation.viewmodel.AnalogsProductsScreenEvent

@Composable
fun ScreenView(
    flow: StateFlow<AnalogsProductsViewState>,
    onEvent: (AnalogsProductsScreenEvent) -> Unit
) {
    val state = flow.collectAsMutableState()

    backToolbarScreenContainer(
        titleScreen = stringResource(R.string.analogs),
        isReturnLastScreen = state.value.isLoading,
        onClickAction = {},
        goBackAction = { onEvent.invoke(AnalogsProductsScreenEvent.GoBack) }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            CategoryInfoContent(
                modifier = Modifier.fillMaxSize(),
                state = state,
                onEvent = onEvent,
                placeholderView = {
                    PlaceholderView(it)
                },
                emptyView = { viewState, pad ->
                    EmptyView(
                        viewState,
                        if (state.value.filterSegments.isNullOrEmpty()) pad else 0f
                    ) { good -> onEvent(AnalogsProductsScreenEvent.OnGoodClick(good)) }
                }
            )
        }
    }
}
