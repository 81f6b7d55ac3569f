/*
 * Draws one product row of a shared cart: a checkbox, photo, name and badges on top, and
 * underneath either price and quantity controls or a notice that the product is no longer
 * available. The composables keep no state of their own. Every user action becomes a
 * SharedProductCardViewContentEvent carrying the current model and is passed to eventHandler, so
 * the row changes only when a new model arrives. SharedProductCartItem picks the lower row by
 * model.isAvailable and hands available items to ProductQuantityControls.
 */
package ru.renrevia.androidApp.presentation.screens.sharedcart.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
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
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.ui.components.cart.EditCountView
import ru.renrevia.androidApp.ui.components.cart.MinusButton
import ru.renrevia.androidApp.ui.components.cart.PlusButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.cart.sharedcart.SharedCartProductModel
import ru.renrevia.utils.formatPrice

/**
 * FlowRow is part of the experimental layout API, so its use inside needs this opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SharedProductCartItem(
    modifier: Modifier,
    model: SharedCartProductModel,
    eventHandler: EventHandler
) {

    // A tap on the whole item sends DidSelectItem(model), an event separate from the checkbox's
    // DidSelectCheckbox.
    Column(modifier = modifier.then(Modifier.clickableEnabled(true) { eventHandler(SharedProductCardViewContentEvent.DidSelectItem(model)) })) {

        Row(modifier = Modifier.fillMaxWidth()) {

            // The checked state comes only from model.isSelect, and onCheckedChange ignores the
            // new value and only reports the event, so the box flips only when the model changes.
            // Unavailable products get a disabled box, and only its checked colour is overridden.
            Checkbox(
                checked = model.isSelect,
                onCheckedChange = { eventHandler(SharedProductCardViewContentEvent.DidSelectCheckbox(model)) },
                modifier = Modifier.Companion.size(34.dp),
                enabled = model.isAvailable,
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors.accent,
                    uncheckedColor = RenreviaTheme.colors.stroke,
                    checkmarkColor = RenreviaTheme.colors.onAccent,
                    disabledCheckedColor = RenreviaTheme.colors.disabled,
                )
            )

            // Clip comes before background so the white fill follows the rounded corners. The
            // final 2dp padding then insets the image inside that white frame, which leaves a 42dp
            // image area within the 46dp box.
            ProductPhotoView(modifier = Modifier.Companion
                .padding(start = 6.dp)
                .size(46.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color.Companion.White, RectangleShape)
                .padding(2.dp), url = model.photo)

            // weight(1f) gives this column all the width left after the checkbox and photo, so
            // long names wrap instead of pushing the row wider.
            Column(modifier = Modifier.Companion
                .padding(start = 12.dp, end = 16.dp)
                .weight(1.0f)) {

                Text(
                    text = model.name,
                    color = RenreviaTheme.colors.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = RenreviaTheme.typography.title,
                )

                // Badges wrap onto further lines when they do not fit the column width.
                FlowRow(modifier = Modifier.padding(top = 8.dp).fillMaxWidth()) {
                    SharedProductBadges(model = model)
                }
            }
        }

        Row(modifier = Modifier.padding(top = 6.dp).fillMaxWidth()) {

            // Unavailable products show the caption in place of the price and quantity controls,
            // so their amount cannot be changed here.
            if (model.isAvailable) {
                ProductQuantityControls(model = model, eventHandler = eventHandler)
            } else {
                Text(
                    text = stringResource(id = R.string.sharedcart_item_no_anymore),
                    modifier = Modifier.padding(bottom = 14.dp),
                    color = RenreviaTheme.colors.secondary,
                    style = RenreviaTheme.typography.caption,
                )
            }
        }
    }
}

@Composable
fun ProductQuantityControls(model: SharedCartProductModel, eventHandler: EventHandler) {

    // Read once per composition so both step buttons can clear focus, taking it away from the
    // count field before the step event is sent.
    val focusManager = LocalFocusManager.current

    Row {

        // The weighted total-price text takes the free width, pushing the quantity column to the
        // end of the row.
        Text(
            text = stringResource(id = R.string.sharedcart_item_full_price_n, formatPrice(number = model.price)),
            modifier = Modifier.padding(start = 40.dp, end = 8.dp).weight(1.0f),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body,
        )

        Column(modifier = Modifier.padding(end = 14.dp, bottom = 14.dp)) {

            Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                // Disabled at amount 1, so this button never sends a step below one. For example,
                // amount 2 sends -1, and the next model with amount 1 disables the button.
                MinusButton(
                    modifier = Modifier.size(28.dp),
                    enabled = model.amount > 1,
                    onClick = {
                        focusManager.clearFocus()
                        eventHandler(SharedProductCardViewContentEvent.DidSelectChangeQuantity(-1, model))
                    })

                // Each saved value from the field is forwarded as DidChangeTextView with the
                // model. No bounds are checked here.
                EditCountView(
                    modifier = Modifier.Companion
                        .padding(horizontal = 6.dp)
                        .align(Alignment.CenterVertically)
                        .size(36.dp, 28.dp), value = model.amount, saveValue = { newValue ->
                        eventHandler(SharedProductCardViewContentEvent.DidChangeTextView(newValue, model))
                    })

                // Enabled until the model reports isMaxQuantity, so the upper limit is decided
                // outside this composable.
                PlusButton(
                    modifier = Modifier.size(28.dp),
                    enabled = !model.isMaxQuantity,
                    onClick = {
                        focusManager.clearFocus()
                        eventHandler(SharedProductCardViewContentEvent.DidSelectChangeQuantity(1, model))
                    })
            }

            // The per-item price appears only for amounts above one. With amount 3 it is shown
            // under the controls, and with amount 1 it is hidden.
            if (model.amount > 1) {
                Text(
                    text = stringResource(id = R.string.sharedcart_item_single_price_n, formatPrice(number = model.pricePerItem)),
                    modifier = Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally),
                    color = RenreviaTheme.colors.text,
                    style = RenreviaTheme.typography.footnote,
                )
            }
        }
    }
}
