/*
 * Builds the shared-cart screen in one full-size Box whose children stack in order: a fixed
 * header, a scrollable content area, and a bottom overlay drawn last so it sits on top of the
 * list. The content cross-fades between the placeholder and the product list depending on
 * state.isLoading. Once loading ends, the overlay shows either the add-to-cart pill button or the
 * empty label, chosen by state.isProductForAdd. Every user action leaves through onSendAction as a
 * SharedUserCartScreenEvent. The only state this composable owns is the scroll position.
 */
package ru.renrevia.androidApp.feature.sharedcart.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ButtonGradient
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.feature.sharedcart.domain.model.SharedCartViewState
import ru.renrevia.feature.sharedcart.domain.model.SharedUserCartScreenEvent

@Composable
fun SharedCartScreenView(
    state: SharedCartViewState,
    onSendAction: (SharedUserCartScreenEvent) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The content area below is pushed down by a fixed 56 dp instead of being measured
            // from this header, so changing this spacer or the header row means updating that
            // offset too.
            Spacer(modifier = Modifier.height(22.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.shared_cart_screen_products_title),
                    style = RenreviaTheme.typography.title,
                    color = RenreviaTheme.colors.titleText
                )
                // The weighted spacer takes all leftover width, which pushes the close button to
                // the right edge.
                Spacer(modifier = Modifier.weight(1f))
                CloseDialogButton { onSendAction.invoke(SharedUserCartScreenEvent.OnCloseClick) }
            }
        }
        // verticalScroll wraps the animated container, so the placeholder and the list share one
        // scroll state; the state is remembered here, outside the loading branches, so it does not
        // belong to either branch.
        AnimatedContent(
            targetState = state.isLoading,
            modifier = Modifier
                .padding(top = 56.dp)
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState()),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { isLoading ->
            if (isLoading) {
                SharedCartPlaceholder(modifier = Modifier.fillMaxWidth())
            } else {
                SharedCartView(
                    modifier = Modifier.fillMaxWidth(),
                    list = state.products,
                    onAction = onSendAction,
                )
            }
        }
        // The overlay appears only after loading, so the skeleton is never covered by a button or
        // label.
        if (state.isLoading.not()) {
            if (state.isProductForAdd) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                ) {
                    // The 94 dp gradient sits behind the 46 dp button and its 16 dp bottom
                    // padding, and matches the 94 dp trailing spacer in SharedCartView, which lets
                    // the last row scroll up clear of the overlay.
                    ButtonGradient(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(94.dp),
                    )
                    // The count is passed twice: once to pick the plural form and once as the
                    // format argument, so a count of 3 picks the form for 3 and puts 3 into the
                    // text.
                    PrimaryPillButton(
                        text = pluralStringResource(
                            R.plurals.shared_cart_screen_apply_button,
                            state.selectedProductCount,
                            state.selectedProductCount
                        ),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp)
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth(),
                        enabled = state.isAddToCartButtonEnable && !state.isAddToCartButtonLoading,
                        height = 46.dp,
                        onClick = { onSendAction.invoke(SharedUserCartScreenEvent.AddProductsToCart) }
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                ) {
                    // This gradient is 124 dp tall, taller than the 94 dp used with the button,
                    // and sits behind the empty-state label at the bottom.
                    ButtonGradient(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(124.dp)
                    )
                    SharedProductsEmptyLabel(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                    )
                }
            }
        }
    }
}
