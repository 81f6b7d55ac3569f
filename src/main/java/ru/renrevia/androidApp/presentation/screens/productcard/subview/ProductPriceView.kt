/*
 * Renders a product card's price block in Jetpack Compose. ProductPriceCard is the entry point: it
 * shows either the detailed price (ProductPriceDetails) or a summary (PriceSummary), depending on
 * showPriceDetails. Below that it can add a progressive-discount info banner and a status panel,
 * and it forwards their taps to eventHandler as events. Formatted prices are split at the first
 * dot into a large leading part and a smaller suffix. ProgressiveDiscountStatus turns a numeric
 * state code into a message, building its fragments with formatDiscountText and formatVitsAmount.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.backgroundColor
import ru.renrevia.androidApp.ui.components.borderColor
import ru.renrevia.androidApp.ui.components.textColor
import ru.renrevia.androidApp.utils.compose.clickableUnindicated
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.domain.core.models.cart.ShortProgressiveDiscountModel
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductPriceInfoModel
import ru.renrevia.utils.formatPrice

/**
 * Rounded info panel with an icon on the left and, to its right, a description and a tappable
 * detail link; the link calls onDiscountClick.
 */
@Composable
internal fun DiscountInfoBanner(
    modifier: Modifier,
    onDiscountClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(color = RenreviaTheme.colors.background)
            .padding(10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.pr_discount_info),
            contentDescription = "Pr discount info",
            modifier = Modifier.size(24.dp)
        )

        // weight(1f) gives the text column all the width left after the 24dp icon and its 12dp
        // start padding, so long text wraps instead of pushing past the row.
        Column(
            modifier = Modifier.padding(start = 12.dp).weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.product_discounts_pr_info_description),
                modifier = Modifier.fillMaxWidth(),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body
            )

            Text(
                text = stringResource(R.string.product_discounts_detail),
                modifier = Modifier.padding(top = 4.dp).clickableUnindicated(true) { onDiscountClick() },
                color = RenreviaTheme.colors.accent,
                style = RenreviaTheme.typography.body
            )
        }
    }
}

/**
 * Fixed 46x22dp pill whose background, border and text colors all come from the DiscountType
 * extension functions, so each type draws its own colors; the label formats type.percent into a
 * resource string.
 */
@Composable
internal fun DiscountBadge(type: DiscountType) {
    Box(
        modifier = Modifier
            .size(width = 46.dp, height = 22.dp)
            .background(color = type.backgroundColor(), shape = RoundedCornerShape(16.dp))
            .border(
                border = BorderStroke(1.dp, type.borderColor()),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        // The badge has a fixed size, so a label wider than 46dp minus the 4dp side padding does
        // not widen the pill.
        Text(
            text = stringResource(R.string.product_card_discount_percent, type.percent),
            color = type.textColor(),
            style = RenreviaTheme.typography.badge
        )
    }
}

/**
 * Shows one message chosen by model.state, followed by a detail link that calls onDiscountClick.
 * States 3 and 4 also switch the panel to the highlight background.
 */
@Composable
internal fun ProgressiveDiscountStatus(
    modifier: Modifier,
    model: ShortProgressiveDiscountModel,
    onDiscountClick: () -> Unit
) {
    // animateColorAsState fades between highlight (states 3 and 4) and the normal background
    // whenever state changes between recompositions, instead of jumping.
    val backgroundColor by animateColorAsState(
        label = "Pr discount color animation",
        targetValue = when (model.state) {
            in listOf(3, 4) -> RenreviaTheme.colors.highlight
            else -> RenreviaTheme.colors.background
        }
    )

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(color = backgroundColor)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Null discount values become 0.0, and formatDiscountText then returns an empty string for
        // them.
        val currentDiscount = model.currentDiscount?.toDouble() ?: 0.0
        val currentDiscountSum = model.currentDiscountSum?.toDouble() ?: 0.0
        // Built once before the state switch; only states 3 and 7 put it into their messages.
        val discountDescription = formatDiscountText(currentDiscount, currentDiscountSum)

        // Each known state code from 1 to 7 picks its own string. Any other value, including 0 and
        // negatives, falls to the else branch. State 1 reuses the text that DiscountInfoBanner
        // shows.
        val productDiscountInfo = when (model.state) {
            1 -> stringResource(R.string.product_discounts_pr_info_description)
            2 -> {
                // Remaining amount is limit minus required minus confirmed, with nulls read as 0.
                // For example, limit 500, required 200 and confirmed 100 give 200, which is both
                // the plural quantity and its argument.
                val leftAmount = run {
                    val limit = model.currentLimit ?: 0
                    val required = model.requiredAmount ?: 0
                    val confirmed = model.confirmedAmount ?: 0
                    limit - required - confirmed
                }
                stringResource(
                    R.string.progressive_discount_status_balance_not_enough,
                    pluralStringResource(R.plurals.vits_add, leftAmount, leftAmount)
                )
            }

            3 -> {
                // Amount still open is limit minus redeemed, for example 300 - 120 = 180.
                // formatVitsAmount turns this into text and gives an empty string when the result
                // is 0.
                val nextAmount = run {
                    val limit = model.currentLimit ?: 0
                    val redeemed = model.redeemedAmount ?: 0
                    limit - redeemed
                }
                val nextAmountText = formatVitsAmount(nextAmount)
                // The third placeholder is a plural built from requiredAmount alone, separate from
                // nextAmount.
                val totalAvailableVits = model.requiredAmount ?: 0
                stringResource(
                    R.string.progressive_discount_status_balance_can_be_increased,
                    discountDescription,
                    nextAmountText,
                    pluralStringResource(R.plurals.vits_add, totalAvailableVits, totalAvailableVits)
                )
            }

            4 -> stringResource(R.string.progressive_discount_status_balance_full)
            5 -> {
                // Uses the next-level discount fields instead of the current ones, so the message
                // describes the discount still to be reached; nulls become 0.0 and give an empty
                // description.
                val nextDiscount = model.nextDiscount?.toDouble() ?: 0.0
                val nextDiscountSum = model.nextDiscountSum?.toDouble() ?: 0.0
                val nextDiscountDescription = formatDiscountText(nextDiscount, nextDiscountSum)
                stringResource(
                    R.string.progressive_discount_status_product_in_cart_balance_enough,
                    nextDiscountDescription
                )
            }

            6 -> stringResource(R.string.progressive_discount_status_program_unavailable)
            7 -> {
                // Same formula as state 2. Here, though, the amount goes through formatVitsAmount,
                // so a result of 0 leaves the placeholder empty instead of producing a plural
                // phrase.
                val requiredVits = run {
                    val limit = model.currentLimit ?: 0
                    val required = model.requiredAmount ?: 0
                    val confirmed = model.confirmedAmount ?: 0
                    limit - required - confirmed
                }
                val requiredVitsText = formatVitsAmount(requiredVits)

                stringResource(
                    R.string.progressive_discount_status_product_in_cart_balance_not_enough,
                    requiredVitsText,
                    discountDescription
                )
            }

            else -> stringResource(R.string.product_discounts_qp_info_description)
        }

        // The message is centered across the full width, matching the column's centered horizontal
        // alignment.
        Text(
            text = productDiscountInfo,
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
            textAlign = TextAlign.Center
        )

        // Tapping here calls onDiscountClick; ProductPriceCard maps it to
        // ClickProductCardPrDiscountDetail.
        Text(
            text = stringResource(R.string.product_discounts_detail),
            modifier = Modifier.padding(top = 8.dp).clickableUnindicated(true) { onDiscountClick() },
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.body
        )
    }
}

/**
 * Chooses one discount wording: a positive percent wins over the sum, then a positive sum,
 * otherwise empty. For example, (5.0, 100.0) gives the percent text, (0.0, 100.0) the sum text and
 * (0.0, 0.0) "". It is composable because stringResource can only be read during composition.
 */
@Composable
internal fun formatDiscountText(currentDiscount: Double, currentDiscountSum: Double): String {
    return when {
        currentDiscount > 0 -> stringResource(
            R.string.product_discounts_currentDiscount_percent,
            currentDiscount
        )

        currentDiscountSum > 0 -> stringResource(
            R.string.product_discounts_currentDiscount_sum,
            currentDiscountSum
        )

        else -> ""
    }
}

/**
 * The value held in oldPrice (model.price) is the big headline price. currentPrice
 * (priceWithoutDiscount) is only shown crossed out next to the label. The badge, the vits chip and
 * the bonus row each appear only under their own conditions.
 */
@Composable
internal fun ProductPriceDetails(modifier: Modifier, model: ProductPriceInfoModel) {
    val oldPrice = model.price
    val currentPrice = model.priceWithoutDiscount

    // The crossed-out price appears only when it is positive and differs from the headline price.
    // For example, price 900 and priceWithoutDiscount 1000 show 1000 struck through; with 0 or 900
    // nothing is drawn.
    val showStrikeThroughPrice = currentPrice > 0 && currentPrice != oldPrice
    val strikeThroughPrice = if (showStrikeThroughPrice) currentPrice.formatPrice() else ""

    val oldPriceFormatted = oldPrice.formatPrice()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(
                text = stringResource(R.string.product_card_old_price),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )

            if (showStrikeThroughPrice) {
                // The theme color is read here during composition, because the drawBehind lambda
                // runs later in the draw phase, outside composition.
                val lineColor = RenreviaTheme.colors.strikeLine

                Text(
                    text = stringResource(R.string.product_card_price_current, strikeThroughPrice),
                    // Crosses out the text with a horizontal line through its middle
                    modifier = Modifier.drawBehind {
                        // The line spans the full text width at half its height, and 1.dp is
                        // converted to pixels with the current density so its thickness is the
                        // same on every screen.
                        drawLine(
                            color = lineColor,
                            start = Offset(0f, size.height / 2),
                            end = Offset(size.width, size.height / 2),
                            strokeWidth = 1.dp.toPx()
                        )
                    },
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.caption
                )
            }

            // The percent badge is hidden for an Unknown type and for progressive discounts, whose
            // status is shown by the panels below the price.
            if (model.discountType != DiscountType.Unknown && !model.isProgressiveDiscount) {
                DiscountBadge(type = model.discountType)
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom
        ) {
            // The price is split at the dot: the part before it is shown large, the rest as a suffix
            Text(
                text = oldPriceFormatted.substringBefore(".", oldPriceFormatted),
                color = RenreviaTheme.colors.textPrice,
                style = RenreviaTheme.typography.priceLarge
            )

            // Only the text after the first dot is passed through the slash format string and
            // drawn smaller, next to the large part.
            val priceSuffix = stringResource(
                R.string.format_with_slash,
                oldPriceFormatted.substringAfter(".", oldPriceFormatted)
            )

            // The suffix uses a fixed 20sp style instead of a theme style, and its 4dp bottom
            // padding lifts it within the bottom-aligned row.
            Text(
                text = priceSuffix,
                modifier = Modifier.padding(bottom = 4.dp),
                color = RenreviaTheme.colors.textPrice,
                style = TextStyle(
                    fontWeight = FontWeight.Normal,
                    fontSize = 20.sp
                )
            )

            // The vits chip appears only for a positive accrual, so 0 shows no chip.
            if (model.vitsAccrued > 0) {
                VitsAccruedBadge(
                    model.vitsAccrued,
                    Modifier.padding(start = 8.dp, bottom = 4.dp)
                )
            }
        }

        // The bonus row is drawn only when the bonus is positive, and it uses the Material 2 Text
        // imported as MaterialText.
        if (model.bonus > 0) {
            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                MaterialText(
                    text = stringResource(R.string.product_discounts_bonus_to_order),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.body
                )

                MaterialText(
                    text = stringResource(R.string.product_card_price_current, model.bonus.formatPrice()),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.body,
                )
            }
        }
    }
}

/**
 * Shown instead of ProductPriceDetails when showPriceDetails is false. It has a title, an optional
 * description and a sum row.
 */
@Composable
internal fun PriceSummary(model: ProductPriceInfoModel) {
    val currentSum = model.summaryPrice.formatPrice()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.checkout_price),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )

        // An empty description leaves out its text and that text's 8dp top padding.
        if (model.description.isNotEmpty()) {
            Text(
                text = model.description,
                modifier = Modifier.padding(top = 8.dp),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body,
            )
        }

        // A summary price of 0 or less hides the whole sum row, leaving only the title and the
        // description.
        if (model.summaryPrice > 0) {
            Row(
                modifier = Modifier.padding(top = 2.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = stringResource(R.string.product_card_current),
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.body,
                )

                // The leading part is split off at the first dot, as in ProductPriceDetails, but
                // uses the medium price style and the secondary color.
                Text(
                    text = currentSum.substringBefore(".", currentSum),
                    modifier = Modifier.padding(start = 8.dp),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.priceMedium
                )

                val priceSuffix = stringResource(
                    R.string.format_with_slash,
                    currentSum.substringAfter(".", currentSum)
                )

                Text(
                    text = priceSuffix,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.caption,
                )
            }
        }
    }
}

/**
 * Shared wrapper for the price area: an outer Box with background and 16dp side padding, holding a
 * bordered surface column. The column's shape and border depend on hasShelfVariants, and the two
 * discount panels send different events to eventHandler.
 */
@Composable
internal fun ProductPriceCard(
    modifier: Modifier,
    viewType: ProductCardVT.ProductPrice,
    eventHandler: (event: IProductCardEvent) -> Unit,
) {
    val priceModel = viewType.priceModel
    // With shelf variants only the bottom corners are rounded (4dp) and the top corners are
    // square; otherwise all four corners are rounded.
    val shape = if (viewType.hasShelfVariants) {
        RoundedCornerShape(
            bottomStart = 4.dp,
            bottomEnd = 4.dp,
            topEnd = 0.dp,
            topStart = 0.dp
        )
    } else {
        RoundedCornerShape(4.dp)
    }
    // With shelf variants the border takes the surface color, the same as the column's fill, so it
    // does not stand out. The change is animated through targetBorderColor.
    val borderColor = if (viewType.hasShelfVariants) RenreviaTheme.colors.surface else RenreviaTheme.colors.border
    val targetBorderColor by animateColorAsState(
        targetValue = borderColor,
        label = "Border color animation"
    )

    Box(
        modifier = modifier.background(color = RenreviaTheme.colors.background).padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Clipping comes before border and background so both follow the chosen shape, then the
        // 16dp inner padding is applied inside them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .border(
                    width = 1.dp,
                    color = targetBorderColor,
                    shape = shape
                )
                .background(color = RenreviaTheme.colors.surface)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            if (priceModel.showPriceDetails) {
                ProductPriceDetails(
                    modifier = Modifier.fillMaxWidth(),
                    model = priceModel
                )
            } else {
                PriceSummary(priceModel)
            }

            // The generic banner appears only when the discount is progressive and
            // progressiveDiscountCount is exactly 0.
            if (priceModel.isProgressiveDiscount && priceModel.progressiveDiscountCount == 0) {
                Spacer(modifier = Modifier.height(8.dp))
                DiscountInfoBanner(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The banner's detail link sends ClickProgressiveDiscountDetail.
                    eventHandler(ClickProgressiveDiscountDetail)
                }
            }

            // The status panel depends only on prDiscountModel being non-null, so it can appear
            // together with the banner above, each after its own 8dp spacer.
            viewType.prDiscountModel?.let { model ->
                Spacer(modifier = Modifier.height(8.dp))
                ProgressiveDiscountStatus(
                    modifier = Modifier.fillMaxWidth(),
                    model = model
                ) {
                    // The status panel's detail link sends a separate event,
                    // ClickProductCardPrDiscountDetail.
                    eventHandler(ClickProductCardPrDiscountDetail)
                }
            }
        }
    }
}

/**
 * Rounded chip showing a label, the accrued count as plain digits and a 14dp logo icon tinted with
 * the accent color. The caller supplies the outer padding through modifier.
 */
@Composable
internal fun VitsAccruedBadge(vitsAccrued: Int, modifier: Modifier) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(color = RenreviaTheme.colors.background)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(R.string.price_vits),
            color = RenreviaTheme.colors.vitsText,
            style = RenreviaTheme.typography.label
        )

        Spacer(modifier = Modifier.size(4.dp))

        Text(
            text = vitsAccrued.toString(),
            color = RenreviaTheme.colors.vitsText,
            style = RenreviaTheme.typography.label,
        )

        Icon(
            painter = painterResource(R.drawable.ic_vits_logo),
            contentDescription = "Vits accrued",
            modifier = Modifier.padding(start = 2.dp).size(14.dp),
            tint = RenreviaTheme.colors.accent
        )
    }
}

/**
 * Returns a plural phrase for the amount, or an empty string for exactly 0, so the status messages
 * can leave that placeholder blank. Non-zero values, including negatives, go to the plural lookup.
 */
@Composable
internal fun formatVitsAmount(amount: Int): String {
    if (amount == 0) return ""
    val textVits = pluralStringResource(R.plurals.vits_amount, amount, amount)
    return textVits ?: ""
}
