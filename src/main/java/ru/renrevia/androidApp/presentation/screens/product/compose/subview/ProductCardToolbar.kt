/*
 * Draws the product card's top bar from a screen-state flow and turns each tap into a
 * ProductCardScreenEvent passed to obtainEvent. A search toolbar takes the spare width, and a
 * favorite slot and a share button follow it. While the state is loading, the favorite slot shows
 * a static outline icon. Once loaded, it shows an animated toggle if the state allows the button.
 * These composables hold no state of their own, so a new favorite status can only come back
 * through the state flow.
 */
package ru.renrevia.androidApp.presentation.screens.product.compose.subview

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.SearchToolbar
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.product.models.ProductCardScreenEvent
import ru.renrevia.domain.product.models.ProductCardScreenState
import ru.renrevia.domain.product.models.isShowFavBtn

@Composable
fun ProductCardToolbar(
    viewStateFlow: StateFlow<ProductCardScreenState>,
    obtainEvent: (ProductCardScreenEvent) -> Unit
) {
    val state = viewStateFlow.collectAsMutableState()
    // Each remember is keyed on the same value it returns. It yields the current field and re-runs
    // its block only when that field changes.
    val isFav = remember(state.value.isFavorite) { state.value.isFavorite }
    val isShowFavBtn = remember(state.value.isShowFavBtn) { state.value.isShowFavBtn }
    val isLoading = remember(state.value.isLoading) { state.value.isLoading }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp))
            .background(RenreviaTheme.colors.background)
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the search toolbar all the width left after the favorite slot and share
        // button, and here the menu button closes the screen. The two unnamed trailing arguments
        // bind by position to the parameters that follow onClickBarcode in SearchToolbar's
        // signature. Reordering those parameters would silently change what true and the voice
        // callback mean.
        SearchToolbar(
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp)
                .animateContentSize(),

            onClickMenuBtn = { obtainEvent(ProductCardScreenEvent.CloseScreen) },
            onClickSearchBar = { obtainEvent(ProductCardScreenEvent.OnSearchClick) },
            onClickBarcode = { obtainEvent(ProductCardScreenEvent.OnSearchByBarcodeClick) },

            true,
            { obtainEvent(ProductCardScreenEvent.OnSearchByVoiceClick) }
        )

        // Both children are stacked at the top-start corner, and their visibility conditions
        // exclude each other. Loading shows the outline icon, loaded with isShowFavBtn shows the
        // button, and loaded without it shows nothing.
        Box(contentAlignment = Alignment.TopStart) {
            AnimatedVisibility(
                visible = isLoading,
            ) {
                // This placeholder has no click handler, so favorite cannot be tapped while
                // loading.
                Icon(
                    painter = painterResource(R.drawable.fav_outline_em),
                    modifier = Modifier.size(20.dp),
                    contentDescription = "Favorite",
                    tint = colorResource(R.color.em)
                )
            }

            AnimatedVisibility(
                visible = isShowFavBtn && !isLoading,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                FavoriteButton(
                    isFavorite = isFav,
                    onClick = {
                        obtainEvent(ProductCardScreenEvent.OnClickFavorite)
                    },
                )
            }
        }

        // The share button has no state condition and appears in every state.
        ShareButton(
            onClick = { obtainEvent(ProductCardScreenEvent.OnClickShare) },
        )
    }
}

/**
 * Cross-fades between the filled and outline heart images when isFavorite changes. The outgoing
 * image shrinks to half size and fades out while the incoming one grows from half size and fades
 * in. The whole 20 dp area is the tap target, and the new value must come from the caller because
 * the button never toggles itself.
 */
@Composable
fun FavoriteButton(
    isFavorite: Boolean,
    onClick: () -> Unit,
) {
    AnimatedContent(
        targetState = isFavorite,
        transitionSpec = {
            scaleIn(initialScale = .5f).plus(fadeIn()) togetherWith scaleOut(targetScale = .5f).plus(fadeOut())
        },
        label = "Product favorite state animation",
        modifier = Modifier
            .padding(end = 12.dp)
            .size(20.dp)
            .clickable(onClick = onClick),

        content = { isFav ->
            Image(
                painter = painterResource(if (isFav) R.drawable.fav_em else R.drawable.fav_outline_em),
                contentDescription = "Add/remove from favorite",
            )
        },
    )
}

/**
 * A fixed 24 dp share icon that forwards each tap to onClick.
 */
@Composable
fun ShareButton(onClick: () -> Unit) {

    Image(
        modifier = Modifier
            .size(24.dp)
            .clickable(onClick = onClick),
        painter = painterResource(R.drawable.share_em),
        contentDescription = "Share product",
    )
}
