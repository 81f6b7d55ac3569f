/*
 * Renders product cards with a selection checkbox and lays them out two per row. ProductPairRow
 * takes a pair whose second item may be null, sizes both slots equally and forwards every callback
 * unchanged to each AddGoodToFavCardItem. A card reads all displayed data from MainProductModel
 * getters and holds no state. The checkbox shows the caller's checked value and reports a toggle
 * through onCheckboxClick with the model and the new value, so the caller must pass the updated
 * flag back for the box to change.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.addtofavgoods.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kotlin.Pair

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.productcarditem.subview.ButtonViewContainer
import ru.renrevia.androidApp.ui.components.productcarditem.subview.FormView
import ru.renrevia.androidApp.ui.components.productcarditem.subview.MediaContentCarouselView
import ru.renrevia.androidApp.ui.components.productcarditem.subview.PriceView
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.favorites.MainProductWithCheckbox

/**
 * Product card with a checkbox in the top-left corner of the image.
 */
@Composable
fun AddGoodToFavCardItem(
    modifier: Modifier,
    checked: Boolean,
    model: MainProductModel,
    onCheckboxClick: (MainProductModel, Boolean) -> Unit,
    onCardClick: (MainProductModel) -> Unit = { it -> },
    onButtonClick1: (MainProductModel) -> Unit = { it -> },
    onButtonClick2: () -> Unit = {},
    onButtonClick3: (MainProductModel) -> Unit = { it -> },
    onMediaChange: (MainProductModel) -> Unit = { it -> },
    onMediaSelect: (String) -> Unit = { it -> },
    onPriceClick: (String) -> Unit = { it -> },
) {
    // Clip comes before background, so the theme background is painted only inside the 12dp
    // rounded shape.
    Column(
        modifier = modifier
            .clickable(true) { onCardClick(model) }
            .clip(RoundedCornerShape(12.dp))
            .background(RenreviaTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image area is fixed at 132dp high. The Checkbox is declared after the carousel, so
        // it draws on top of it at the Box's default top-start position. The carousel's
        // onMediaChange is forwarded to this card's onMediaSelect, and its onMediaSelect to
        // onPriceClick.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(132.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
        ) {
            // Carousel
            MediaContentCarouselView(
                modifier = Modifier.fillMaxSize(),
                mediaContent = model.getMediaContent(),
                isAvailable =  model.isAvailable(),
                incomeDrugText = model.getIncomingString(),
                onMediaChange = { text -> onMediaSelect(text) },
                onMediaSelect =  { onPriceClick(it) }
            )

            // The 6dp start and top padding sit inside the 24dp size, which leaves an 18dp box
            // inset from the image corner. The border uses the primary color whether checked or
            // not, and the checkmark uses the background color.
            Checkbox(
                modifier = Modifier
                    .size(24.dp)
                    .padding(
                        start = 6.dp,
                        top = 6.dp
                    ),
                checked = checked,
                onCheckedChange = { check -> onCheckboxClick(model, check) },
                    colors = CheckboxDefaults.colors(
                        checkedColor = RenreviaTheme.colors.primary,
                        uncheckedColor = RenreviaTheme.colors.primary,
                        checkmarkColor = RenreviaTheme.colors.background,
                    )
            )
        }

        // The gap between the image area and the name.
        Spacer(Modifier.size(8.dp))

        // Name
        Text(
            text = model.getName(),
            modifier = Modifier.padding(horizontal = 12.dp),
            color = RenreviaTheme.colors.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = RenreviaTheme.typography.body,
        )

        // The gap between the name, which wraps to at most two lines, and the brand line.
        Spacer(Modifier.size(4.dp))

        // Brand
        Text(
            text = model.getBrandText(),
            modifier = Modifier.padding(horizontal = 12.dp),
            color = RenreviaTheme.colors.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RenreviaTheme.typography.body,
        )

        Spacer(Modifier.size(6.dp))

        // Вес / форма
        val dosage = model.getDosage()
        // The row needs three values: dosage, form release and packing.
        val formRelease = model.getFormRelease()
        // FormView appears only when dosage and form release are non-null and non-empty and
        // packing is non-null. For example, an empty dosage hides the row even when the other two
        // values are present. FormView receives the whole model, not these locals.
        if (!dosage.isNullOrEmpty() && model.getPacking() != null && !formRelease.isNullOrEmpty()) {

            // The 12dp top padding adds to the 6dp spacer above, which leaves 18dp below the
            // brand.
            FormView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 12.dp)
                    .padding(horizontal = 12.dp) ,
                model = model
            )
        }

        // When the parent bounds the height, the weighted spacer takes the leftover height. This
        // pushes the price and buttons to the bottom, so cards of the same height line them up.
        Spacer(Modifier.weight(1f))


        // The display flags and price values all come from the model's getters.
        PriceView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 14.dp)
                .padding(horizontal = 12.dp),
            showLastPrice = model.isShowLastPrice(),
            lastPrice = model.getLastMinPrice(),
            available = model.isAvailable(),
            showOldPrice = model.isShowOldPrice(),
            oldPrice = model.getOldPrice(),
            price = model.getPrice(),
        )
        // When the model hides the container, the card ends at the price.
        if (model.isButtonContainerVisible()) {
            // The button callbacks are mapped as follows. Add-to-cart calls onButtonClick1 with
            // the model. Minus calls onButtonClick2 without one. Plus calls onButtonClick3 with
            // the model. Select calls onMediaChange with the model. Go-to-product does nothing.
            ButtonViewContainer(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 14.dp),
                showAddToCartButton = model.isShowAddToCartButton(),
                showGoToCartButton = model.isShowGoToCartButton(),
                showSelectButton = model.isShowSelectButton(),
                itemCount = model.getItemsCount(),
                showRegisterSubscribe = model.isShowSubscribeButton(),
                showUnsubscribe = model.isShowUnsubscribeButton(),
                showDiscountChooseButton = model.isShowDiscountChooseBtn(),
                onGoProductClick = { -> },
                onAddToCartClick = {onButtonClick1(model)},
                onMinusClick = onButtonClick2,
                onPlusClick = {onButtonClick3(model)},
                onSelectClick = {onMediaChange(model)}
            )
        }
    }
}

/**
 * Renders one grid row from a pair of checkable products, with the second slot optional.
 */
@Composable
fun ProductPairRow(
    products: Pair<MainProductWithCheckbox, MainProductWithCheckbox?>,
    onCardClick: (MainProductModel) -> Unit,
    onButtonClick1: (MainProductModel) -> Unit,
    onButtonClick2: () -> Unit,
    onButtonClick3: (MainProductModel) -> Unit,
    onMediaChange: (MainProductModel) -> Unit,
    onCheckboxChange: (MainProductModel, Boolean) -> Unit,
    onMediaSelect: (String) -> Unit,
    onPriceClick: (String) -> Unit,
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child. Each card is then measured
    // against that height, which lets the weighted spacer inside it line up the prices across the
    // pair.
    Row(
        modifier = Modifier
            .padding(vertical = 2.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A weight of 1 with fill set to false caps each card at half of the width left after the
        // 4dp gap. A card whose content is narrower may take less.
        AddGoodToFavCardItem(
            modifier = Modifier.weight(1f, fill = false),
            model = products.first.getProductModel(),
            checked = products.first.isChecked(),
            onCardClick = onCardClick,
            onButtonClick1 = onButtonClick1,
            onButtonClick2 = onButtonClick2,
            onButtonClick3 = onButtonClick3,
            onMediaChange = onMediaChange,
            onMediaSelect = onMediaSelect,
            onPriceClick = onPriceClick,
            onCheckboxClick = onCheckboxChange
        )
        // With no second product, a filler that fills its half keeps the lone card on the left. An
        // example is the last row of an odd-length list.
        if (products.second == null) {
            // The filler also takes the full row height.
            Box (
                modifier = Modifier.weight(1f, fill = true).fillMaxHeight(),
            )
        }
        // Both cards share the same callbacks, so handlers tell them apart only by the model they
        // receive.
        if (products.second != null) {
            // This branch runs only when the second item is non-null, which the force-unwraps
            // below rely on.
            AddGoodToFavCardItem(
                modifier = Modifier.weight(1f, fill = false),
                model = products.second!!.getProductModel(),
                checked = products.second!!.isChecked(),
                onCardClick = onCardClick,
                onButtonClick1 = onButtonClick1,
                onButtonClick2 = onButtonClick2,
                onButtonClick3 = onButtonClick3,
                onMediaChange = onMediaChange,
                onMediaSelect = onMediaSelect,
                onPriceClick = onPriceClick,
                onCheckboxClick = onCheckboxChange,
            )
        }
    }
}
