/*
 * Renders one cart product entry in Compose. CartProductItem lays out a checkbox, photo, name,
 * remove and favorite icons, and badge labels, then picks one lower section from availability and
 * deferral. Available, non-deferred items get CartProductDetails, which pairs PriceColumn with
 * QuantityControls and may add a limit warning and ProgressiveDiscountBlock. Deferred items get
 * only PriceRow, and unavailable items get CartProductAvailability. Integer state codes in
 * prDiscountInfo drive both the discount chip and the message block, and every control passes the
 * same CartProductModel to the one callback it receives.
 */
package ru.renrevia.androidApp.presentation.screens.cart.cart.subview

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.discountBackground
import ru.renrevia.androidApp.ui.components.discountBorder
import ru.renrevia.androidApp.ui.components.discountText
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.ui.components.cart.EditCountView
import ru.renrevia.androidApp.ui.components.cart.MinusButton
import ru.renrevia.androidApp.ui.components.cart.PlusButton
import ru.renrevia.androidApp.ui.components.productcarditem.subview.FavoriteButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.compose.clickableIcon
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.core.models.cart.isShowOldPrice
import ru.renrevia.domain.core.models.cart.ShortProgressiveDiscountModel
import ru.renrevia.utils.toPriceString

/**
 * Each interactive element here (row click, checkbox, remove icon, favorite) calls eventHandler
 * with the same product and nothing else, so callers get no argument telling which control fired.
 */
@Composable
fun CartProductItem(
    modifier: Modifier,
    selected: Boolean,
    product: CartProductModel,
    eventHandler: (CartProductModel) -> Unit
) {
    // The shape is keyed on selected, so it is rebuilt only when selection flips. A selected entry
    // gets 20dp rounded bottom corners and no divider; an unselected one has square corners and a
    // divider at the bottom.
    val shape = remember(selected) {
        if (selected) RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp) else RoundedCornerShape(0.dp)
    }
    // Background is drawn with the shape before clickableEnabled and padding, so the whole padded
    // area responds to clicks while the colour keeps the rounded outline.
    Column(
        modifier = modifier
            .background(
                color = RenreviaTheme.colors.background,
                shape = shape
            )
            .clickableEnabled(enabled = true) { eventHandler(product) }
            .padding(start = 12.dp, top = 16.dp, end = 16.dp)
    ) {
        Row(
            Modifier.fillMaxWidth()
        ) {
            // The box is checked when the item is not deferred. It is enabled when the product is
            // available or not deferred, so only a deferred, unavailable product gets a disabled
            // box.
            Checkbox(
                checked = !product.deferred,
                onCheckedChange = { eventHandler(product) },
                modifier = Modifier.size(34.dp),
                enabled = product.isAvailable || !product.deferred,
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors.primary,
                    uncheckedColor = RenreviaTheme.colors.secondary,
                    checkmarkColor = RenreviaTheme.colors.background,
                    disabledCheckedColor = RenreviaTheme.colors.disabled,
                )
            )

            // The 46dp photo is clipped first and then painted white, so transparent images sit on
            // a rounded white tile with a 2dp inner margin.
            ProductPhotoView(
                modifier = Modifier
                    .size(46.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color.White)
                    .padding(2.dp),
                url = product.photoUrl
            )

            Spacer(Modifier.size(4.dp))

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Row(Modifier.fillMaxWidth()) {
                    // Weight 1f lets the name take the width the icon column leaves, and long
                    // names are cut to three lines with an ellipsis.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = product.name,
                        style = RenreviaTheme.typography.bodyMedium,
                        color = RenreviaTheme.colors.onBackground,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis
                    )

                    Spacer(Modifier.size(14.dp))

                    Column {
                        // The click handler is attached before alpha and padding, so the full 24dp
                        // square reacts to taps while the glyph is drawn half transparent inside a
                        // 5dp margin.
                        Image(
                            painter = painterResource(id = R.drawable.ic_basket_remove_product),
                            contentDescription = "Delete product from cart",
                            modifier = Modifier
                                .size(24.dp)
                                .clickableIcon { eventHandler(product) }
                                .alpha(0.5f)
                                .padding(5.dp),
                        )

                        // Kits never show the favorite toggle, and the 6dp gap below the remove
                        // icon is skipped together with it.
                        if (!product.isKit) {
                            Spacer(Modifier.size(6.dp))
                            FavoriteButton(
                                modifier = Modifier.size(24.dp),
                                isFavorite = product.isInFav
                            ) { eventHandler(product) }
                        }
                    }
                }

                Spacer(Modifier.size(8.dp))

                Column(Modifier.fillMaxWidth()) {
                    // The outer check is the union of the two inner checks, so the FlowRow is only
                    // created when at least one label will appear inside it.
                    if (product.prescriptionDrug || product.recipeInPh || product.noApplyDiscSelf || product.patentType != PatentTypeEnum.None) {
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // The patent label appears for prescription or in-pharmacy-recipe
                            // items even when patentType is None; PatentTypeLabel then falls back
                            // to its None icon and text.
                            if (product.prescriptionDrug || product.recipeInPh || product.patentType != PatentTypeEnum.None) {
                                PatentTypeLabel(product.patentType)
                            }
                            if (product.noApplyDiscSelf) {
                                LastPriceLabel()
                            }
                        }
                    }

                    // The 8dp spacer belongs to this branch, so no gap is left when the lifetime
                    // label is hidden.
                    if (product.isLifeTimeLabelVisible){
                        Spacer(Modifier.size(8.dp))

                        LifeTimeLabel(product.lifeTime)
                    }
                }
            }

        }

        Spacer(modifier = Modifier.size(10.dp))

        // The lower section is chosen in order: unavailable items go to the availability view
        // whatever their deferred flag; available deferred items show just a price row; everything
        // else gets full details with quantity controls.
        if (product.isAvailable) {
            if (product.deferred)
                // Start padding of 34dp matches the checkbox width, lining the prices up under the
                // photo column.
                PriceRow(
                    Modifier
                        .padding(start = 34.dp, bottom = 13.dp)
                        .fillMaxWidth(),
                    product
                )
            else
                CartProductDetails(
                    modifier = Modifier.fillMaxWidth(),
                    model = product,
                    onEvent = eventHandler
                )
        } else {
            // The same 34dp start inset keeps the availability text aligned with the price areas
            // of the other branches.
            CartProductAvailability(
                modifier = Modifier
                    .padding(start = 34.dp, end = 0.dp, top = 2.dp, bottom = 0.dp)
                    .fillMaxWidth(),
                model = product,
                onEvent = eventHandler
            )
        }

        Spacer(modifier = Modifier.size(12.dp))

        // Unselected entries draw a divider as their bottom edge; selected ones rely on the
        // rounded background instead.
        if (!selected)
            Divider(color = RenreviaTheme.colors.divider)
    }
}

/**
 * Shows when an unavailable product may arrive and a button to subscribe to or cancel an
 * availability notice. Both buttons pass only the model to onEvent.
 */
@Composable
fun CartProductAvailability(
    modifier: Modifier,
    model: CartProductModel,
    onEvent: (CartProductModel) -> Unit
) {
    Column(modifier = modifier) {
        // When incomingString has text, the delay title sits above it as a heading; when it is
        // empty, the title moves into the row below instead, so it appears exactly once in either
        // case.
        if (model.incomingString.isNotEmpty())
            MaterialText(
                text = stringResource(R.string.cart_delay_title),
                style = RenreviaTheme.typography.bodySmall,
                color = RenreviaTheme.colors.hint
            )

        // The info line with 6dp gaps above and below appears only once a notification is already
        // requested.
        if (model.notifyAppearance) {
            Spacer(modifier = Modifier.size(6.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_info_i),
                    contentDescription = "Inform when product is available",
                )
                MaterialText(
                    modifier = Modifier.padding(start = 2.dp),
                    text = stringResource(R.string.cart_notify_info),
                    style = RenreviaTheme.typography.bodySmall,
                    color = RenreviaTheme.colors.info
                )
            }

            Spacer(modifier = Modifier.size(6.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            // Empty incomingString falls back to the delay title in the hint colour. Otherwise the
            // raw string is shown in the normal text colour.
            val text = if (model.incomingString.isEmpty())
                stringResource(R.string.cart_delay_title)
            else model.incomingString
            val textColor = if (model.incomingString.isEmpty())
                RenreviaTheme.colors.hint
            else RenreviaTheme.colors.onBackground

            MaterialText(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                text = text,
                style = RenreviaTheme.typography.bodySmall,
                color = textColor,
            )

            // Group products get neither button. For others, the notifyAppearance flag picks the
            // subscribe button (min 190dp) or the cancel button (min 200dp), so at most one is
            // shown.
            if (!model.isGroupProduct && !model.notifyAppearance)
                PrimaryButton(
                    modifier = Modifier.widthIn(min = 190.dp),
                    text = stringResource(R.string.cart_notify_label),
                    onClick = { onEvent(model) }
                )


            if (!model.isGroupProduct && model.notifyAppearance) {
                PrimaryButton(
                    modifier = Modifier.widthIn(min = 200.dp),
                    text = stringResource(R.string.cart_reject_notification_label),
                    onClick = { onEvent(model) }
                )
            }
        }

        // The trailing 8dp gap is added only when a button row could have been drawn.
        if (!model.isGroupProduct)
            Spacer(modifier = Modifier.size(8.dp))
    }
}

/**
 * Lays out the full section for an available, non-deferred item: totals on the left, quantity
 * controls pushed right by a weighted spacer, then an optional limit warning and progressive
 * discount block.
 */
@Composable
fun CartProductDetails(
    modifier: Modifier,
    model: CartProductModel,
    onEvent: (CartProductModel) -> Unit
) {
    Column(
        modifier = modifier
    ) {

        Row(
            Modifier
                .padding(start = 34.dp)
                .fillMaxWidth()
        ) {
            PriceColumn(model)
            Spacer(modifier = Modifier.weight(1f))
            QuantityControls(model, onEvent)
        }

        Spacer(modifier = Modifier.size(8.dp))

        // isMaxQuantityReached drives both this warning and the plus button's maxReached flag in
        // QuantityControls, so the two stay in step.
        val showUpperLimitText = model.isMaxQuantityReached
        if (showUpperLimitText) {
            val message = stringResource(R.string.notification_upper_limit)
            // Padding is applied, then the warning background, then inner padding, so the coloured
            // box has an 8dp bottom margin outside it and 8dp of space around the text inside.
            Text(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .fillMaxWidth()
                    .background(color = RenreviaTheme.colors.warning, RoundedCornerShape(6.dp))
                    .padding(8.dp),
                text = message,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.bodySmall,
                color = RenreviaTheme.colors.onWarning
            )
        }

        val progressiveDiscount = model.prDiscountInfo
        // The block is shown for states 2, 3, 5, 6 and 7. Any other state value, or a null
        // prDiscountInfo, shows nothing here.
        if (progressiveDiscount != null && progressiveDiscount.state in listOf(2, 3, 5, 6, 7)) {
            ProgressiveDiscountBlock(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                model = progressiveDiscount,
                onClick = { onEvent(model) }
            )
        }
    }
}

/**
 * Minus and plus buttons around an editable count, with an optional per-item price below. Every
 * action passes only the model to onEvent.
 */
@Composable
fun QuantityControls(
    model: CartProductModel,
    onEvent: (CartProductModel) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // The formatted price string is cached and rebuilt only when priceNumeric changes.
    val formattedPrice = remember(model.priceNumeric) { model.priceNumeric.toPriceString() }

    Column(
        horizontalAlignment = Alignment.End
    ) {
        Row {
            // Focus is cleared before the event is sent, so any focused input gives up the
            // keyboard before the count is changed.
            MinusButton(
                modifier = Modifier.size(28.dp),
                onClick = {
                    focusManager.clearFocus()
                    onEvent(model)
                }
            )

            // onValueChange ignores the edited value, so onEvent receives only the model.
            EditCountView(
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .align(Alignment.CenterVertically)
                    .size(36.dp, 28.dp),
                count = model.amount,
                onValueChange = { onEvent(model) }
            )

            PlusButton(
                modifier = Modifier.size(28.dp),
                onClick = {
                    focusManager.clearFocus()
                    onEvent(model)
                },
                maxReached = model.isMaxQuantityReached
            )
        }

        // The per-item line shows priceNumeric itself, while PriceColumn shows priceNumeric
        // multiplied by amount.
        if (model.isPricePerItemVisible)
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.stringFormat_cart_price_per_item, formattedPrice),
                style = RenreviaTheme.typography.labelMedium,
                color = RenreviaTheme.colors.onBackground
            )
    }
}

/**
 * Price line for a deferred item. It shows unit prices, not totals, so amount is not used here.
 */
@Composable
fun PriceRow(modifier: Modifier, model: CartProductModel) {

    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(
                R.string.stringFormat_specification_price,
                model.priceNumeric.toPriceString()
            ),
            style = RenreviaTheme.typography.titleMedium,
            color = RenreviaTheme.colors.onBackground
        )
        // Unlike PriceColumn, this badge check ignores prDiscountInfo, so a deferred item can show
        // the static badge even when it has a progressive discount.
        if (model.discountType != DiscountType.Unknown && model.oldPriceNumeric > 0.0) {
            Spacer(Modifier.size(9.dp))
            showDiscountBadge(model.discountType)
        }

        if (model.isShowOldPrice) {
            Spacer(Modifier.size(4.dp))
            Text(
                text = stringResource(
                    R.string.stringFormat_specification_price,
                    model.oldPriceNumeric.toPriceString()
                ),
                style = RenreviaTheme.typography.bodySmall,
                color = RenreviaTheme.colors.hint,
                textDecoration = TextDecoration.LineThrough
            )
        }
    }
}

/**
 * Shows line totals for an available item. For example, priceNumeric 150.0 with amount 3 prints
 * 450.0 as the main total, and oldPriceNumeric 200.0 prints 600.0 struck through.
 */
@Composable
fun PriceColumn(model: CartProductModel) {
    Column {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The static percent badge is suppressed whenever progressive discount info exists, so
            // at most one kind of discount marker is drawn per row.
            val shouldDisplayDiscount = model.discountType != DiscountType.Unknown &&
                    model.prDiscountInfo == null &&
                    model.oldPriceNumeric > 0.0
            if (shouldDisplayDiscount) {
                showDiscountBadge(model.discountType)
            }

            val prDiscountInfo = model.prDiscountInfo
            if (prDiscountInfo != null) {
                // States 2, 5, 6 and 7 draw the chip in the active colours and state 3 in the
                // inactive colours. Other states draw no chip, and null amounts become 0.0.
                if (prDiscountInfo.state in listOf(2, 5, 6, 7)) {
                    ProgressiveDiscountChip(
                        discount = prDiscountInfo.currentDiscount ?: 0.0,
                        discountSum = prDiscountInfo.currentDiscountSum ?: 0.0,
                        background = RenreviaTheme.colors.primaryLight,
                        textColor = RenreviaTheme.colors.link
                    )
                }
                if (prDiscountInfo.state == 3) {
                    ProgressiveDiscountChip(
                        discount = prDiscountInfo.currentDiscount ?: 0.0,
                        discountSum = prDiscountInfo.currentDiscountSum ?: 0.0,
                        background = RenreviaTheme.colors.discountInactive,
                        textColor = RenreviaTheme.colors.hint
                    )
                }
            }

            // isShowOldPrice is an extension from the domain model, and the struck-through value
            // is multiplied by amount to match the current total below.
            if (model.isShowOldPrice) {
                Text(
                    text = stringResource(
                        R.string.stringFormat_specification_price,
                        (model.oldPriceNumeric * model.amount).toPriceString()
                    ),
                    style = RenreviaTheme.typography.bodySmall,
                    color = RenreviaTheme.colors.hint,
                    textDecoration = TextDecoration.LineThrough
                )
            }
        }

        Spacer(Modifier.size(2.dp))

        Text(
            text = stringResource(
                R.string.stringFormat_specification_price,
                (model.priceNumeric * model.amount).toPriceString()
            ),
            style = RenreviaTheme.typography.titleMedium,
            color = RenreviaTheme.colors.onBackground
        )
    }
}

/**
 * Draws nothing unless at least one value is positive. A positive percent wins over the sum.
 */
@Composable
fun ProgressiveDiscountChip(
    discount: Double,
    discountSum: Double,
    background: Color,
    textColor: Color
) {
    if (discount > 0.0 || discountSum > 0.0) {
        Row(
            modifier = Modifier
                .height(25.dp)
                .background(
                    color = background,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(start = 8.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_progressive_discount),
                contentDescription = "Progressive discount info",
                tint = textColor
            )
            Spacer(Modifier.size(4.dp))
            Text(
                text = if (discount > 0) {
                    // The percent is cut to an integer before formatting, so 7.9 shows as 7, while
                    // the sum is passed as a Double.
                    stringResource(R.string.progr_discount_percent_chip, discount.toInt())
                } else {
                    stringResource(R.string.progr_discount_sum_chip, discountSum)
                },
                style = RenreviaTheme.typography.labelSmall,
                color = textColor

            )
        }
    }
}

/**
 * Wraps the given lifetime text into the lifetime format string inside a small rounded tag.
 */
@Composable
fun LifeTimeLabel(text: String) {
    Box(
        modifier = Modifier
            .background(
                color = RenreviaTheme.colors.lifeTime,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(7.dp)
    ) {
        Text(
            stringResource(R.string.lifetime, text),
            style = RenreviaTheme.typography.labelMedium,
            color = RenreviaTheme.colors.onLifeTime
        )
    }
}

@Composable
fun PatentTypeLabel(pte: PatentTypeEnum) {
    // Icon and text ids are remembered per pte and recomputed when it changes. None and SignalList
    // have their own pair, and every other value shares the drug-list pair.
    val iconId by remember(pte) {
        mutableStateOf(
            when (pte) {
                PatentTypeEnum.None -> R.drawable.ic_perscription
                PatentTypeEnum.SignalList -> R.drawable.ic_signal_list
                else -> R.drawable.ic_perscription_drug_list_1
            }
        )
    }
    val textId by remember(pte) {
        mutableStateOf(
            when (pte) {
                PatentTypeEnum.None -> R.string.patent_type_none
                PatentTypeEnum.SignalList -> R.string.signal_list_none
                else -> R.string.patent_type_drug_list
            }
        )
    }

    // The row is clipped to a 70dp-radius shape before the background, producing a pill shape; the
    // uneven padding shifts content upward by 3dp.
    Row(Modifier
        .clip(RoundedCornerShape(70.dp))
        .background(color = RenreviaTheme.colors.primaryLight)
        .padding(start = 6.dp, end = 6.dp)
        .padding(bottom = 3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Color.Unspecified keeps the drawable's own colours instead of tinting it.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier
                .size(20.dp)
                .padding(top = 1.dp)
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = stringResource(textId),
            modifier = Modifier.padding(top = 3.dp),
            style = RenreviaTheme.typography.labelMedium,
            color = RenreviaTheme.colors.onBackground
        )
    }
}

/**
 * Fixed pill shown when discounts do not apply to the product. It takes no input.
 */
@Composable
fun LastPriceLabel() {
    Row(modifier = Modifier
        .background(color = RenreviaTheme.colors.primaryLight, RoundedCornerShape(40.dp))
        .padding(horizontal = 6.dp, vertical = 3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_discount_small),
            contentDescription = "Product last price",
            modifier = Modifier.size(20.dp),
        )
        Text(
            modifier = Modifier.padding(start = 2.dp),
            text = stringResource(R.string.last_price),
            style = RenreviaTheme.typography.labelMedium,
            color = RenreviaTheme.colors.onBackground
        )
    }
}


/**
 * Fixed 39 by 25dp pill with background, border and text colours taken from the DiscountType
 * extensions, showing type.percent through the percent format string.
 */
@Composable
fun showDiscountBadge(type: DiscountType): Unit {
    Box(
        modifier = Modifier
            .size(width = 39.dp, height = 25.dp)
            .background(type.discountBackground(), shape = RoundedCornerShape(16.dp))
            .border(1.dp, color = type.discountBorder(), RoundedCornerShape(16.dp))
            .padding(start = 4.dp, end = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.common_percents, type.percent),
            color = type.discountText(),
            style = RenreviaTheme.typography.bodySmall
        )
    }
}

/**
 * Shows a centred message and a link for the current progressive discount state, with the
 * background colour animated between states.
 */
@Composable
fun ProgressiveDiscountBlock(
    modifier: Modifier,
    model: ShortProgressiveDiscountModel,
    onClick: () -> Unit
) {
    // States 3 and 4 use the warning colour and all others use primaryLight. animateColorAsState
    // fades between them when the state changes.
    val backgroundTargetColor = if (model.state in listOf(3, 4)) {
        RenreviaTheme.colors.warning
    } else {
        RenreviaTheme.colors.primaryLight
    }
    val backgroundColor by animateColorAsState(
        targetValue = backgroundTargetColor,
        label = "Pr discount color animation"
    )

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(backgroundColor)
            .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // currentDiscount goes in as formatDiscount's first argument and currentDiscountSum as its
        // second; both default to 0.0 when null.
        val discountSum = model.currentDiscount ?: 0.0
        val discountPercent = model.currentDiscountSum ?: 0.0
        val progressiveDiscount = formatDiscount(discountSum, discountPercent)
        val message = when (model.state) {
            1 -> stringResource(R.string.pr_discount_msg_missing_parameters)
            2 -> {
                // Worked example: currentLimit 10, requiredAmount 3, confirmedAmount 2 gives count
                // 5, used both to pick the plural form and as its number. Nulls count as 0, and
                // the result can be negative.
                val limit = model.currentLimit ?: 0
                val count = (limit - (model.requiredAmount ?: 0)) - (model.confirmedAmount ?: 0)

                stringResource(
                    R.string.pr_discount_title_to_be_connected,
                    pluralStringResource(
                        R.plurals.more_count_to_connect_parameter,
                        count,
                        count
                    )
                )
            }

            3 -> {
                // The remaining limit subtracts redeemedAmount from currentLimit; for example, 10
                // and 4 give 6. A result of 0 makes the limit text empty.
                val limit = (model.currentLimit ?: 0) - (model.redeemedAmount ?: 0)

                val progressiveDiscountLimit = formatRemainingCount(limit)

                stringResource(
                    R.string.pr_discount_msg_starts_from,
                    progressiveDiscount,
                    progressiveDiscountLimit,
                    pluralStringResource(
                        R.plurals.required_products,
                        model.requiredAmount ?: 0,
                        model.requiredAmount ?: 0
                    )
                )
            }

            4 -> stringResource(R.string.pr_discount_msg_starts_after_checkout)
            5 -> {
                // The follow-on discount uses the next values, so the message shows what applies
                // after the current step rather than the current rate.
                val nextDiscount = model.nextDiscount ?: 0.0
                val nextDiscountSum = model.nextDiscountSum ?: 0.0
                val nextContinueStatus = formatDiscount(nextDiscount, nextDiscountSum)

                stringResource(
                    R.string.pr_discount_title_on_will_continue,
                    nextContinueStatus
                )
            }

            6 -> stringResource(R.string.pr_discount_title_import_from_other_pharmacy)
            7 -> {
                val limit = model.currentLimit ?: 0

                // Same arithmetic as state 2, but the count goes through formatRemainingCount, so
                // a result of exactly 0 gives an empty string inside the message.
                val remaining =
                    limit - (model.requiredAmount ?: 0) - (model.confirmedAmount ?: 0)

                val progressiveDiscountLimit = formatRemainingCount(remaining)

                stringResource(
                    R.string.pr_discount_title_to_be_connected_the_following_times,
                    progressiveDiscountLimit,
                    progressiveDiscount
                )
            }

            else -> stringResource(R.string.pr_discount_error)
        }

        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.bodySmall
        )

        // The link only invokes onClick; ProgressiveDiscountBlock decides nothing about what
        // happens next.
        Text(
            text = stringResource(R.string.more),
            modifier = Modifier
                .padding(top = 8.dp)
                .clickableEnabled(enabled = true) { onClick() },
            color = RenreviaTheme.colors.link,
            style = RenreviaTheme.typography.bodySmall
        )

    }
}

/**
 * A positive percent wins; otherwise a positive sum uses the chip's sum format. When both are zero
 * or negative, the result is an empty string.
 */
@Composable
fun formatDiscount(discount: Double, discountSum: Double): String {
    return when {
        discount > 0 -> stringResource(R.string.stringFormat_percent, discount)
        discountSum > 0 -> stringResource(
            R.string.progr_discount_sum_chip,
            discountSum
        )

        else -> ""
    }
}

/**
 * Exactly 0 returns an empty string. Any other value, including a negative one, is formatted with
 * the plural resource, using the same number as selector and argument.
 */
@Composable
fun formatRemainingCount(limit: Int): String {
    if (limit == 0) {
        return ""
    }

    return pluralStringResource(
        R.plurals.first_products,
        limit,
        limit
    )
}
