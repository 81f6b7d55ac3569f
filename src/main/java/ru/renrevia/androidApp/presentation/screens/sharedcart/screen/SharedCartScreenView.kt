/*
 * Draws the shared-cart sheet as three layers stacked in one Box. The first is a fixed header with
 * a drag glyph, a title and a close button. The second is a scrolling body that cross-fades
 * whenever the loading flag flips. Once loading ends, a bottom overlay shows either the
 * add-to-cart button or an empty-list label over a gradient. All input comes from
 * SharedCartViewState, and every user action leaves through eventHandler as a
 * SharedUserCartScreenEvent, so the only state kept here is scroll and animation state.
 */
package ru.renrevia.androidApp.presentation.screens.sharedcart.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.EaseInCubic
import androidx.compose.animation.core.EaseOutCubic
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.sharedcart.subview.SharedProductsEmptyLabel
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ButtonGradient
import ru.renrevia.androidApp.ui.components.Buttons
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.domain.cart.sharedcart.SharedCartViewState
import ru.renrevia.domain.cart.sharedcart.SharedUserCartScreenEvent
import ru.renrevia.domain.cart.sharedcart.SharedUserCartScreenEvent.AddToCartClick
import ru.renrevia.domain.cart.sharedcart.SharedUserCartScreenEvent.OnBackClick
import unnamed.AnimatedPasswordContent

@Composable
fun SharedCartScreenView(
    viewState: SharedCartViewState,
    eventHandler: (SharedUserCartScreenEvent) -> Unit
) {

    // Passes nested-scroll deltas from the Compose content to the hosting View, so scrolling the
    // body works together with the bottom sheet's own drag.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()


    // Box draws its children in order, so each later one sits on top: the bottom overlay covers
    // the scrolling body. Only the top corners are rounded, to match the sheet's shape.
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            )
            .nestedScroll(nestedScrollInterop)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Glyph(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .align(Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.height(22.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = stringResource(R.string.shared_cart_title),
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.title
                )
                // The weighted spacer takes all remaining width, which pushes the close button to
                // the right edge.
                Spacer(Modifier.weight(1f))
                CloseDialogButton(
                    onClick = { eventHandler(OnBackClick) }
                )
            }
        }

        // The header is drawn in the same Box rather than in a column above the body, so the 56 dp
        // top padding moves the body below it. The body scrolls with its own remembered state.
        AnimatedContent(
            modifier = Modifier
                .padding(top = 56.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            targetState = viewState.isLoading,
            transitionSpec = remember {
                {
                    // Outgoing content fades out and incoming content fades in, each over 300 ms,
                    // so flipping isLoading cross-fades the body. The transform is remembered so
                    // it is not rebuilt on every recomposition.
                    ContentTransform(
                        initialContentExit = fadeOut(
                            animationSpec = tween(
                                durationMillis = 300,
                                easing = EaseOutCubic
                            )
                        ),
                        targetContentEnter = fadeIn(
                            animationSpec = tween(
                                durationMillis = 300,
                                easing = EaseInCubic
                            )
                        ),
                    )
                }
            },
            content = {
                AnimatedPasswordContent(viewState, eventHandler)
            }
        )

        // While loading, no bottom overlay is shown at all.
        if (!viewState.isLoading) {
            // isProductForAdd decides whether the add button or the empty label is shown.
            if (viewState.isProductForAdd) {
                Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
                    // The 94 dp gradient is taller than the button plus its bottom padding (46 +
                    // 16 = 62 dp), so it reaches about 32 dp above the button and is drawn behind
                    // it.
                    ButtonGradient(modifier = Modifier.fillMaxWidth().height(94.dp))
                    // The count both selects the plural form and fills the format argument; for
                    // example, 3 selected products pass 3 twice. The enabled and loading flags
                    // come straight from the state, and a click sends AddToCartClick(false).
                    Buttons(
                        text = pluralStringResource(
                            R.plurals.shared_cart_add_button,
                            viewState.selectedProductCount,
                            viewState.selectedProductCount
                        ),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp)
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth(),
                        height = 46.dp,
                        enabled = viewState.isAddToCartButtonEnable,
                        loading = viewState.isAddToCartButtonLoading,
                        onClick = { eventHandler(AddToCartClick(false)) }
                    )
                }
            } else {
                Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
                    // A taller 124 dp gradient sits behind the empty label, which is aligned to
                    // the bottom edge.
                    ButtonGradient(modifier = Modifier.fillMaxWidth().height(124.dp))
                    SharedProductsEmptyLabel(
                        modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)
                    )
                }
            }
        }
    }

}
