/*
 * Draws the analog-comparison screen from a state flow under a back toolbar. The current state
 * gives the selected nav tab and, through its load state, which of the empty, loading, error or
 * loaded bodies fills the area below. Back taps, retry after an error and favourite taps in the
 * loaded body are all sent out as AnalogsProductsEvent values through the single obtainEvent
 * callback.
 */
package ru.renrevia.androidApp.presentation.screens.product.analogsgoods.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.product.analogsgoods.subview.AnalogsGoodsEmptyView
import ru.renrevia.androidApp.presentation.screens.product.analogsgoods.subview.AnalogsGoodsPlaceholderView
import ru.renrevia.androidApp.ui.components.AdaptiveLoadingStateContent
import ru.renrevia.androidApp.ui.components.EmptyStubView
import ru.renrevia.androidApp.ui.components.RetrieveDataView
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.localized
import ru.renrevia.domain.product.analogsproducts.AnalogsProductsEvent
import ru.renrevia.domain.product.analogsproducts.AnalogsProductsViewState

@Composable
fun AnalogsGoodsScreenContent(
    viewStateFlow: StateFlow<AnalogsProductsViewState>,
    obtainEvent: (AnalogsProductsEvent) -> Unit,
) {
    // Each slot below reads viewState.value when it composes, rather than capturing a single
    // snapshot here.
    val viewState = viewStateFlow.collectAsMutableState()
    // The title comes from string resources. Back taps are not handled here but forwarded as
    // BackPressed to whatever handles obtainEvent.
    backToolbarScreenContainer(
        title = stringResource(R.string.comparison_of_analogues),
        selectedNavBarTab = viewState.value.selectedNavTab,
        onBack = { obtainEvent(AnalogsProductsEvent.BackPressed) },
        navigationIcon = {
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(MaterialTheme.colorScheme.background, RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.Center

            ){
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back_24px),
                    contentDescription = "back"
                )
            }
        }
    ) {
        // The 12 dp top inset separates every state body from the toolbar, so the sub-views below
        // keep their default zero paddingTop.
        Box(
            modifier = Modifier.fillMaxSize()
                .padding(top = 12.dp)
        ) {
            // Picks the body from loadState. emptyContent shows the state's localized empty
            // message and loadingContent the skeleton placeholder. errorContent shows a retry view
            // that sends RepeatRequestData, and content shows the loaded view with the selected
            // product. Which loadState value leads to which branch is decided inside
            // AdaptiveLoadingStateContent.
            AdaptiveLoadingStateContent(
                loadState = viewState.value.loadState,
                emptyContent = {
                    EmptyStubView(
                        modifier = Modifier.fillMaxSize(),
                        message = viewState.value.emptyStubViewMessage.localized()
                    )
                },
                loadingContent = {
                    AnalogsGoodsPlaceholderView()
                },
                errorContent = {
                    RetrieveDataView(
                        onRepeatClick = { obtainEvent(AnalogsProductsEvent.RepeatRequestData) }
                    )
                },
                content = {
                    AnalogsGoodsEmptyView(
                        viewState = viewState.value,
                        obtainEvent = obtainEvent
                    )
                }
            )
        }
    }
}
