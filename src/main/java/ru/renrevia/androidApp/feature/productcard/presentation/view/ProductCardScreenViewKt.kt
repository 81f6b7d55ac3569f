/*
 * Renders the product card screen from one view state and sends every user action back through a
 * single onAction callback. A full-screen Box paints the theme background and clears keyboard
 * focus when tapped. Inside it, screenContainer measures the toolbar and passes its height as
 * topPadding to the content, so each content branch starts below the toolbar. The bottom action
 * button is declared after the container, so it is drawn over the content and anchored to the
 * bottom edge.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.screenContainer
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.domain.model.ProductCardViewState
import ru.renrevia.feature.product.domain.model.isEmptyState

@Composable
fun ProductCardScreen(
    state: ProductCardViewState,
    onAction: (ProductCardScreenEvent) -> Unit,
) {
    // The focus manager is read during composition so the root tap handler below can drop focus
    // from whatever currently holds it.
    val focusManager = LocalFocusManager.current

    // Children of this Box stack in declaration order: the container first, then the bottom button
    // on top of it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableEnabled { focusManager.clearFocus() }
            .background(
                RenreviaTheme.colors.background,
                RectangleShape,
            ),
    ) {
        // The toolbar and the content are built from the same state, so a change to flags such as
        // isInCart or isFavorite updates both on the same recomposition.
        screenContainer(
            isMainScreenState = false,
            content = { topPadding ->
                ProductCardContent(
                    state = state,
                    topPadding = topPadding,
                    onAction = onAction,
                )
            },
            toolbarContent = {
                ProductCardToolbar(
                    modifier = Modifier,
                    isFavorite = state.isFavorite,
                    isKit = state.isKit,
                    isNotifyAppearance = state.isNotifyAppearance,
                    isInCart = state.isInCart,
                    onAction = onAction,
                )
            })

        // The bottom button is hidden while loading and for an empty card
        if (state.isLoading.not() && state.isEmptyState.not()) {
            // align(Alignment.BottomCenter) is available only because this call sits in the Box's
            // scope; the button's contents and clicks come from state.buttonInfo.
            ProductCardButtonView(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                info = state.buttonInfo,
                onAction = onAction)
        }
    }
}

/** Placeholder while loading, the not-found view, or the card sections with the single-result alert over them. */
@Composable
private fun ProductCardContent(state: ProductCardViewState, topPadding: Dp, onAction: (ProductCardScreenEvent) -> Unit) {
    // Branch order matters: isLoading is checked before isNotFound, so a state with both flags set
    // shows the placeholder.
    when {
        // The placeholder and not-found views get topPadding as outer padding, which shifts them
        // below the toolbar.
        state.isLoading -> ProductCardPlaceholder(Modifier.fillMaxSize().padding(top = topPadding))
        state.isNotFound -> ProductCardNotFound(Modifier.fillMaxSize().padding(top = topPadding))
        else -> Box(Modifier.fillMaxSize()) {
            // ProductCardView receives topPadding as a value rather than as padding, and the
            // sections it builds from state.viewTypes decide how to apply it.
            ProductCardView(Modifier.fillMaxSize(), topPadding, state.viewTypes, onAction)
            if (state.showSingleResult) {
                // The alert sits 8dp below the toolbar area, for example 64dp from the top when
                // topPadding is 56dp. Its dismiss lambda only sends StopShowSingleResult, so the
                // alert stays until the new state turns showSingleResult off.
                SingleResultAlertView(Modifier.padding(top = topPadding + 8.dp, start = 16.dp, end = 16.dp)) {
                    onAction(ProductCardScreenEvent.StopShowSingleResult)
                }
            }
        }
    }
}
