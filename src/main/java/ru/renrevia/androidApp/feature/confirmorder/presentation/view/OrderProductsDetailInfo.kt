/*
 * Renders an order's products as a full list in which each row pairs a photo with the name,
 * optional badges and a price line, with dividers between rows. ProductsList loops over the models
 * and calls ProductItem for each one, and ProductItem in turn calls ProductTags and
 * ProductPriceRow. The badges reuse the cart's badge composables. No state is held here: a tap on
 * a row sends that row's model out through onItemClick, and the trailing row hands control back
 * through onShowMore.
 */
package ru.renrevia.androidApp.feature.confirmorder.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.data.model.PatentTypeEnum
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.core.domain.model.hasPriceDiscount
import ru.renrevia.androidApp.feature.cart.presentation.view.lastPriceBadge
import ru.renrevia.androidApp.feature.cart.presentation.view.patentTypeBadge
import ru.renrevia.androidApp.feature.cart.presentation.view.productTagBadge

/**
 * Wraps badges onto new lines as the width runs out, with 4 dp between badges both across and
 * down.
 */
@Composable
fun ProductTags(model: CartProductModel) = FlowRow(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalArrangement = Arrangement.spacedBy(4.dp)
) {
    ProductTagsContent(model = model)
}

/** The same badges the cart shows for a product: last price, prescription tags and patent type. */
@Composable
private fun ProductTagsContent(model: CartProductModel) {
    if (model.noApplyDiscSelf) lastPriceBadge()
    if (model.prescriptionDrug) productTagBadge(stringResource(R.string.on_prescription))
    if (model.recipeInPh) productTagBadge(stringResource(R.string.need_confirm_by_recipe))
    if (model.patentType != PatentTypeEnum.None) patentTypeBadge(model.patentType)
}

/**
 * One product row. The background comes before the padding, so it also fills the 16 dp side
 * margins. clickableEnabled comes after the padding, so taps in those margins do not reach
 * onItemClick.
 */
@Composable
fun ProductItem(
    model: CartProductModel,
    onItemClick: (CartProductModel) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
            .padding(horizontal = 16.dp)
            .clickableEnabled(onClick = { onItemClick(model) }),
        verticalAlignment = Alignment.Top
    ) {
        ProductPhotoView(
            modifier = Modifier
                .size(60.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(color = Color.Transparent, shape = RectangleShape),
            url = model.photoUrl,
        )
        // weight(1F, true) gives this column all the width left after the 60 dp photo and its 8 dp
        // gap, so a long name wraps instead of pushing the row wider.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1F, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = model.name,
                modifier = Modifier.fillMaxWidth(),
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.body,
            )
            // These are the same four flags ProductTagsContent checks, so the tag row is added
            // only when at least one badge would draw. With all four off, no empty FlowRow is laid
            // out.
            if (
                model.recipeInPh ||
                model.prescriptionDrug ||
                model.noApplyDiscSelf ||
                model.patentType != PatentTypeEnum.None
            ) {
                Spacer(modifier = Modifier.width(4.dp))
                ProductTags(model)
            }
            // Fixed 7 dp gap between the name or badges and the price line.
            Spacer(modifier = Modifier.size(7.dp))
            ProductPriceRow(model)
        }
    }
}

/**
 * Lists every product in order, and tapping a row passes its model to onItemClick. The row at the
 * bottom calls onShowMore. An empty list draws no items, only that bottom row.
 */
@Composable
fun ProductsList(
    list: List<CartProductModel>,
    onItemClick: (CartProductModel) -> Unit,
    onShowMore: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            list.forEachIndexed { idx, model ->
                key("${model.id}_idx_$idx") {
                    ProductItem(model, onItemClick)
                    // Dividers go only between items: with three products, indices 0 and 1 get one
                    // and index 2 does not.
                    if (idx < list.size - 1) {
                        Divider(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            color = RenreviaTheme.colors.divider
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp)
                .clickableEnabled(onClick = { onShowMore() }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.go_show_less),
                color = RenreviaTheme.colors.accent,
                style = RenreviaTheme.typography.body,
            )
            // The down-arrow drawable is rotated 180 degrees so it points up next to the show-less
            // text.
            Icon(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .rotate(180f),
                painter = painterResource(R.drawable.ic_row_down),
                contentDescription = "Show less products",
                tint = RenreviaTheme.colors.iconTint
            )
        }
    }
}

/**
 * The quantity text sits at the start, and the weighted Spacer pushes the prices to the end of the
 * row.
 */
@Composable
fun ProductPriceRow(model: CartProductModel) = Row(
    modifier = Modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically
) {
    // model.amount is passed as the format argument of the quantity string.
    Text(
        text = stringResource(
            R.string.prices_quantity_product,
            model.amount,
        ),
        color = RenreviaTheme.colors.secondaryText,
        style = RenreviaTheme.typography.body,
    )
    Spacer(modifier = Modifier.weight(1F, true))
    // The struck-through old price shows only when hasPriceDiscount reports a discount. Otherwise
    // only the current price is drawn.
    if (model.hasPriceDiscount()){
        PriceText(
            price = model.oldPriceNumeric,
            modifier = Modifier.padding(start = 4.dp),
            priceStyle = RenreviaTheme.typography.body,
            textDecoration = TextDecoration.LineThrough,
            priceColor = RenreviaTheme.colors.secondaryText
        )
    }
    // The current price uses the price style for its main part and the body style for the kopecks.
    PriceText(
        price = model.priceNumeric,
        modifier = Modifier.padding(start = 4.dp),
        priceStyle = RenreviaTheme.typography.price,
        kopecksStyle = RenreviaTheme.typography.body,
        priceColor = RenreviaTheme.colors.primaryText
    )
}
