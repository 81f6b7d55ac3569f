/*
 * Lays out the cart screen as a full-size box padded above the navigation bar. Inside it,
 * ScreenContainer shows loading and refresh indicators from the view state and renders CartList. A
 * CartButtonView can be drawn over the bottom edge. Every interaction is passed upward through
 * eventHandler rather than handled here.
 */
package ru.renrevia.androidApp.presentation.screens.cart.cart.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager

import ru.renrevia.androidApp.presentation.screens.cart.cart.subview.CartButtonView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.ScreenContainer
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.cart.cart.CartScreenEvent
import ru.renrevia.domain.cart.cart.CartViewState

@Composable
fun CartScreenView(viewState: CartViewState, eventHandler: (CartScreenEvent) -> Unit){
    val focusManager = LocalFocusManager.current
    Box(
        modifier = Modifier
            .clickableEnabled(true) {
                // Tapping any empty area of the screen clears focus, so a focused input loses it.
                focusManager.clearFocus()
            }
            .fillMaxSize()
            .background(RenreviaTheme.colors.background)
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        // The isLoading and isRefreshing flags are passed straight from viewState, and the back
        // arrow becomes OnClickBackButton.
        ScreenContainer(
            isLoading = viewState.isLoading,
            modifier = Modifier.fillMaxSize(),
            swipeUpdate = {
            },
            content = { modifier ->
                CartList(viewState,eventHandler)
            },
            isRefreshing = viewState.isRefreshing,
            backClick = { eventHandler(CartScreenEvent.OnClickBackButton) },
            buttonContent = {
                if (viewState.isOpenRegion) {
                }
            }
        )
        // The button appears only when amountInCart is positive, so a count of 0 hides it. Because
        // it is the Box's last child, it is drawn above the list, anchored to the bottom centre.
        if(viewState.amountInCart>0) {
            CartButtonView(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                viewState.btnState,
                eventHandler
            )
        }
    }
}
