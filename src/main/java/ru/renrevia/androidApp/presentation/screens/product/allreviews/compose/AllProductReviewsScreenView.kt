/*
 * Draws the all-reviews screen from the collected view state: a full-size container on the theme
 * background with a snackbar host as its content. Once loading has finished, it also shows a
 * bottom button that sends OnActionClick. BottomActionButton layers that button over a gradient
 * strip, with both pinned to the bottom of a box.
 */
package ru.renrevia.androidApp.presentation.screens.product.allreviews.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ButtonGradient
import ru.renrevia.androidApp.ui.components.AppButton
import ru.renrevia.androidApp.ui.components.toolbar.ScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.product.allproductreviews.AllProductReviewsScreenEvent
import ru.renrevia.domain.product.allproductreviews.AllProductReviewsViewState

@Composable
fun AllProductReviewsScreenView(
    viewStateFlow: StateFlow<AllProductReviewsViewState>,
    snackbarHostState: SnackbarHostState,
    obtainEvent: (AllProductReviewsScreenEvent) -> Unit,
) {
    val viewState by viewStateFlow.collectAsMutableState()

    // Fills the screen and paints the theme background with a square shape.
    val modifier = Modifier
        .fillMaxSize()
        .background(color = RenreviaTheme.colors.background, shape = RectangleShape)

    // Arguments are positional: the loading flag, the modifier, an empty slot lambda and a slot
    // lambda for the bottom button, and the trailing lambda is the main content.
    ScreenContainer(
        viewState.isLoading,
        modifier,
        {},
        {
            // The button is left out while loading, so this button cannot send OnActionClick
            // before the state has loaded.
            if (!viewState.isLoading) {
                BottomActionButton(
                    modifier = Modifier.padding(vertical = 26.dp),
                    onClick = { obtainEvent(AllProductReviewsScreenEvent.OnActionClick) },
                )
            }
        },
    ) {
        // Draws the snackbars requested through the shared host state, which here come from the
        // listener.
        SnackbarHost(hostState = snackbarHostState)
    }
}

@Composable
fun BottomActionButton(modifier: Modifier, onClick: () -> Unit) {
    // A Box stacks children in the order they are drawn, so the button placed after the gradient
    // sits on top of it.
    Box(modifier = modifier) {
        // The box takes the height of its tallest child, so this 90 dp strip sets the box height,
        // and the button aligns to its bottom edge.
        ButtonGradient(
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
                .align(Alignment.BottomCenter),
        )
        // Padding comes before fillMaxWidth, so the button is inset 16 dp from each side of the
        // full width and from the bottom.
        AppButton(
            text = stringResource(id = R.string.reviews_add_title),
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            height = 46.dp,
            onClick = { onClick() },
        )
    }
}
