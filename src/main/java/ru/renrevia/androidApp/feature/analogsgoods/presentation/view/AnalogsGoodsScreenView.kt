/*
 * Renders the analogs screen from a state flow inside a toolbar container with a back button,
 * chooses between the skeleton, the empty view and the analogs list, and turns user actions into
 * screen events passed to onEvent.
 */
package ru.renrevia.androidApp.feature.analogsgoods.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.analogsgoods.domain.model.AnalogsProductsViewState
import ru.renrevia.feature.analogsgoods.domain.model.AnalogsProductsScreenEvent

@Composable
fun ScreenView(
    flow: StateFlow<AnalogsProductsViewState>,
    onEvent: (AnalogsProductsScreenEvent) -> Unit
) {
    val state = flow.collectAsMutableState()

    // The container supplies the title and back button, and its topPadding is applied to the Box
    // so content starts below the toolbar.
    backToolbarScreenContainer(
        title = stringResource(R.string.analogs),
        onBackClick = { onEvent.invoke(AnalogsProductsScreenEvent.OnBackClick) }
    ) { topPadding ->
        Box(
            modifier = Modifier
                .padding(top = topPadding)
                .fillMaxSize()
        ) {
            // The skeleton until the first page comes, the source product with the empty message
            // when there are no analogs, else the list.
            when {
                // isLoading is checked first, so a loading state shows the skeleton even when
                // productPairs already holds items.
                state.value.isLoading -> PlaceholderView()
                state.value.productPairs.isEmpty() -> EmptyView(state.value) { interName ->
                    onEvent(AnalogsProductsScreenEvent.OnInterNameClick(interName))
                }
                else -> AnalogsGoodsView(state.value, onEvent = onEvent)
            }
        }
    }
}
