/*
 * Renders the bottom purchase panel of a product card from a ProductButtonInfo model in one of
 * three layouts: a price with a buy button when the product is available and not in the cart, a
 * quantity editor with a cart button when it is in the cart, and a message with an outlined action
 * button when it is unavailable. No composable here changes the model. Each user action is
 * reported as a ProductCardEvent through eventHandler, and the caller must supply a new model for
 * the panel to change. Apart from focus handling, the only state kept locally is the remembered
 * formatted price.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.RenreviaOutlinedButton
import ru.renrevia.androidApp.ui.components.RenreviaStandardButton
import ru.renrevia.androidApp.ui.components.cart.EditCountView
import ru.renrevia.androidApp.ui.components.cart.MinusButton
import ru.renrevia.androidApp.ui.components.cart.PlusButton
import ru.renrevia.domain.product.productcard.ProductButtonInfo
import ru.renrevia.utils.formatPrice

/**
 * Chooses the layout from two flags. isAvailable is checked first, so an unavailable product
 * always gets the unavailable view whatever isInCart holds.
 */
@Composable
fun ProductCardButtonView(modifier: Modifier, model: ProductButtonInfo, eventHandler: (ProductCardEvent) -> Unit) {
    Box(
        modifier = modifier
            .background(RenreviaTheme.colors.grey6)
    ) {
        // The two when conditions cover both values of isInCart, so an available product shows
        // either the buy row or the count editor.
        if (model.isAvailable) when {
            !model.isInCart -> CartButtonView(Modifier.fillMaxWidth(), model, eventHandler)
            model.isInCart -> EditProductCountButtonView(Modifier.fillMaxWidth(), model, eventHandler)
            else -> Unit
        } else UnavailableButtonView(Modifier.fillMaxWidth(), model, eventHandler)
    }
}

/**
 * Shows a stock message and one outlined button that share the row.
 */
@Composable
fun UnavailableButtonView(
    modifier: Modifier,
    info: ProductButtonInfo,
    eventHandler: (ProductCardEvent) -> Unit
) {
    Column(modifier = modifier) {
        Divider(modifier = Modifier.fillMaxWidth(), color = RenreviaTheme.colors.grey70)
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A non-blank amountText replaces the default message. Both texts use weight 1f like
            // the button, so with the button present the text and the button split the row width
            // equally after padding.
            info.amountText?.takeUnless { it.isBlank() }?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(start = 4.dp, end = 6.dp)
                        .weight(1f, true),
                    color = RenreviaTheme.colors.grey40,
                    style = RenreviaTheme.typography.title2
                )
            }
            // Null, empty and whitespace-only amountText all fall back to the built-in no-product
            // message, so exactly one of the two texts is drawn.
            if (info.amountText.isNullOrBlank())
                Text(
                    text = stringResource(R.string.message_no_the_product_in_the_pharmacy),
                    modifier = Modifier
                        .padding(start = 4.dp, end = 6.dp)
                        .weight(1f, true),
                    color = RenreviaTheme.colors.grey40,
                    style = RenreviaTheme.typography.body2
                )
            //кнопка
            if (info.showFindAnalogsButton) {
                // showFindAnalogsButton only selects the label and the event sent
                // (ClickFindAnalogs or ClickWhatToBuyButton). Both buttons get isLoading and its
                // negation, the same pair ActionButton receives as isLoading and enable.
                RenreviaOutlinedButton(
                    stringResource(R.string.title_find_analogs),
                    Modifier
                        .padding(start = 6.dp)
                        .weight(1f, true),
                    info.isLoading,
                    !info.isLoading
                ) { eventHandler(ClickFindAnalogs) }
            } else RenreviaOutlinedButton(
                stringResource(R.string.title_what_to_buy),
                Modifier
                    .padding(start = 6.dp)
                    .weight(1f, true),
                info.isLoading,
                !info.isLoading
            ) { eventHandler(ClickWhatToBuyButton) }
        }
    }
}


/**
 * Shows the formatted price, split into a large whole part and a smaller fractional part, followed
 * by the buy button.
 */
@Composable
fun CartButtonView(
    modifier: Modifier,
    info: ProductButtonInfo,
    eventHandler: (ProductCardEvent) -> Unit
) {
    // целая и дробная части цены
    val (rubles, penny) = remember(info.price) {
        // Keyed on info.price, so formatting reruns only when the price changes. For a formatted
        // text such as "129.90", rubles becomes "129" and penny becomes "90", split at the first
        // dot.
        val price = formatPrice(info.price)
        Pair(price.substringBefore("."), price.substringAfter("."))
    }
    Column(modifier = modifier) {
        Divider(modifier = Modifier.fillMaxWidth(), color = RenreviaTheme.colors.grey70)
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = rubles,
                color = RenreviaTheme.colors.grey40,
                style = TextStyle(fontSize = 34.sp, fontWeight = FontWeight.Bold)
            )
            // The fractional part is inserted into the title_price_penny string. It is aligned to
            // the row bottom with 3dp padding so it sits low beside the 34sp whole part.
            Text(
                text = stringResource(R.string.title_price_penny, penny),
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(bottom = 3.dp),
                color = RenreviaTheme.colors.grey40,
                style = RenreviaTheme.typography.h4
            )
            //кнопка
            ActionButton(
                modifier = Modifier
                    .padding(start = 24.dp, end = 12.dp),
                isLoading = info.isLoading,
                enable = !info.isLoading
            ) {
                // Sends only the buy event. While isLoading is true the button is disabled, so
                // repeated taps are not delivered.
                eventHandler(ClickBuyButton)
            }
        }
    }
}

/**
 * Quantity editor shown once the product is in the cart, with minus, editable count and plus
 * controls plus a button to open the cart.
 */
@Composable
fun EditProductCountButtonView(
    modifier: Modifier,
    info: ProductButtonInfo,
    eventHandler: (ProductCardEvent) -> Unit
) {
    // Used to take focus away from the count field when the user taps elsewhere in the panel or on
    // a step button.
    val focusManager = LocalFocusManager.current
    // maxCount is the upper limit. For example, with maxCount 5 and currentCount 5 the limit
    // banner appears and PlusButton receives true as its second argument.
    val pagesCount = info.maxCount
    val currentCount = info.currentCount
    val price = remember(info.price) { formatPrice(info.price) }
    Column(
        modifier = modifier.pointerInput(Unit) {
            detectTapGestures(onTap = { focusManager.clearFocus() })
        }
    ) {
        // The banner is placed above the divider only when the count equals the limit exactly.
        if (currentCount == pagesCount) CountTitleView(Modifier.fillMaxWidth(), pagesCount)
        Divider(modifier = Modifier.fillMaxWidth(), color = RenreviaTheme.colors.grey70)
        Row(
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            Column {
                // The formatted price is inserted into the message_list_selected_drug_in_cart
                // string.
                Text(
                    text = stringResource(R.string.message_list_selected_drug_in_cart, price),
                    modifier = Modifier.padding(vertical = 6.dp).align(Alignment.CenterHorizontally),
                    color = RenreviaTheme.colors.grey40,
                    style = RenreviaTheme.typography.regular4
                )
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    // кнопка уменьшить
                    MinusButton(Modifier.size(40.dp)) {
                        // Focus is cleared before the step event, so the count field is not left
                        // in editing state while the count changes.
                        focusManager.clearFocus()
                        eventHandler(ClickMinusButton)
                    }
                    // поле для изменения
                    EditCountView(
                        Modifier
                            .padding(horizontal = 4.dp)
                            .align(Alignment.CenterVertically)
                            .size(36.dp, 40.dp),
                        currentCount
                    ) {
                        // The count typed into EditCountView is forwarded unchanged. Any limit on
                        // it is up to the event handler.
                        eventHandler(ChangeProductCount(it))
                    }
                    // кнопка добавить
                    PlusButton(Modifier.size(40.dp), currentCount == pagesCount) {
                        // The second argument is true only when the current count equals maxCount.
                        focusManager.clearFocus()
                        eventHandler(ClickPlusButton)
                    }
                }
            }
            //кнопка корзины
            RenreviaStandardButton(
                stringResource(R.string.title_cart),
                Modifier
                    .padding(start = 24.dp, bottom = 2.dp)
                    .align(Alignment.Bottom)
            ) {
                // Sends only the cart event. This button takes no loading flag.
                eventHandler(ClickCartButton)
            }
        }
    }
}

/**
 * Banner naming how many packages can be bought, drawn over the editor.
 */
@Composable
fun CountTitleView(modifier: Modifier, count: Int) {
    // Only the top corners are rounded, so the banner's flat bottom edge meets the divider below
    // it.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(
                topStart = 10.dp,
                topEnd = 10.dp,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            ))
            .background(RenreviaTheme.colors.yellow10)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // count serves both to pick the plural form and as its format argument. For a count of 5,
        // the formatted plural text is then placed into message_hint_buy_count_packages.
        Text(
            text = stringResource(
                R.string.message_hint_buy_count_packages,
                pluralStringResource(R.plurals.count_packages, count, count)
            ),
            color = RenreviaTheme.colors.red50,
            style = RenreviaTheme.typography.rubikProduct,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Material buy button with a fixed 38dp height, a minimum width of 100dp and no elevation. The
 * caller's modifier comes first in the chain, so padding such as CartButtonView's 24dp start
 * padding lies outside these size limits. When enable is false, the disabledAction background is
 * used.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    isLoading: Boolean,
    enable: Boolean,
    onClick: () -> Unit
) = Button(
    onClick = onClick,
    modifier = modifier.then(Modifier.height(38.dp).widthIn(min = 100.dp)),
    enabled = enable,
    elevation = null,
    contentPadding = ButtonDefaults.ContentPadding,
    shape = RoundedCornerShape(25),
    colors = ButtonDefaults.buttonColors(
        backgroundColor = RenreviaTheme.colors.primaryAction,
        disabledBackgroundColor = RenreviaTheme.colors.disabledAction
    )
) {
    // While isLoading is true, a 20dp spinner replaces the title_buy label inside the same button
    // bounds.
    when {
        isLoading -> CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            strokeWidth = 2.dp,
        )
        else -> Text(
            text = stringResource(R.string.title_buy),
            style = RenreviaTheme.typography.regular4
        )
    }
}
