/*
 * Hosts the all-reviews screen. It reads view state from a StateFlow, lays out a toolbar and a
 * body inside screenContainer, and turns user actions into AllProductReviewsScreenEvent values
 * passed to alsoOnAction. While isLoading is true, the body shows the skeleton. Otherwise it shows
 * the summary header and review list, with an optional rate button laid over the bottom edge. The
 * screen never changes state itself; every reaction to a tap is left to the event handler.
 */
package ru.renrevia.androidApp.feature.allreviews.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ButtonGradient
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.ui.components.productreview.GeneralReviewInfoView
import ru.renrevia.androidApp.ui.components.toolbar.screenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.allreviews.domain.model.AllProductReviewsScreenEvent
import ru.renrevia.feature.allreviews.domain.model.AllProductReviewsViewState

@Composable
fun AllProductReviewsScreenView(
    flow: StateFlow<AllProductReviewsViewState>,
    alsoOnAction: (AllProductReviewsScreenEvent) -> Unit,
) {
    // The delegated state is read below. When flow emits a new value, the toolbar, body and button
    // all recompose from it.
    val state by flow.collectAsMutableState()

    screenContainer(
        false,
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RectangleShape,
            ),
        toolbarContent = {
            ProductReviewsToolbar(state.productInfo, state.isLoading) { alsoOnAction(AllProductReviewsScreenEvent.OnBackClick) }
        },
    ) {
        Box(Modifier.fillMaxSize()) {
            // The skeleton and the real content are mutually exclusive, so only one of them is
            // ever composed.
            if (state.isLoading) AllProductReviewsPlaceholder() else AllProductReviewsContent(state, alsoOnAction)
            // Both conditions must hold. During loading the button stays hidden even if
            // isShowRateProductButton is true. Because it sits in the same Box, it draws on top of
            // the content.
            if (!state.isLoading && state.isShowRateProductButton) {
                // The button is composed only while isShowRateProductButton is true, and each tap
                // sends RateButtonClick.
                AllProductReviewsActionButton(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    onClick = { alsoOnAction(AllProductReviewsScreenEvent.RateButtonClick) },
                )
            }
        }
    }
}

/** The summary header with the sort control above the list of reviews. */
@Composable
fun AllProductReviewsContent(
    state: AllProductReviewsViewState,
    onEvent: (AllProductReviewsScreenEvent) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // Sorting is offered only when at least one review exists. Type and direction are taken
        // straight from state, and a tap only sends OnSortClick, so any change in order must come
        // back through a new state.
        GeneralReviewInfoView(
            modifier = Modifier
                .background(RenreviaTheme.colors.background)
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            isSortable = state.reviews.isNotEmpty(),
            type = state.sortType,
            direction = state.sortDirection,
            model = state.reviewGeneralInfo,
            onSortClick = { onEvent(AllProductReviewsScreenEvent.OnSortClick) },
        )
        // The list is given the same onEvent callback, so its events reach the same handler as the
        // header's.
        AllProductReviewsView(state, onEvent)
    }
}

@Composable
fun AllProductReviewsActionButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The gradient and the pill button overlap in this Box, and both are aligned to BottomCenter.
    // The 46 dp button plus 16 dp of padding above and below it takes 78 dp, which lies inside the
    // 90 dp gradient strip.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        ButtonGradient(
            modifier = Modifier
                .fillMaxWidth()
                .height(90f.dp)
                .align(Alignment.BottomCenter),
            color = Color.Transparent,
        )

        PrimaryPillButton(
            text = stringResource(R.string.reviews_add_title),
            modifier = Modifier
                .padding(16f.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            height = 46f.dp,
            onClick = onClick,
        )
    }
}
