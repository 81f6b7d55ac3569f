/*
 * Draws one cart line as a Compose card and sends every tap on it to the single onItemUpdate
 * callback as a ProductClickAction, tagged with a Click value. cartProductCard picks the bottom
 * block from two flags. An unavailable item gets availabilityBlock. An available item that is not
 * selected gets priceRow. An available, selected item gets availableProductContent, which in turn
 * composes priceSection, quantityEditor and progressiveDiscountBanner. No state is kept between
 * recompositions apart from a few remembered values; everything is read again from
 * CartProductModel through the private extension properties at the end.
 */
package ru.renrevia.androidApp.feature.cart.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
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
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.discountBackgroundColor
import ru.renrevia.androidApp.ui.components.discountTextColor
import ru.renrevia.androidApp.ui.components.cart.EditCountView
import ru.renrevia.androidApp.ui.components.cart.MinusButton
import ru.renrevia.androidApp.ui.components.cart.PlusButton
import ru.renrevia.androidApp.ui.components.productcarditem.subview.FavoriteButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.data.model.PatentTypeEnum
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.core.domain.model.DiscountType
import ru.renrevia.feature.core.domain.model.PrDiscountState
import ru.renrevia.feature.core.domain.model.ShortProgressiveDiscountModel
import ru.renrevia.utils.fNullableDecimal

/**
 * Builds the card top-down: a checkbox, a photo, and the name next to a trash/favourite column,
 * then optional badges, one of three bottom blocks and a divider. A tap on the card background
 * sends CardClick. Inner clickable elements such as the trash icon consume their own taps, so they
 * send only their own action. isLast rounds the bottom corners and suppresses the divider, so
 * consecutive cards read as one list that ends in a rounded edge.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun cartProductCard(modifier: Modifier, isLast: Boolean, item: CartProductModel, autoCalendarDaysNumber: Float = 0f, onItemUpdate: (ProductClickAction) -> Unit) {
    val isNotSelected = item.isNotSelected
    // Keyed on isLast, so the shape object is rebuilt only when the card moves into or out of the
    // last position. Only the last card gets 20dp bottom corners; the others use a square 0dp
    // shape.
    val shape = remember(isLast) {
        if (isLast) {
            RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
        } else {
            RoundedCornerShape(0.dp)
        }
    }
    Column(
        modifier = modifier
            .background(color = RenreviaTheme.colors.background, shape = shape)
            .clickableEnabled(onClick = { onItemUpdate(ProductClickAction(item, onClickAction = Click.CardClick)) })
            .padding(start = 12.dp, top = 16.dp, end = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // An unavailable item that is not selected cannot be checked. An unavailable item that
            // is already selected stays enabled, so the user can still uncheck it. For example,
            // with isAvailable false and deferred false, the checkbox is enabled.
            val isCheckBoxEnabled = item.isAvailable || !isNotSelected
            // The new checked value is ignored; the card only reports SelectProductClick. The
            // checkbox flips only after the caller passes in an item with a changed deferred flag.
            Checkbox(
                checked = !isNotSelected,
                onCheckedChange = { onItemUpdate(ProductClickAction(item, onClickAction = Click.SelectProductClick)) },
                modifier = Modifier.size(34.dp),
                enabled = isCheckBoxEnabled,
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors.primary,
                    uncheckedColor = RenreviaTheme.colors.inputNormal,
                    checkmarkColor = RenreviaTheme.colors.background,
                    disabledCheckedColor = RenreviaTheme.colors.disabled
                )
            )
            ProductPhotoView(
                modifier = Modifier
                    .size(46.dp)
                    .clip(shape = RoundedCornerShape(6.dp))
                    .background(color = Color.White, shape = RectangleShape)
                    .padding(2.dp),
                url = item.image
            )
            Spacer(Modifier.size(4.dp))
            // weight(1f) gives this column whatever width remains after the 34dp checkbox, the
            // 46dp photo and the 4dp spacer.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Taking weight inside the row keeps the trash/favourite column at its natural
                    // width. Long names are cut with an ellipsis after three lines.
                    Text(
                        text = item.name,
                        modifier = Modifier.weight(1f),
                        color = RenreviaTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = RenreviaTheme.typography.bodyMedium
                    )
                    Spacer(Modifier.size(14.dp))

                    Column {
                        // The modifiers are applied in order: size, click, alpha, then padding.
                        // The whole 24dp square is tappable, while the half-transparent icon is
                        // drawn inside the 14dp left after the 5dp inset.
                        Image(
                            painter = painterResource(R.drawable.ic_cart_trash),
                            contentDescription = "Delete product from cart",
                            modifier = Modifier
                                .size(24.dp)
                                .clickableEnabled(onClick = { onItemUpdate(ProductClickAction(item, onClickAction = Click.DeleteProductClick)) })
                                .alpha(0.5f)
                                .padding(5.dp)
                        )
                        // The favourite button and its 6dp gap are omitted when isKit is true,
                        // leaving only the trash icon.
                        if (!item.isFavoriteHidden) {
                            Spacer(Modifier.size(6.dp))
                            FavoriteButton(
                                modifier = Modifier.size(24.dp),
                                isFavorite = item.isFavorite,
                                { onItemUpdate(ProductClickAction(item, onClickAction = Click.FavoriteClick)) }
                            )
                        }
                    }
                }
                Spacer(Modifier.size(8.dp))

                Column(modifier = Modifier.fillMaxWidth()) {
                    // The FlowRow is composed only if at least one of the four badges will render,
                    // so no empty row takes up space. Badges wrap to new lines with 4dp gaps in
                    // both directions.
                    if (item.isLastPrice || item.showTag || item.showExtraTag || item.patentType != PatentTypeEnum.None) {
                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            if (item.isLastPrice) {
                                lastPriceBadge()
                            }
                            if (item.showTag) {
                                // These two strings are resolved here and then passed again as the
                                // argument of productTagBadge's own format string.
                                productTagBadge(stringResource(R.string.on_prescription))
                            }
                            if (item.showExtraTag) {
                                productTagBadge(stringResource(R.string.need_confirm_by_recipe))
                            }
                            if (item.patentType != PatentTypeEnum.None) {
                                patentTypeBadge(item.patentType)
                            }
                        }
                    }
                    // The service label sits below the badge row. Its text comes from lifeTime and
                    // goes through the same productTagBadge template.
                    if (item.hasServiceLabel) {
                        Spacer(Modifier.size(8.dp))
                        productTagBadge(item.serviceLabel)
                    }
                }
            }
        }

        Spacer(Modifier.size(10.dp))

        // Unavailable items never show a price or quantity controls, whatever their selection
        // state.
        if (item.isAvailable) {
            // An unselected product shows only its price, a selected one also the quantity controls
            if (isNotSelected) {
                // The 34dp start padding matches the checkbox width, so the price lines up under
                // the photo instead of under the checkbox.
                priceRow(
                    modifier = Modifier
                        .padding(start = 34.dp, bottom = 13.dp)
                        .fillMaxWidth(),
                    item = item
                )
            } else {
                availableProductContent(
                    modifier = Modifier.fillMaxWidth(),
                    item = item,
                    autoCalendarDaysNumber = autoCalendarDaysNumber,
                    onItemUpdate = onItemUpdate
                )
            }
        } else {
            availabilityBlock(
                modifier = Modifier
                    .padding(start = 34.dp, top = 2.dp)
                    .fillMaxWidth(),
                item = item,
                onItemUpdate = onItemUpdate
            )
        }

        Spacer(modifier = Modifier.size(12.dp))

        // The last card gets no divider because its rounded bottom already closes the list.
        if (!isLast) {
            HorizontalDivider(color = RenreviaTheme.colors.divider)
        }
    }
}

/**
 * Shows the selected, available state: a row with the total price on the left and the quantity
 * controls on the right, then an optional limit warning, then an optional progressive discount
 * banner.
 */
@Composable
fun availableProductContent(modifier: Modifier, item: CartProductModel, autoCalendarDaysNumber: Float, onItemUpdate: (ProductClickAction) -> Unit) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .padding(start = 34.dp)
                .fillMaxWidth()
        ) {
            priceSection(item)
            // The weighted spacer takes up all free width, so quantityEditor sits against the
            // right edge whatever the price width.
            Spacer(Modifier.weight(1f))
            quantityEditor(
                item = item,
                autoCalendarDaysNumber = autoCalendarDaysNumber,
                onItemUpdate = onItemUpdate
            )
        }
        Spacer(Modifier.size(8.dp))
        // The same isMaxQuantityReached flag disables PlusButton in quantityEditor, so the warning
        // appears together with the blocked plus control.
        if (item.isQuantityLimitReached) {
            Text(
                text = stringResource(R.string.quantity_limit_reached),
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .fillMaxWidth()
                    .background(RenreviaTheme.colors.backgroundAccent, RoundedCornerShape(6.dp))
                    .padding(8.dp),
                color = RenreviaTheme.colors.textRed,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.bodySmall
            )
        }
        val progressiveDiscount = item.progressiveDiscount
        if (progressiveDiscount != null) {
            val state = progressiveDiscount.state
            // The banner is shown for five states and hidden for NotInCart, StockExhausted and a
            // null state. TierReached is compared with == because it is a single object; the other
            // states are matched by type with is.
            if (state is PrDiscountState.InProgress ||
                state is PrDiscountState.TierLimitExceeded ||
                state is PrDiscountState.AwaitingPreviousOrder ||
                state == PrDiscountState.TierReached ||
                state is PrDiscountState.LastTier
            ) {
                progressiveDiscountBanner(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    model = progressiveDiscount,
                    onClick = { onItemUpdate(ProductClickAction(item, onClickAction = Click.ProgressiveDiscountClick)) }
                )
            }
        }
    }
}

/**
 * Shows at most one kind of discount chip. The plain discountBadge is used only when there is no
 * progressive discount; otherwise progressive chips are used. The crossed-out old total and the
 * bold current total follow. Both totals are multiplied by count. For example, price 120, oldPrice
 * 150 and count 3 give a struck-through 450 and a headline 360.
 */
@Composable
fun priceSection(item: CartProductModel) {
    val channelPrice = item.discountType
    val count = item.count
    val newTotal = item.oldPrice
    val progressiveDiscount = item.progressiveDiscount
    Column {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Three conditions must all hold for the plain discount badge: the discount type is
            // known, no progressive discount is attached, and oldPriceNumeric is above zero.
            if (channelPrice !is DiscountType.Unknown && progressiveDiscount == null && newTotal > 0) {
                discountBadge(item.discountType)
            }

            if (progressiveDiscount != null) {
                // Missing values become 0.0. progressiveDiscountInfo then sees no positive number
                // and draws nothing, instead of showing an empty chip.
                val currentDiscountSum = progressiveDiscount.currentDiscountSum ?: 0.0
                val currentDiscount = progressiveDiscount.currentDiscount ?: 0.0

                val state = progressiveDiscount.state

                // The when has no else branch and also covers null. A new PrDiscountState subtype
                // therefore fails to compile until it is placed in one of these two groups.
                val isProgressiveDiscountBadgeAvailable = when (state) {
                    is PrDiscountState.InProgress,
                    is PrDiscountState.AwaitingPreviousOrder,
                    PrDiscountState.TierReached,
                    is PrDiscountState.LastTier -> true

                    PrDiscountState.NotInCart,
                    PrDiscountState.StockExhausted, null,
                    is PrDiscountState.TierLimitExceeded -> false
                }

                if (isProgressiveDiscountBadgeAvailable) {
                    progressiveDiscountInfo(
                        discountPercent = currentDiscount,
                        discountSum = currentDiscountSum,
                        background = RenreviaTheme.colors.backgroundSecondary,
                        textColor = RenreviaTheme.colors.link
                    )
                }

                // TierLimitExceeded shows the same numbers on a red background. It maps to false
                // above, so the two chips never appear together.
                if (state is PrDiscountState.TierLimitExceeded) {
                    progressiveDiscountInfo(
                        discountPercent = currentDiscount,
                        discountSum = currentDiscountSum,
                        background = RenreviaTheme.colors.backgroundRed,
                        textColor = RenreviaTheme.colors.textSecondary
                    )
                }
            }

            // isDiscount is true only when oldPriceNumeric is strictly greater than priceNumeric.
            // Equal prices therefore show no strike-through.
            if (item.isDiscount) {
                PriceText(
                    price = item.oldPrice * count,
                    priceStyle = RenreviaTheme.typography.bodySmall,
                    priceColor = RenreviaTheme.colors.textSecondary,
                    textDecoration = TextDecoration.LineThrough
                )
            }
            Spacer(Modifier.size(2.dp))
            PriceText(
                price = item.price * count,
                priceStyle = RenreviaTheme.typography.headline,
                priceColor = RenreviaTheme.colors.textPrimary
            )
        }
    }
}

/**
 * The percent label wins over the sum label. For example, (10.0, 50.0) gives the percent label
 * with 10.0, and (0.0, 50.0) gives the sum label. If neither value is positive, the result is an
 * empty string, which goes into the caller's template unchanged.
 */
@Composable
fun formatDiscountText(discountPercent: Double, discountSum: Double): String {
    return when {
        discountPercent > 0 -> stringResource(R.string.card_discount_percent_label, discountPercent)
        discountSum > 0 -> stringResource(R.string.card_discount_sum_label, discountSum)
        else -> ""
    }
}

@Composable
fun progressiveDiscountInfo(discountPercent: Double, discountSum: Double, background: Color, textColor: Color) {
    // Nothing is composed unless one of the values is positive, so zeroed or missing discount data
    // leaves no chip at all.
    if (discountPercent > 0 || discountSum > 0) {
        Row(
            modifier = Modifier
                .height(25.dp)
                .background(color = background, shape = RoundedCornerShape(16.dp))
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_info_outlined_badge),
                contentDescription = "Progressive discount info",
                tint = textColor
            )
            Spacer(Modifier.size(4.dp))
            // The percent is truncated with toInt before formatting: 7.9 shows as 7. The sum
            // branch passes the Double as it is. formatDiscountText, by contrast, passes the
            // percent as a Double.
            val discountText = if (discountPercent > 0) {
                stringResource(R.string.progressive_discount_percent_label, discountPercent.toInt())
            } else {
                stringResource(R.string.card_discount_sum_label, discountSum)
            }

            Text(
                text = discountText,
                color = textColor,
                style = RenreviaTheme.typography.label
            )
        }
    }
}

/**
 * Renders the minus/count/plus controls, plus an optional caption when isPricePerItemVisible is
 * set. Both buttons clear focus before reporting their action, so a count field still in edit mode
 * gives up focus when a button is tapped.
 */
@Composable
fun quantityEditor(item: CartProductModel, autoCalendarDaysNumber: Float, onItemUpdate: (ProductClickAction) -> Unit) {

    val focusManager = LocalFocusManager.current

    val lastPrescriptionFormattedDays = remember(item.price) { item.price.fNullableDecimal() }

    Column(horizontalAlignment = Alignment.End) {
        Row {
            MinusButton(
                modifier = Modifier.size(28.dp),
                onClick = {
                    focusManager.clearFocus()
                    onItemUpdate(ProductClickAction(item, onClickAction = Click.MinusClick))
                },
            )
            // Only CountChange fills ProductClickAction.count with the typed value. Every other
            // action leaves it at the default 0.
            EditCountView(
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .align(Alignment.CenterVertically)
                    .size(width = 36.dp, height = 28.dp),
                count = item.count,
                onCountChange = { count -> onItemUpdate(ProductClickAction(item, onClickAction = Click.CountChange, count = count)) }
            )
            // Only the plus button can be disabled, and only by the quantity limit. MinusButton
            // gets no disabled flag here.
            PlusButton(
                modifier = Modifier.size(28.dp),
                onClick = {
                    focusManager.clearFocus()
                    onItemUpdate(ProductClickAction(item, onClickAction = Click.PlusClick))
                },
                disabled = item.isQuantityLimitReached
            )
        }
        if (item.isSplitOrder) {
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(
                    R.string.split_order_text_single,
                    lastPrescriptionFormattedDays
                ),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.caption
            )
        }
    }
}

/**
 * Shows the unavailable state: a warehouse label, an optional "inform when available" row, and a
 * row with the availability message and at most one action button.
 */
@Composable
fun availabilityBlock(modifier: Modifier, item: CartProductModel, onItemUpdate: (ProductClickAction) -> Unit) {

    val inPharmaciesMessage = item.availabilityMessage

    val deliveryMessage = item.availabilityMessage

    val isFiftyLimitReached = item.isFiftyLimitReached
    val isFreeDelivery = item.isFreeDelivery

    Column(
        modifier = modifier
    ) {
        if (inPharmaciesMessage.isNotEmpty()) {
            Text(text = stringResource(R.string.ProductCard_Warehouse), color = RenreviaTheme.colors.textSecondary, style = RenreviaTheme.typography.bodySmall)
        }
        // With notifyAppearance set, the inform row is inserted with a 6dp spacer on each side.
        if (isFreeDelivery) {
            Spacer(Modifier.size(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_inform),
                    contentDescription = "Inform when product is available"
                )
                Text(
                    text = stringResource(R.string.inform_when_available),
                    modifier = Modifier.padding(start = 2.dp),
                    color = RenreviaTheme.colors.textAccent,
                    style = RenreviaTheme.typography.bodySmall
                )
            }
            Spacer(Modifier.size(6.dp))
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The warehouse label appears exactly once either way. With an empty message it takes
            // the message slot here. With a non-empty message it was already drawn above, and the
            // message itself is shown here.
            if (deliveryMessage.isEmpty()) {
                Text(
                    text = stringResource(R.string.ProductCard_Warehouse),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .weight(1f),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.bodySmall
                )
            } else {
                Text(
                    text = deliveryMessage,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .weight(1f),
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.bodySmall
                )
            }

            // Together with the next block, this selects one button. If isGroupProduct is false
            // and notifyAppearance is false, the to_50 button sends ToFiveOClick. If
            // isGroupProduct is false and notifyAppearance is true, free_delivery sends
            // FreeDeliveryClick. If isGroupProduct is true, no button is shown.
            if (!isFiftyLimitReached && !isFreeDelivery) {
                PrimaryButton(
                    text = stringResource(R.string.to_50),
                    onClick = { onItemUpdate(ProductClickAction(item, onClickAction = Click.ToFiveOClick)) },
                    modifier = Modifier.widthIn(min = 190.dp)
                )
            }
            if (!isFiftyLimitReached && isFreeDelivery) {
                PrimaryButton(
                    text = stringResource(R.string.free_delivery),
                    onClick = { onItemUpdate(ProductClickAction(item, onClickAction = Click.FreeDeliveryClick)) },
                    modifier = Modifier.widthIn(min = 200.dp)
                )
            }
        }
        // The bottom 8dp gap is added only when one of the buttons above was composed.
        if (!isFiftyLimitReached) {
            Spacer(Modifier.size(8.dp))
        }
    }
}

/**
 * Shows unit prices, not totals: neither value is multiplied by count. Unlike priceSection, the
 * discount badge here does not check for a progressive discount.
 */
@Composable
fun priceRow(modifier: Modifier, item: CartProductModel) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        PriceText(
            price = item.price,
            priceStyle = RenreviaTheme.typography.headline,
            priceColor = RenreviaTheme.colors.textPrimary
        )
        if (item.discountType !is DiscountType.Unknown && item.oldPrice > 0) {
            Spacer(Modifier.size(9.dp))
            discountBadge(item.discountType)
        }
        if (item.isDiscount) {
            Spacer(Modifier.size(4.dp))
            PriceText(
                price = item.oldPrice,
                priceStyle = RenreviaTheme.typography.bodySmall,
                priceColor = RenreviaTheme.colors.textSecondary,
                textDecoration = TextDecoration.LineThrough
            )
        }
    }
}

/**
 * Draws a fixed 39x25dp pill. The label comes from card_discount_multi_label formatted with
 * type.percent, and the colours come from the discountBackgroundColor and discountTextColor
 * helpers for this type.
 */
@Composable
fun discountBadge(type: DiscountType) {
    val borderWidth = 1.dp
    val containerColor = discountBackgroundColor(type)
    val borderColor = discountBackgroundColor(type)
    val text = stringResource(R.string.card_discount_multi_label, type.percent)
    val textColor = discountTextColor(type)
    val shape = RoundedCornerShape(16.dp)

    Box(
        modifier = Modifier
            .size(width = 39.dp, height = 25.dp)
            .background(containerColor, shape)
            .border(border = BorderStroke(borderWidth, borderColor), shape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = textColor, style = RenreviaTheme.typography.bodySmall)
    }
}

/**
 * Shows a centred description of the progressive discount state with a "more" link underneath. The
 * background fades to the accent colour when the state is TierReached or LastTier, and back to the
 * secondary colour for any other state.
 */
@Composable
fun progressiveDiscountBanner(modifier: Modifier, model: ShortProgressiveDiscountModel, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(6.dp))
            .background(
                color = animateColorAsState(
                    targetValue = if (model.state.isCurrentDiscountThresholdReached) {
                        RenreviaTheme.colors.backgroundAccent
                    } else {
                        RenreviaTheme.colors.backgroundSecondary
                    },
                    label = "Pr discount color animation"
                ).value,
                shape = RectangleShape
            )
            .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val state = model.state
        val stateDescription = when (state) {
            // A null state gets the same initial description as NotInCart.
            PrDiscountState.NotInCart, null -> {
                stringResource(R.string.PrDiscount_Description_Initial)
            }

            is PrDiscountState.InProgress -> {
                // The pack count is passed twice: once to choose the locale's plural form and once
                // as the number inside it.
                val need = state.packsToNextTier
                val packsText = pluralStringResource(R.plurals.pack_plurals, need, need)
                stringResource(R.string.PrDiscount_Description_InProgress, packsText)
            }

            is PrDiscountState.TierLimitExceeded -> {
                val count = state.packsWithDiscount
                val packsText = pluralStringResource(R.plurals.pack_plurals, count, count)
                stringResource(R.string.PrDiscount_Description_TierLimitExceeded, packsText)
            }

            PrDiscountState.StockExhausted -> {
                stringResource(R.string.PrDiscount_Description_StockExhausted)
            }

            is PrDiscountState.AwaitingPreviousOrder -> {
                // The description here uses the next tier's numbers through formatDiscountText. If
                // both are zero, the template receives an empty string.
                stringResource(
                    R.string.PrDiscount_Description_AwaitingPreviousOrder,
                    formatDiscountText(state.nextDiscount, state.nextDiscountSum)
                )
            }

            PrDiscountState.TierReached -> {
                stringResource(R.string.PrDiscount_Description_TierReached)
            }

            is PrDiscountState.LastTier -> {
                // LastTier describes the current discount, not a next tier. Missing values become
                // 0.0 before formatting.
                val currentDiscountInfo = formatDiscountText(
                    model.currentDiscount ?: 0.0,
                    model.currentDiscountSum ?: 0.0
                )
                val need = state.packsAvailable
                // With zero packs available, an empty string fills that slot of the LastTier
                // template instead of a plural phrase.
                val packsAvailableText = if (need == 0) {
                    ""
                } else {
                    pluralStringResource(R.plurals.pack_available_plurals, need, need)
                }
                stringResource(R.string.PrDiscount_Description_LastTier, packsAvailableText, currentDiscountInfo)
            }
        }

        Text(
            text = stateDescription,
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.bodySmall
        )
        // Only this link calls onClick; taps elsewhere on the banner do nothing.
        Text(
            text = stringResource(R.string.more),
            modifier = Modifier
                .padding(top = 8.dp)
                .clickableEnabled(onClick = { onClick() }),
            color = RenreviaTheme.colors.link,
            style = RenreviaTheme.typography.bodySmall
        )
    }
}

@Composable
fun productTagBadge(label: String) {
    Box(
        modifier = Modifier
            .background(color = RenreviaTheme.colors.backgroundSecondary, shape = RoundedCornerShape(4.dp))
            .padding(7.dp)
    ) {
        // The label is always wrapped in the MobileServiceImageLabel template, never shown raw.
        Text(
            text = stringResource(R.string.MobileServiceImageLabel, label),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption
        )
    }
}

/**
 * Shown when noApplyDiscSelf is set: an icon plus the today_price text in a rounded pill.
 */
@Composable
fun lastPriceBadge() {
    Row(
        modifier = Modifier
            .background(RenreviaTheme.colors.backgroundSecondary, RoundedCornerShape(40.dp))
            .padding(horizontal = 6.dp, vertical = 3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(R.drawable.ic_badge_last_price), contentDescription = "Product last price", modifier = Modifier.size(20.dp))
        Text(
            text = stringResource(R.string.today_price),
            modifier = Modifier.padding(start = 2.dp),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.caption
        )
    }
}

/**
 * Any pte other than PackPatent or FormPackP falls through to the tech icon and the
 * patent_techprod title. Both choices are remembered per pte value.
 */
@Composable
fun patentTypeBadge(pte: PatentTypeEnum) {
    val icon = remember(pte) {
        when (pte) {
            PatentTypeEnum.PackPatent -> R.drawable.chip_patent_next
            PatentTypeEnum.FormPackP -> R.drawable.ic_patent_type
            else -> R.drawable.ic_tech_patent
        }
    }

    val title = remember(pte) {
        when (pte) {
            PatentTypeEnum.PackPatent -> R.string.PatentPack
            PatentTypeEnum.FormPackP -> R.string.patent_formpack
            else -> R.string.patent_techprod
        }
    }

    // The 70dp clip makes the pill shape. The background uses RectangleShape and only fills the
    // already clipped area.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(70.dp))
            .background(RenreviaTheme.colors.backgroundSecondary, RectangleShape)
            .padding(horizontal = 6.dp)
            .padding(bottom = 3f.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified keeps the drawable's own colours instead of tinting it.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .padding(top = 1f.dp, bottom = 0.dp),
            tint = Color.Unspecified
        )
        Spacer(Modifier.size(4.dp))
        Text(
            text = stringResource(title),
            modifier = Modifier.padding(top = 3f.dp),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.caption
        )
    }
}

/**
 * A tap on a cart line: which control, the line, and for CountChange the typed amount.
 */
class ProductClickAction(val item: CartProductModel, val onClickAction: Click, val count: Int = 0)

/**
 * Each value is sent from exactly one control in this file.
 */
enum class Click {
    CardClick, SelectProductClick, DeleteProductClick, FavoriteClick, ProgressiveDiscountClick,
    MinusClick, CountChange, PlusClick, ToFiveOClick, FreeDeliveryClick
}

// The line's view names over CartProductModel.
private val CartProductModel.image get() = photoUrl
/**
 * Selection is the inverse of deferred: a deferred line shows an unchecked box.
 */
private val CartProductModel.isNotSelected get() = deferred
private val CartProductModel.count get() = amount
/**
 * This is a unit price. priceSection multiplies it by amount, while priceRow shows it as it is.
 */
private val CartProductModel.price get() = priceNumeric
private val CartProductModel.oldPrice get() = oldPriceNumeric
/**
 * The comparison is strict: 100 against 100 gives false, and 120 against 100 gives true.
 */
private val CartProductModel.isDiscount get() = oldPriceNumeric > priceNumeric
private val CartProductModel.progressiveDiscount get() = prDiscountInfo
private val CartProductModel.isFavorite get() = isInFav
private val CartProductModel.isFavoriteHidden get() = isKit
private val CartProductModel.isLastPrice get() = noApplyDiscSelf
private val CartProductModel.showTag get() = prescriptionDrug
private val CartProductModel.showExtraTag get() = recipeInPh
private val CartProductModel.hasServiceLabel get() = isLifeTimeLabelVisible
private val CartProductModel.serviceLabel get() = lifeTime
private val CartProductModel.isQuantityLimitReached get() = isMaxQuantityReached
private val CartProductModel.isSplitOrder get() = isPricePerItemVisible
private val CartProductModel.availabilityMessage get() = incomingString
private val CartProductModel.isFreeDelivery get() = notifyAppearance
private val CartProductModel.isFiftyLimitReached get() = isGroupProduct
/**
 * Controls the banner highlight. A null state, or any state other than TierReached or LastTier,
 * keeps the secondary background.
 */
private val PrDiscountState?.isCurrentDiscountThresholdReached
    get() = this == PrDiscountState.TierReached || this is PrDiscountState.LastTier
