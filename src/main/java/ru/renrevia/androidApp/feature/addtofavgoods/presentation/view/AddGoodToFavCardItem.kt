/*
 * Renders product cards that each carry a checkbox, laid out one or two to a row.
 * AddGoodToFavPairRow unpacks a pair of checkbox-wrapped products and passes each product model,
 * with its checked flag, to AddGoodToFavCardItem, giving both cards the same callbacks. Each card
 * wraps its callbacks so they receive its own model. The checkbox does not keep its own state: it
 * shows `checked` and reports each change with the model, so the caller must update isChecked for
 * the box to change. The row uses IntrinsicSize.Max, so both cards in a row are measured against
 * the taller card's height.
 */
package ru.renrevia.androidApp.feature.addtofavgoods.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.productcarditem.subview.ButtonViewContainer
import ru.renrevia.androidApp.ui.components.productcarditem.subview.renderProductForm
import ru.renrevia.androidApp.ui.components.productcarditem.subview.mediaContentCarouselView
import ru.renrevia.androidApp.ui.components.productcarditem.subview.PriceView
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.MainProductWithCheckbox

/**
 * Draws one selectable product card. Every product callback receives this card's model, except
 * onBuyClick (opens the cart), which takes no arguments.
 */
@Composable
fun AddGoodToFavCardItem(
    modifier: Modifier,
    checked: Boolean,
    model: MainProductModel,
    onCheckedChange: (Boolean, MainProductModel) -> Unit,
    onCardClick: (MainProductModel) -> Unit = {},
    onAddClick: (MainProductModel) -> Unit = {},
    onBuyClick: () -> Unit = {},
    onSubscribeClick: (MainProductModel) -> Unit = {},
    onUnsubscribeClick: (MainProductModel) -> Unit = {},
    onMediaClick: (ProductMediaContent) -> Unit = {},
    onAdvInfoClick: (AdvInfoModel) -> Unit = {},
) {
    // The caller's modifier comes first, so the row's weight is applied before the click, clip and
    // background. A tap anywhere on the card that no inner control handles reports this card's
    // model to onCardClick.
    Column(
        modifier = modifier.then(
            Modifier
                .clickableEnabled { onCardClick(model) }
                .clip(RoundedCornerShape(12.dp))
                .background(RenreviaTheme.colors.background)
        ),
    ) {
        // A fixed 132dp media area. Box stacks its children, so the checkbox is drawn on top of
        // the carousel at the top-start corner.
        Box(
            modifier = Modifier
                .height(132.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White),
        ) {
            mediaContentCarouselView(
                modifier = Modifier.fillMaxSize(),
                isAvailable = model.isAvailable,
                deliveryDateText = model.incomingString,
                mediaContent = model.mediaContent,
                onMediaClick = onMediaClick,
                onVideoClick = onAdvInfoClick,
            )

            // The new value and this card's model go to the caller. Because the padding is applied
            // after the 24dp size, it sits inside those 24dp.
            Checkbox(
                checked = checked,
                onCheckedChange = { onCheckedChange(it, model) },
                modifier = Modifier
                    .size(24.dp)
                    .padding(start = 6.dp, top = 6.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors.primary,
                    uncheckedColor = RenreviaTheme.colors.primary,
                    checkmarkColor = RenreviaTheme.colors.background,
                ),
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The product name takes at most two lines and is cut with an ellipsis.
        Text(
            text = model.name,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = RenreviaTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = RenreviaTheme.typography.body,
        )

        Spacer(modifier = Modifier.size(4.dp))

        // The brand takes one line, so long brand names are cut rather than making the card
        // taller.
        Text(
            text = model.brandText,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = RenreviaTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RenreviaTheme.typography.body,
        )

        Spacer(modifier = Modifier.size(6.dp))

        // The form row is shown only when all of its parts are present
        if (!model.dosage.isNullOrEmpty() && model.packing != null && !model.formRelease.isNullOrEmpty()) {
            // Both dosage and formRelease must be neither null nor empty, while packing only needs
            // to be non-null. For example, an empty formRelease hides the whole row even when a
            // dosage is set.
            renderProductForm(
                Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth(),
                model,
            )
        }

        // When the column gets a bounded height from the row, this weighted spacer takes the
        // leftover height. This pushes the price and buttons to the bottom, so paired cards line
        // them up.
        Spacer(modifier = Modifier.weight(1f))

        // Here hasManyItems is derived from itemsCount: a count of 1 gives false and a count of 2
        // gives true.
        PriceView(
            Modifier
                .padding(top = 14.dp)
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
            hasLastMinDiscount = model.hasLastMinDiscount,
            lastMinPrice = model.lastMinPrice,
            isAvailable = model.isAvailable,
            hasDiscount = model.hasDiscount,
            oldPrice = model.oldPrice,
            price = model.price,
            hasManyItems = model.itemsCount > 1,
        )

        // Without isKitAvailable the card ends at the price, with no action buttons.
        if (model.isKitAvailable) {
            // The button callbacks are mapped as follows. A single available item adds this model
            // to the cart, and several items open the card just like a card tap. Dismissing an
            // available single calls onBuyClick with no model. Increase and decrease map to
            // subscribe and unsubscribe for this model.
            ButtonViewContainer(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 14.dp),
                isSingleNotInCart = model.isSingleNotInCart,
                isSingleInCart = model.isSingleInCart,
                hasManyItems = model.hasManyItems,
                itemsCount = model.itemsCount,
                isUnavailableSingle = model.isUnavailableSingle,
                isUnavailableWithVariants = model.isUnavailableWithVariants,
                isDiscounted = model.isDiscounted,
                onClickSingleAvailable = { onAddClick(model) },
                onClickManyItems = { onCardClick(model) },
                onDismissAvailableSingle = onBuyClick,
                onIncrease = { onSubscribeClick(model) },
                onDecrease = { onUnsubscribeClick(model) },
            )
        }
    }
}

/**
 * Lays out one row of the grid. The first product is always present and the second may be null, in
 * which case the free half is left empty.
 */
@Composable
fun AddGoodToFavPairRow(
    pair: Pair<MainProductWithCheckbox, MainProductWithCheckbox?>,
    onProductClick: (MainProductModel) -> Unit,
    onAddToCartClick: (MainProductModel) -> Unit,
    onOpenCartClick: () -> Unit,
    onSubscribeClick: (MainProductModel) -> Unit,
    onUnsubscribeClick: (MainProductModel) -> Unit,
    onCheckboxClick: (Boolean, MainProductModel) -> Unit,
    onMediaSelected: (ProductMediaContent) -> Unit,
    onAdvInfoClick: (AdvInfoModel) -> Unit,
) {
    return Row(
        modifier = Modifier
            .padding(vertical = 2.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The first element is non-null by type, so the first card is always drawn. Only
        // secondGood needs a null check.
        val (good, secondGood) = pair

        // With weight 1 and fill = false, the card may use up to half of the row width after the
        // 4dp gap, but it is not forced to stretch to it.
        AddGoodToFavCardItem(
            modifier = Modifier.weight(1f, fill = false),
            checked = good.isChecked,
            model = good.productModel,
            onCheckedChange = onCheckboxClick,
            onCardClick = onProductClick,
            onAddClick = onAddToCartClick,
            onBuyClick = onOpenCartClick,
            onSubscribeClick = onSubscribeClick,
            onUnsubscribeClick = onUnsubscribeClick,
            onMediaClick = onMediaSelected,
            onAdvInfoClick = onAdvInfoClick,
        )

        // Keeps a single card at half width when there is no second good
        if (secondGood == null) {
            // This empty box's weight claims the other half of the row. For example, a 360dp row
            // gives (360 − 4) / 2 = 178dp to each side.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
            )
        }

        // The second card gets the same callbacks as the first, so handlers tell the cards apart
        // only by the model they receive.
        secondGood?.let {
            AddGoodToFavCardItem(
                modifier = Modifier.weight(1f, fill = false),
                checked = it.isChecked,
                model = it.productModel,
                onCheckedChange = onCheckboxClick,
                onCardClick = onProductClick,
                onAddClick = onAddToCartClick,
                onBuyClick = onOpenCartClick,
                onSubscribeClick = onSubscribeClick,
                onUnsubscribeClick = onUnsubscribeClick,
                onMediaClick = onMediaSelected,
                onAdvInfoClick = onAdvInfoClick,
            )
        }
    }
}
