/*
 * Builds the product card screen as one full-size Box whose children stack in order: the
 * loading-aware screen container with its toolbar, a bottom count button, a snackbar host and a
 * fading single-result alert. The alert is declared last, so it draws on top of everything else.
 * Every user action leaves the screen as a ProductCardEvent through eventHandler, and the screen
 * keeps no state of its own apart from the remembered padding value. Data flows one way, from
 * viewState into the children.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.presentation.screens.productcard.subview.ProductCardButtonView
import ru.renrevia.androidApp.presentation.screens.productcard.subview.SingleResultAlertView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.ScreenContainer
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.product.productcard.ProductCardViewState

@Composable
internal fun ProductCardScreen(
    viewState: ProductCardViewState,
    snackbarHostState: SnackbarHostState,
    eventHandler: (ProductCardEvent) -> Unit,
) {
    val buttonInfo = viewState.buttonInfo
    // Keyed on buttonInfo, so the value is recomputed only when that object changes. For example,
    // count 3 with maxCount 3 gives 54.dp, and count 2 with maxCount 3 gives 0.dp.
    val padding = remember(buttonInfo) {
        if (buttonInfo.count == buttonInfo.maxCount) 54.dp else 0.dp
    }

    val focusManager = LocalFocusManager.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableEnabled(true) {
                // A tap on any part of the background drops focus from whatever currently holds
                // it, such as a focused text field.
                focusManager.clearFocus()
            }
            .background(RenreviaTheme.colors.background),
    ) {
        ScreenContainer(
            isLoading = viewState.isLoading,
            screenContent = {
                ScreenContent(
                    viewState = viewState,
                    eventHandler = eventHandler,
                )
            },
            onButtonClick = {
            },
        ) {
            ProductCardToolbar(
                viewState = viewState,
                eventHandler = eventHandler,
            )
        }
        // The count button is hidden while loading and is aligned to the bottom edge. The tapped
        // count is forwarded as CountButtonClicked.
        if (!viewState.isLoading) {
            ProductCardButtonView(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                buttonInfo = buttonInfo,
            ) { count ->
                eventHandler(CountButtonClicked(count))
            }
        }
        // The snackbar is pinned to the bottom, 16dp from the bottom edge and 16dp from each side.
        // It uses the error style only when the action label is exactly the literal string
        // compared below.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp).padding(horizontal = 16.dp),
            snackbar = { data: SnackbarData ->
                RenreviaSnackbar(snackbarData = data, isError = data.visuals.actionLabel == "Ошибка")
            },
        )
        // The alert fades in and out with showSingleResult. Its dismiss callback sends
        // DismissSingleResult, which leaves hiding it to the next viewState.
        AnimatedVisibility(
            visible = viewState.showSingleResult,
            enter = fadeIn(),
            exit = fadeOut(),
        ) { SingleResultAlertView(Modifier.padding(horizontal = 16.dp)) { eventHandler(DismissSingleResult) } }
    }
}
