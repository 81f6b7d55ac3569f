/*
 * Lays out one row of a two-column product grid from a pair of models, giving each model a
 * ProductCardItem of equal width. Both cards get the same callbacks, and each callback receives
 * the model of the card that raised it. When the second model is null or has an empty id, an empty
 * Box fills its half, so the first card stays at half the row width.
 */
package ru.renrevia.androidApp.ui.components.productcarditem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.Pair

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

/**
 * Callbacks are passed on under ProductCardItem's own parameter names: onAddToCartClick becomes
 * onProductClick, onSelectProductClick becomes onVariantClick, onOpenCartClick becomes onDismiss,
 * onSubscribeClick becomes onIncrease, onUnsubscribeClick becomes onDecrease, and onAdvInfoClick
 * becomes onVideoClick. onSelectProductClick defaults to a no-op.
 */
@Composable
fun ProductRowItem(
    pair: Pair<MainProductModel, MainProductModel?>,
    onProductClick: (MainProductModel) -> Unit,
    onSelectProductClick: (MainProductModel) -> Unit = {},
    onAddToCartClick: (MainProductModel) -> Unit,
    onOpenCartClick: () -> Unit,
    onSubscribeClick: (MainProductModel) -> Unit,
    onUnsubscribeClick: (MainProductModel) -> Unit,
    onToggleFavoriteClick: (Boolean, MainProductModel) -> Unit,
    onMediaSelected: (ProductMediaContent) -> Unit,
    onAdvInfoClick: (AdvInfoModel) -> Unit
) {
    // first is never null, but second may be null.
    val (first, second) = pair


    // IntrinsicSize.Max makes the row as tall as its tallest child, and each card uses
    // fillMaxHeight, so both cards in a row end up the same height even when one has more content.
    // The onFavoriteToggle lambdas reorder the card's (model, flag) arguments into the (flag,
    // model) order of onToggleFavoriteClick.
    Row(
        modifier = Modifier
            .padding(vertical = 2.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Первая карточка
        ProductCardItem(
            modifier = Modifier
                .weight(1f, fill = true)
                .fillMaxHeight(),
            model = first,
            onCardClick = onProductClick,
            onProductClick = onAddToCartClick,
            onVariantClick = onSelectProductClick,
            onDismiss = onOpenCartClick,
            onIncrease = onSubscribeClick,
            onDecrease = onUnsubscribeClick,
            onFavoriteToggle = { model, isFavorite -> onToggleFavoriteClick(isFavorite, model) },
            onMediaClick = onMediaSelected,
            onVideoClick = onAdvInfoClick
        )

        // Вторая карточка (или заглушка для выравнивания): the copy without an id that fills an odd list's last row is no card
        if (second != null && second.id.isNotEmpty()) {
            // The second card is wired exactly like the first, so a pair (A, null) shows A in the
            // left half and blank space in the right half.
            ProductCardItem(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .fillMaxHeight(),
                model = second,
                onCardClick = onProductClick,
                onProductClick = onAddToCartClick,
                onVariantClick = onSelectProductClick,
                onDismiss = onOpenCartClick,
                onIncrease = onSubscribeClick,
                onDecrease = onUnsubscribeClick,
                onFavoriteToggle = { model, isFavorite -> onToggleFavoriteClick(isFavorite, model) },
                onMediaClick = onMediaSelected,
                onVideoClick = onAdvInfoClick
            )
        } else {
            // Заглушка, чтобы первая карточка не растягивалась
            Box(modifier = Modifier.weight(1f, fill = true).fillMaxHeight())
        }
    }
}
