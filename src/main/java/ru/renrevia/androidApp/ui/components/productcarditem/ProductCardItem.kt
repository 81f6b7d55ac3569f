/*
 * Draws one product as a card: an image carousel with a discount badge, rating, favorite button
 * and label badges laid over it, then name, brand, either form details or a variant row, the
 * price, and cart buttons when allowed. All shown data comes from the single MainProductModel
 * argument. Every user action leaves through a callback, mostly with that model attached. This
 * function holds no remembered state, so flags such as favorite or cart count only change here
 * when the caller recomposes with an updated model.
 */
package ru.renrevia.androidApp.ui.components.productcarditem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.productcarditem.subview.ButtonViewContainer
import ru.renrevia.androidApp.ui.components.productcarditem.subview.FavoriteButton
import ru.renrevia.androidApp.ui.components.productcarditem.subview.mediaContentCarouselView
import ru.renrevia.androidApp.ui.components.productcarditem.subview.PriceView
import ru.renrevia.androidApp.ui.components.productcarditem.subview.renderProductForm
import ru.renrevia.androidApp.ui.components.subviews.DiscountBadge
import ru.renrevia.androidApp.ui.components.subviews.GroupRatingView
import ru.renrevia.androidApp.ui.components.subviews.LabelBadgeList
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.DiscountType
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.androidApp.ui.components.productcarditem.subview.AddToCartLabelContent

/**
 * Every callback defaults to a no-op, so callers pass only the ones they handle. The modifier is
 * required and sizes the whole card.
 */
@Composable
fun ProductCardItem(
    modifier: Modifier,
    model: MainProductModel,
    onCardClick: (MainProductModel) -> Unit = {},
    onProductClick: (MainProductModel) -> Unit = {},
    onVariantClick: (MainProductModel) -> Unit = {},
    onDismiss: () -> Unit = {},
    onIncrease: (MainProductModel) -> Unit = {},
    onDecrease: (MainProductModel) -> Unit = {},
    onFavoriteToggle: (MainProductModel, Boolean) -> Unit = { _, _ -> },
    onMediaClick: (ProductMediaContent) -> Unit = {},
    onVideoClick: (AdvInfoModel) -> Unit = {}
) {
    // These fields are read from the model once and passed to the subviews below. groupRating,
    // name, brandText and lastMinPrice are read from the model directly where they are used.
    val mediaContent = model.mediaContent
    val isKitAvailable = model.isKitAvailable
    val isKitProduct = model.isKitProduct
    val hasLastMinDiscount = model.hasLastMinDiscount
    val price = model.price
    val oldPrice = model.oldPrice
    val incomingString = model.incomingString
    val packing = model.packing
    val dosage = model.dosage
    val formRelease = model.formRelease
    val isAvailable = model.isAvailable
    val hasDiscount = model.hasDiscount
    val discountType: DiscountType = model.discountType
    val itemsCount = model.itemsCount
    val badgesList = model.badgesList
    val isInFavorite = model.isInFavorite
    val isSingleInCart = model.isSingleInCart
    val isUnavailableSingle = model.isUnavailableSingle
    val isDiscounted = model.isDiscounted
    val isUnavailableWithVariants = model.isUnavailableWithVariants
    val hasManyItems = model.hasManyItems
    // The model's isSingleNotInCart value is passed to the button container under its
    // isSingleNotInCart parameter.
    val shouldShowVariantsButton = model.isSingleNotInCart
    val variants = model.variantsList

    // A tap anywhere on the card that no inner control consumes calls onCardClick with the whole
    // model.
    Column (
        modifier = modifier
            .clickableEnabled { onCardClick(model) }
            .clip(RoundedCornerShape(12.dp))
            .background(RenreviaTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The media area has a fixed height of 132dp. In this Box, later children are drawn over
        // earlier ones, so the badges, rating and favorite button sit on top of the carousel.
        Box(
            modifier = Modifier
                .height(132.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(color = Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            mediaContentCarouselView(
                modifier = Modifier.fillMaxSize(),
                isAvailable = isAvailable,
                deliveryDateText = incomingString,
                mediaContent = mediaContent,
                onMediaClick = onMediaClick,
                onVideoClick = onVideoClick
            )
            // The discount badge is hidden only when the type equals the Unknown instance. Every
            // other type shows a badge in the bottom-left corner.
            if (discountType != DiscountType.Unknown.instance) {
                DiscountBadge(
                    modifier = Modifier
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                        .align(Alignment.BottomStart),
                    type = discountType
                )
            }
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 3.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no group rating, the rating view is skipped and the favorite button sits
                // alone in the top-right corner. The value is converted to a Double, and the
                // "#.##" pattern is handed to the view.
                model.groupRating?.let { groupRating ->
                    GroupRatingView(
                        modifier = Modifier.padding(end = 2.dp),
                        rating = groupRating.toDouble(),
                        format = "#.##"
                    )
                }
                // Kit products get no favorite button. The lambda turns the button's single
                // Boolean into the (model, Boolean) pair that onFavoriteToggle expects.
                if (!isKitProduct) {
                    FavoriteButton(
                        modifier = Modifier,
                        isFavorite = isInFavorite,
                        onFavoriteToggle = { onFavoriteToggle(model, it) }
                    )
                }
            }
            // An empty badge list adds nothing to the layout. Badges take the top-left corner,
            // opposite the rating row.
            if (badgesList.isNotEmpty()) {
                LabelBadgeList(
                    modifier = Modifier.align(Alignment.TopStart),
                    badgesList = badgesList
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        // Long names are cut to two lines and end with an ellipsis.
        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = model.name,
            color = RenreviaTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = RenreviaTheme.typography.bodyLarge
        )
        // The brand line and its 4dp spacer appear together, so an empty brandText leaves no gap.
        if (model.brandText.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            Text(
                modifier = Modifier.padding(horizontal = 12.dp),
                text = model.brandText,
                color = RenreviaTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.typography.bodyLarge
            )
        }
        // Form details need all four conditions: no variants, non-empty dosage and formRelease,
        // and non-null packing. If variants is empty but packing is null, neither this branch nor
        // the variant row runs, and nothing shows between the name and the price.
        if (variants.isEmpty() && !dosage.isNullOrEmpty() && packing != null && !formRelease.isNullOrEmpty()) {
            renderProductForm(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth(),
                model = model
            )
        } else if (variants.isNotEmpty()) {
            // With maxLines = 1 and at most 8 items per row, the variant labels take a single
            // line, and items that do not fit on it are not placed.
            FlowRow (
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                maxItemsInEachRow = 8,
                maxLines = 1
            ) {
                AddToCartLabelContent(
                    model = model
                )
            }
        }
        // The weighted spacer takes only the height left over when the caller's modifier gives the
        // column a bounded height. It then pushes the price and buttons to the bottom, so cards of
        // equal height line up their prices.
        Spacer(modifier = Modifier.weight(1f))
        // hasManyItems is computed here from itemsCount: 2 gives true, while 1 or 0 gives false.
        // The button container below receives the model's own hasManyItems flag instead.
        PriceView(
            modifier = Modifier
                .padding(top = 14.dp)
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
            hasLastMinDiscount = hasLastMinDiscount,
            lastMinPrice = model.lastMinPrice,
            isAvailable = isAvailable,
            hasDiscount = hasDiscount,
            oldPrice = oldPrice,
            price = price,
            hasManyItems = itemsCount > 1
        )
        // When isKitAvailable is false, the card ends at the price. The button callbacks attach
        // the model, except onDismiss, which is passed through without arguments.
        if (isKitAvailable) {
            ButtonViewContainer(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 14.dp),
                isSingleNotInCart = shouldShowVariantsButton,
                isSingleInCart = isSingleInCart,
                hasManyItems = hasManyItems,
                itemsCount = itemsCount,
                isUnavailableSingle = isUnavailableSingle,
                isUnavailableWithVariants = isUnavailableWithVariants,
                isDiscounted = isDiscounted,
                onClickSingleAvailable = { onProductClick(model) },
                onClickManyItems = { onVariantClick(model) },
                onDismissAvailableSingle = onDismiss,
                onIncrease = { onIncrease(model) },
                onDecrease = { onDecrease(model) }
            )
        }
    }
}
