/*
 * Lays out the cart screen from a `CartViewState` and reports user actions to `onAction` as
 * `CartScreenEvent` values. A full-screen Box hosts `screenContainer` with the toolbar and refresh
 * wiring; its content is either the skeleton or `CartView`. When the cart is not empty,
 * `CartButton` is overlaid at the bottom. Its measured height is written into `bottomInset`, which
 * pads `CartView` so its end is not hidden behind the button. That padding starts at 0dp and only
 * takes effect after the button's first layout.
 */
package ru.renrevia.androidApp.feature.cart.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.screenContainer
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.cart.domain.model.CartScreenEvent
import ru.renrevia.feature.cart.domain.model.CartViewState

@Composable
internal fun CartScreenView(
    state: CartViewState,
    onAction: (CartScreenEvent) -> Unit
) {
    // Captured here so the click on the outer Box can clear focus.
    val focusManager = LocalFocusManager.current
    val density = LocalDensity.current
    // Measured height of the cart button, passed to the screen content
    var bottomInset by remember { mutableStateOf(0.dp) }

    // `windowInsetsPadding` comes after `background`, so the surface colour fills the area behind
    // the system bars while the children stay inside them.
    Box(
        modifier = Modifier
            .clickableEnabled(onClick = { focusManager.clearFocus() }, false)
            .fillMaxSize()
            .background(
                color = RenreviaTheme.colors.surface,
                shape = RectangleShape,
            )
            .windowInsetsPadding(WindowInsets.systemBars),
    ) {
        // The content lambda receives `top` from `screenContainer`, and both branches use it as
        // their top padding.
        screenContainer(
            isMainScreenState = true,
            modifier = Modifier.fillMaxSize(),
            toolbarContent = { CartToolbar(Modifier.fillMaxWidth(), state.amountInCart, state.isShareBtnVisible, onAction) },
            isRefreshing = state.isRefreshing,
            onRefresh = { onAction(CartScreenEvent.OnRefresh) },
        ) { top ->
            if (state.isLoading) CartPlaceholder(Modifier.padding(top = top))
            else CartView(Modifier.padding(top = top, bottom = bottomInset).fillMaxSize(), state.viewTypes, onEvent = onAction)
        }

        // The button is shown only when `amountInCart` is positive.
        if (state.amountInCart > 0) {
            CartButton(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .onSizeChanged {
                        // Converts the measured pixel height to dp; for example, 168px at density
                        // 2.0 gives 84dp. Writing the state recomposes `CartView` with the new
                        // bottom padding.
                        bottomInset = with(density) { it.height.toDp() }
                    },
                state = state.btnState,
                onClick = { onAction(CartScreenEvent.CreateOrder) },
            )
        }
    }
}
