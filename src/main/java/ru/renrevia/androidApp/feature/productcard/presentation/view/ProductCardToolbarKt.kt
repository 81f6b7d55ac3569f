/*
 * Builds the product card toolbar: a search bar with a back arrow, followed by up to two icon
 * slots, with each tap turned into a ProductCardScreenEvent. When the product is in the cart, both
 * slots are hidden. For a kit, only the share icon remains. Otherwise the first slot cross-fades
 * between an unsubscribe icon and a favourite toggle, and the toggle itself cross-fades between
 * filled and outline hearts.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbar
import ru.renrevia.androidApp.utils.bounceClickable
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent

@Composable
fun FavoriteButton(isFavorite: Boolean, onToggleFavoriteClick: () -> Unit) {

    // The 24dp size is applied to the animated container so the tap target does not change while
    // the two heart images cross-fade.
    val imageSize = Modifier.size(24.dp)

    // bounceClickable is on the container, not on each image, so one click handler covers both
    // states. A change in isFavorite fades the old icon out and the new one in.
    AnimatedContent(
        modifier = imageSize
            .bounceClickable(
                onClick = { onToggleFavoriteClick() }
            ),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "Product favorite state animation",
        targetState = isFavorite
    ) { targetState ->
        if (targetState) {
            Image(
                painter = painterResource(R.drawable.ic_filled_favorite),
                modifier = Modifier.size(24.dp),
                contentDescription = "Filled favorite"
            )
        } else {
            Image(
                painter = painterResource(R.drawable.ic_favorite),
                modifier = Modifier.size(24.dp),
                contentDescription = "Not filled favorite"
            )
        }
    }
}

/**
 * This composable holds no state; all four flags come from the caller, and icon visibility is
 * recomputed from them on every recomposition.
 */
@Composable
internal fun ProductCardToolbar(
    modifier: Modifier,
    isFavorite: Boolean,
    isKit: Boolean,
    isNotifyAppearance: Boolean,
    isInCart: Boolean,
    onAction: (ProductCardScreenEvent) -> Unit
) {
    Box(
        modifier = modifier,
    ) {
        // 16dp horizontal padding plus 8dp top padding; the 12dp spacedBy puts a fixed gap between
        // the search bar and each visible icon.
        Row(
            modifier = Modifier.Companion
                .padding(
                    horizontal = 16.dp,
                )
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the search bar the width the icons leave over. animateContentSize
            // makes that width change smoothly when an icon slot appears or disappears, for
            // example after isInCart changes.
            SearchToolbar(
                modifier = Modifier.weight(1f).animateContentSize(),
                onClick = { onAction(ProductCardScreenEvent.OpenSearchHistory) },
                onVoiceClick = { onAction(ProductCardScreenEvent.OpenSpeechRecognizer) },
                onCameraClick = { onAction(ProductCardScreenEvent.OpenBarcodeScanner) },
                showBack = true,
                onBackClick = { onAction(ProductCardScreenEvent.OnBackClick) }
            )
            // The slot appears only when both flags are false: a kit or a product in the cart
            // hides it.
            if (isKit.not() && isInCart.not()) {
                // The slot is 32dp tall with a minimum width of 32dp so it does not shrink while
                // switching between the 32dp notify icon and the 24dp favourite button.
                AnimatedContent(
                    targetState = isNotifyAppearance,
                    modifier = Modifier
                        .height(32.dp)
                        .sizeIn(minWidth = 32.dp),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                ) { isNotifyAppearance ->
                    if (isNotifyAppearance) {
                        // This icon is shown while the notify flag is set; tapping it sends
                        // UnSubscribeClick.
                        Image(
                            painter = painterResource(R.drawable.ic_icon_up),
                            contentDescription = "In-app notification available",
                            modifier = Modifier
                                .size(32.dp)
                                .clickableEnabled { onAction(ProductCardScreenEvent.UnSubscribeClick) },
                        )
                    } else {
                        // When the notify flag is clear, the favourite toggle takes the slot; the
                        // slot's cross-fade runs only when isNotifyAppearance changes.
                        FavoriteButton(
                            isFavorite = isFavorite,
                            onToggleFavoriteClick = { onAction(ProductCardScreenEvent.ToggleFavorite) }
                        )
                    }
                }
            }
            // Share depends only on the cart flag, so a kit that is not in the cart still shows
            // it.
            if (isInCart.not()) {
                ShareButton(
                    onClick = { onAction(ProductCardScreenEvent.ShareProduct) }
                )
            }
        }
    }
}

@Composable
fun ShareButton(onClick: () -> Unit) {
    // The tap is handled by clickableEnabled on a fixed 24dp image, with no animation.
    Image(
        painter = painterResource(R.drawable.ic_icon_share),
        contentDescription = "Share product",
        modifier = Modifier
            .size(24.dp)
            .clickableEnabled { onClick() },
    )
}
