package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.screenContainer
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.product.domain.model.ProductCardViewState
import ru.renrevia.feature.product.domain.model.isEmptyState

@Composable
fun ProductCardScreen(
    state: ProductCardViewState,
    onAction: (ProductCardAction) -> Unit,
) {
    val focusManager = LocalFocusManager.current

    // Tapping anywhere on the screen that no child consumes clears focus, so a focused input loses
    // it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableEnabled { focusManager.clearFocus() }
            .background(
                RenreviaTheme.colors.background,
                RectangleShape,
            ),
    ) {
        // The content is the first child of the Box, so the bottom button added later draws above
        // it.
        screenContainer(
            isLoading = state.isLoading,
            toast = { },
            content = {
                ProductCardContent(
                    state = state,
                    onAction = onAction,
                )
            },
            toolbar = {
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
        if (state.isLoading.not() && state.isEmptyState().not()) {
            // The button is bottom-aligned over the content rather than placed below it.
            ProductCardButtonView(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                info = state.buttonInfo,
                onClick = { action ->
                    onAction(
                        when (action) {
                            ProductCardButtonAction.ShowModal -> ProductCardAction.onModalButtonClick
                            ProductCardButtonAction.AddProduct -> ProductCardAction.onAddProductClick
                            ProductCardButtonAction.RemoveProduct -> ProductCardAction.onRemoveProductClick
                            ProductCardButtonAction.ShowCartButton -> ProductCardAction.onCartButtonClick
                        }
                    )
                })
        }
    }
}
