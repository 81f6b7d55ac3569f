/*
 * Draws one product row of a shared cart and turns every user action into a new copy of
 * SharedCartProductModel passed to a single callback. SharedProductCartItem lays out the checkbox,
 * photo, name and prescription badges, then either ProductPriceAndCounter or an unavailable
 * notice. Nothing is stored locally. A tick, a count edit or a button press only reports a changed
 * copy, so the row shows the change only after the caller supplies that copy back as the new
 * model.
 */
package ru.renrevia.androidApp.feature.sharedcart.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.ui.components.cart.EditCountView
import ru.renrevia.androidApp.ui.components.cart.MinusButton
import ru.renrevia.androidApp.ui.components.cart.PlusButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.sharedcart.domain.model.SharedCartProductModel
import ru.renrevia.androidApp.feature.cart.presentation.view.productTagBadge
import ru.renrevia.utils.fNullableDecimal

@Composable
fun SharedProductCartItem(modifier: Modifier, model: SharedCartProductModel, function: (SharedCartProductModel) -> Unit) {
    // The outer column is wrapped with clickableEnabled, which gets false as its first argument
    // and a handler that reports isSelect inverted; a row with isSelect true would report false.
    Column(
        modifier = modifier.then(
            Modifier.clickableEnabled(
                false,
                onClick = { function(model.copy(isSelect = !model.isSelect)) })
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The checkbox is enabled only for available products. Its new checked value goes out
            // unchanged as isSelect, and a disabled unchecked box takes the inputDisabled colour.
            Checkbox(
                enabled = model.isAvailable,
                modifier = Modifier.size(34.dp),
                checked = model.isSelect,
                onCheckedChange = { onCheckedChanged ->
                    function(model.copy(isSelect = onCheckedChanged))
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors().inputActive,
                    uncheckedColor = RenreviaTheme.colors().inputNormal,
                    checkmarkColor = RenreviaTheme.colors().checkmark,
                    disabledUncheckedColor = RenreviaTheme.colors().inputDisabled,
                )
            )
            ProductPhotoView(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(46.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color.White, shape = RectangleShape)
                    .padding(2.dp),
                url = model.photo
            )
            // weight(1f) gives this column all the width left after the 34dp checkbox and the
            // padded 46dp photo, so long names wrap inside it and are cut with an ellipsis after
            // three lines.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(start = 12.dp, end = 16.dp)
                    .weight(1f)
            ) {
                Text(
                    modifier = Modifier,
                    text = model.name,
                    color = RenreviaTheme.colors().textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = RenreviaTheme.typography().title
                )

                FlowRow(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                ) {
                    AddToCartLabelContent(model = model)
                }
            }
        }
        Row(
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Unavailable products get no price or counter, only the product_group_unavailable
            // text, so their amount cannot be changed from this row.
            if (model.isAvailable) {
                ProductPriceAndCounter(
                    model = model,
                    function = function
                )
            } else {
                Text(
                    modifier = Modifier.padding(bottom = 14.dp),
                    text = stringResource(id = R.string.product_group_unavailable),
                    color = RenreviaTheme.colors().textSecondary,
                    style = RenreviaTheme.typography().body
                )
            }
        }
    }

}

/** The prescription labels of a product, as the cart shows them. */
@Composable
private fun AddToCartLabelContent(model: SharedCartProductModel) {
    // Each flag adds its own badge independently, so both may show. With both false the FlowRow
    // stays empty but keeps its 8dp top padding.
    if (model.prescriptionDrug) productTagBadge(stringResource(R.string.on_prescription))
    if (model.recipeInPh) productTagBadge(stringResource(R.string.need_confirm_by_recipe))
}

/**
 * Shows the price on the left and a minus, editable count and plus control on the right. Every
 * change reports model with a new amount through function.
 */
@Composable
fun ProductPriceAndCounter(
    model: SharedCartProductModel,
    function: (SharedCartProductModel) -> Unit
) {
    // The focus manager is read here so the button handlers can clear focus, taking it away from
    // the count field before the amount changes.
    val focusManager = LocalFocusManager.current
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The 40dp start padding equals the 34dp checkbox plus the photo's 6dp start padding, so
        // the price lines up with the photo. weight(1f) pushes the counter to the row's end.
        PriceText(
            modifier = Modifier
                .padding(start = 40.dp, end = 8.dp)
                .weight(1f),
            price = model.price,
            priceColor = RenreviaTheme.colors().textPrimary,
            priceStyle = RenreviaTheme.typography().price
        )
        val count = model.amount
        Column(
            modifier = Modifier.padding(bottom = 14.dp, end = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Minus is enabled only when count is above 1, so it can lower the amount to 1 but
                // not below. With amount 2 it reports 1, after which it is disabled.
                MinusButton(
                    modifier = Modifier.size(28.dp),
                    enabled = count > 1,
                    onClick = {
                        focusManager.clearFocus()
                        function(model.copy(amount = model.amount.minus(1)))
                    }
                )
                // Typed values are passed on as they arrive, with no bound check here.
                EditCountView(
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .align(Alignment.CenterVertically)
                        .size(width = 36.dp, height = 28.dp),
                    count = model.amount,
                    onCountChange = { value ->
                        function(model.copy(amount = value))
                    }
                )
                // Plus is disabled only by isMaxQuantity and no limit on amount is checked here.
                // With amount 5 it reports 6 unless the model marks the maximum.
                PlusButton(
                    modifier = Modifier.size(28.dp),
                    disabled = model.isMaxQuantity,
                    onClick = {
                        focusManager.clearFocus()
                        function(model.copy(amount = model.amount.plus(1)))
                    }
                )
            }
            // The per-item price line appears only for two or more units. For example, amount 3
            // shows pricePerItem, formatted by fNullableDecimal, beneath the counter.
            if (count > 1) {
                Text(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.product_single_price, model.pricePerItem.fNullableDecimal()),
                    color = RenreviaTheme.colors().textPrimary,
                    style = RenreviaTheme.typography().caption
                )
            }
        }
    }
}
