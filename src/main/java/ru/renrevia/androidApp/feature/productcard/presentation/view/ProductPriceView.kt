/*
 * Builds the price card on the product screen with Jetpack Compose. ProductPriceCard is the public
 * entry point. It frames the card according to whether shelf variants exist, then shows either
 * PriceDetails or PriceNotes depending on availability, and adds ProgressiveDiscountBlock when a
 * progressive-discount model is present. PriceDetails assembles the old price with a
 * strike-through line from strokeDrawScope, the discount badge, the main price, the vits pill and
 * the per-item price. The progressive block turns the discount state into one message and sends
 * its "more" tap upward as a single OpenInfoAboutPrDiscount event.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.ui.components.discountBackgroundColor
import ru.renrevia.androidApp.ui.components.discountIconColor
import ru.renrevia.androidApp.ui.components.discountTextColor
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.DiscountType
import ru.renrevia.feature.core.domain.model.PrDiscountState
import ru.renrevia.feature.core.domain.model.ShortProgressiveDiscountModel
import ru.renrevia.feature.core.domain.model.isLimitReached
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.domain.model.ProductCardVT
import ru.renrevia.feature.product.domain.model.ProductPriceInfoModel
import ru.renrevia.utils.formatDecimal

/**
 * Draws a rounded pill showing the discount percent for the given type. The fill comes from
 * discountTextColor, the outline from discountBackgroundColor and the text from discountIconColor,
 * so all three colours follow the type.
 */
@Composable
private fun DiscountBadge(type: DiscountType) = Box(
    modifier = Modifier
        .background(
            discountTextColor(type),
            RoundedCornerShape(16.dp),
        )
        .border(
            BorderStroke(1.dp, discountBackgroundColor(type)),
            RoundedCornerShape(16.dp),
        )
        .padding(horizontal = 4.dp, vertical = 2.dp),
    contentAlignment = Alignment.Center,
) {
    // The percent is passed as a format argument to the product_card_discount resource.
    Text(
        text = stringResource(R.string.product_card_discount, type.percent),
        style = RenreviaTheme.typography.body10Semibold,
        color = discountIconColor(type),
    )
}

/**
 * Shows a progressive-discount hint: an info icon, a message that depends on the discount state,
 * and a "more" link that calls onClick. The surface and border turn to error colours while the
 * state reports its limit as reached.
 */
@Composable
private fun ProgressiveDiscountBlock(
    modifier: Modifier,
    model: ShortProgressiveDiscountModel,
    onClick: () -> Unit,
) {
    // A missing state is treated as NotInCart. It gets the select-for-discount message and neutral
    // colours.
    val state = model.state ?: PrDiscountState.NotInCart
    // The fill and the border animate together from the same isLimitReached check. Outside that
    // case both use the surface colour, so the border blends into the fill.
    val color = animateColorAsState(
        targetValue = if (state.isLimitReached()) {
            RenreviaTheme.colors.inputErrorFill
        } else {
            RenreviaTheme.colors.surface
        },
        label = "Pr discount color animation",
    )
    val borderColor = animateColorAsState(
        targetValue = if (state.isLimitReached()) {
            RenreviaTheme.colors.inputError
        } else {
            RenreviaTheme.colors.surface
        },
        label = "Pr discount border color animation",
    )
    Row(
        modifier = modifier
            .background(color.value, RoundedCornerShape(6.dp))
            .border(1.dp, borderColor.value, RoundedCornerShape(6.dp))
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon has a fixed size of 24dp and the row aligns to the top, so a long message grows
        // downward beside it.
        Image(
            painter = painterResource(id = R.drawable.ic_info__outline_dark),
            contentDescription = "Pr discount info",
            modifier = Modifier.size(24.dp),
        )
        // weight(1f) gives the text column all the row width the icon leaves, so long messages
        // wrap instead of pushing past the edge.
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each state maps to exactly one message. Several branches nest a plural string inside
            // a format string, so grammatical agreement comes from the plural resource.
            Text(
                text = when (state) {
                    PrDiscountState.NotInCart -> stringResource(
                        R.string.pr_discount_select_for_discount,
                    )

                    is PrDiscountState.InProgress -> {
                        // The count is passed twice: once to choose the plural form and once as
                        // that form's format argument. For example, 3 yields the "3 packs" form,
                        // which is then placed into the add-to-cart message.
                        val packsToNextTier = state.packsToNextTier
                        stringResource(
                            R.string.pr_discount_add_packs_to_cart,
                            pluralStringResource(
                                R.plurals.pack_with_count,
                                packsToNextTier,
                                packsToNextTier,
                            ),
                        )
                    }

                    is PrDiscountState.TierLimitExceeded -> {
                        // This uses the accusative plural set, so the packs-with-discount count
                        // reads correctly inside the deselect message.
                        val packsWithDiscount = state.packsWithDiscount
                        stringResource(
                            R.string.pr_discount_deselect_packs,
                            pluralStringResource(
                                R.plurals.pack_with_count_accusative,
                                packsWithDiscount,
                                packsWithDiscount,
                            ),
                        )
                    }

                    PrDiscountState.StockExhausted -> {
                        stringResource(R.string.pr_discount_stock_exhausted)
                    }

                    is PrDiscountState.AwaitingPreviousOrder -> {
                        // The tail of the message comes from progressiveDiscountText. It can be
                        // empty when neither the next discount nor the next sum is positive.
                        stringResource(
                            R.string.pr_discount_start_after_previous_order_pack,
                            progressiveDiscountText(state.nextDiscount, state.nextDiscountSum),
                        )
                    }

                    PrDiscountState.TierReached -> {
                        stringResource(R.string.pr_discount_fully_active)
                    }

                    is PrDiscountState.LastTier -> {
                        // A null current discount or sum becomes 0.0. If both are null, the
                        // discount part of the message is an empty string.
                        val currentDiscount = progressiveDiscountText(
                            model.currentDiscount ?: 0.0,
                            model.currentDiscountSum ?: 0.0,
                        )
                        val packsToLastTier = state.packsAvailable
                        // With zero packs available, the packs part is passed as an empty string,
                        // and only the current-discount text fills the last-tier message.
                        val addPacks = if (packsToLastTier == 0) {
                            ""
                        } else {
                            pluralStringResource(
                                R.plurals.pack_with_count_available,
                                packsToLastTier,
                                packsToLastTier,
                            )
                        }
                        stringResource(R.string.pr_discount_last_tier, addPacks, currentDiscount)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textPrimary,
            )
            // The "more" link is the only clickable part of the block. It forwards to onClick
            // without arguments.
            Text(
                text = stringResource(R.string.more),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickableEnabled(onClick = { onClick() }),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.accent,
            )
        }
    }
}

/**
 * Shows the price for an available product. The rows are a label row with an optional
 * struck-through old price, an optional discount badge, the main price with an optional vits pill,
 * and an optional per-item price row.
 */
@Composable
private fun PriceDetails(modifier: Modifier, model: ProductPriceInfoModel) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    val oldPrice = model.oldPrice
    // The old price is shown only when it is positive and differs from the current price, using
    // exact Double equality. For example, old 0.0 is hidden, old 120.0 with price 120.0 is hidden,
    // and old 150.0 with price 120.0 is shown.
    val isOldPriceAvailable = oldPrice > 0.0 && oldPrice != model.price
    // Formatting re-runs only when the old price or its visibility changes. When the old price is
    // hidden, the string stays empty and is never displayed.
    val oldPriceString = remember(oldPrice, isOldPriceAvailable) {
        if (isOldPriceAvailable) formatDecimal(oldPrice) else ""
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.price),
            style = RenreviaTheme.typography.caption,
            color = RenreviaTheme.colors.textSecondary,
        )
        if (isOldPriceAvailable) {
            val oldPriceColor = RenreviaTheme.colors.textSecondary
            // The draw lambda is remembered per colour, so drawBehind gets the same instance
            // across recompositions until the theme colour changes.
            val strokeDrawScope = remember(oldPriceColor) { strokeDrawScope(oldPriceColor) }
            Text(
                modifier = Modifier.drawBehind(strokeDrawScope),
                text = stringResource(R.string.domain_price, oldPriceString),
                style = RenreviaTheme.typography.caption,
                color = RenreviaTheme.colors.textSecondary,
            )
        }
    }
    // The badge is skipped when the discount type equals DiscountType.Unknown.instance or when the
    // product has a progressive discount.
    if (model.discountType != DiscountType.Unknown.instance && !model.hasPrDiscount) {
        DiscountBadge(model.discountType)
    }
    // This 4dp gap separates the label, old-price and badge area from the main price row.
    Spacer(Modifier.height(4.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // The main price uses a 20sp bold style with a separate smaller style for kopecks.
        // Splitting the price into whole and kopeck parts is left to PriceText.
        PriceText(
            price = model.price,
            kopecksStyle = RenreviaTheme.typography.body12Bold,
            priceStyle = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            ),
            priceColor = RenreviaTheme.colors.textBody,
        )
        // The vits pill appears only for a positive count. Zero or negative counts show nothing.
        if (model.vitsAccrued > 0) {
            VitsAccrued(
                count = model.vitsAccrued,
                modifier = Modifier.padding(start = 8.dp, bottom = 4.dp),
            )
        }
    }
    // The per-item row appears only when pricePerItem is above zero.
    if (model.pricePerItem > 0.0) {
        Row(
            modifier = Modifier.padding(top = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.product_card_piece_cost),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textSecondary,
            )
            PriceText(
                price = model.pricePerItem,
                kopecksStyle = RenreviaTheme.typography.body,
                priceColor = RenreviaTheme.colors.textSecondary,
            )
        }
    }
}

/**
 * Shown instead of PriceDetails when the product is not available. It shows a fixed
 * pharmacy-delivery title, any incoming notes, and the last known price when one exists.
 */
@Composable
private fun PriceNotes(
    model: ProductPriceInfoModel,
) = Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Text(
        text = stringResource(R.string.delivery_pharmacy),
        style = RenreviaTheme.typography.title,
        color = RenreviaTheme.colors.textPrimary,
    )
    val pharmacyNotes = model.incomingString
    val lastPrice = model.lastPrice
    // Empty notes produce no text and no 8dp padding.
    if (pharmacyNotes.isNotEmpty()) {
        Text(
            text = model.incomingString,
            modifier = Modifier.padding(top = 8.dp),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textPrimary,
        )
    }
    // A last price of zero or less hides the whole row. The label's 4dp bottom padding lifts it
    // toward the price text's baseline in the bottom-aligned row.
    if (lastPrice > 0.0) {
        Row(
            modifier = Modifier.padding(top = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = stringResource(R.string.last_price),
                modifier = Modifier.padding(bottom = 4.dp),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textSecondary,
            )
            PriceText(
                price = lastPrice,
                modifier = Modifier.padding(start = 8.dp),
                kopecksStyle = RenreviaTheme.typography.body10Semibold,
                priceStyle = RenreviaTheme.typography.caption,
                priceColor = RenreviaTheme.colors.textSecondary,
            )
        }
    }
}

/**
 * The public price card. It wraps the details or notes, plus an optional progressive-discount
 * block, in a bordered column inset 16dp from the screen sides. Taps inside are reported as
 * ProductCardScreenEvent values through onClick.
 */
@Composable
fun ProductPriceCard(
    modifier: Modifier,
    price: ProductCardVT.ProductPrice,
    onClick: (ProductCardScreenEvent) -> Unit,
) {
    val isPromo = price.hasShelfVariants
    val info = price.priceModel
    // The shape is recomputed only when isPromo changes. With shelf variants, only the bottom
    // corners are rounded and the top corners stay square. Otherwise all four corners use 4dp.
    val shape = remember(isPromo) {
        if (isPromo) {
            RoundedCornerShape(
                bottomStart = 4.dp,
                bottomEnd = 4.dp,
            )
        } else {
            RoundedCornerShape(4.dp)
        }
    }
    // The border colour animates when isPromo flips. In the promo case it uses cardLabelText, the
    // same colour as the column's fill.
    val borderColor = animateColorAsState(
        targetValue = if (isPromo) {
            RenreviaTheme.colors.cardLabelText
        } else {
            RenreviaTheme.colors.inputNormal
        },
        label = "Border color animation",
    )
    Box(
        modifier = modifier
            .background(RenreviaTheme.colors.surface)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifier order matters here. clip comes first so the fill stays inside the shape, the
        // border is drawn over the clipped bounds, and padding comes last so it insets only the
        // content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .border(1.dp, borderColor.value, shape)
                .background(RenreviaTheme.colors.cardLabelText)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Exactly one of PriceDetails or PriceNotes is shown, chosen by isAvailable.
            if (info.isAvailable) {
                PriceDetails(Modifier.fillMaxWidth(), info)
            } else {
                PriceNotes(info)
            }
            // The block and its 8dp spacer appear only when prDiscountModel is not null.
            price.prDiscountModel?.let { progressiveDiscount ->
                Spacer(Modifier.height(8.dp))
                // The wrapper lambda is remembered against onClick, so the block receives the same
                // instance until the caller passes a new handler.
                ProgressiveDiscountBlock(
                    modifier = Modifier.fillMaxWidth(),
                    model = progressiveDiscount,
                    onClick = remember(onClick) { { onClick(ProductCardScreenEvent.OpenInfoAboutPrDiscount) } },
                )
            }
        }
    }
}

/**
 * A small pill in the surface colour showing the vits label, the count and the vits icon in a row.
 * The text is green and the icon is tinted with the accent colour.
 */
@Composable
private fun VitsAccrued(count: Int, modifier: Modifier) =
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(RenreviaTheme.colors.surface)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val color = RenreviaTheme.colors.textGreen
        Text(
            text = stringResource(R.string.vits_count),
            style = RenreviaTheme.typography.label,
            color = color,
        )
        Spacer(Modifier.size(4.dp))
        Text(
            text = count.toString(),
            style = RenreviaTheme.typography.label,
            color = color,
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_vits),
            modifier = Modifier
                .padding(start = 2.dp)
                .size(14.dp),
            contentDescription = "Vits accrued",
            tint = RenreviaTheme.colors.accent,
        )
    }

/**
 * Chooses the discount wording, with a percentage taking priority over a sum. For example,
 * discount 5.0 with sum 200.0 gives the percent message, 0.0 with 200.0 gives the sum message, and
 * both at zero give an empty string. It is composable because it reads string resources.
 */
@Composable
private fun progressiveDiscountText(discount: Double, discountSum: Double): String {
    return if (discount > 0) {
        stringResource(R.string.pr_discount_apply_after_order, discount)
    } else if (discountSum > 0) {
        stringResource(R.string.pr_discount_any_discount_amount_after_order, discountSum)
    } else {
        ""
    }
}

/** Draws a 1dp line of the given colour across the middle, striking through the text. */
private fun strokeDrawScope(color: Color): DrawScope.() -> Unit = {
    drawLine(color, Offset(0f, size.height / 2), Offset(size.width, size.height / 2), 1.dp.toPx())
}
