/*
 * Draws the collapsible goods section of an order detail screen in Jetpack Compose. OrderItemsList
 * keeps a local expanded flag that the section header toggles, and while it is set it draws one
 * row per order item. Each row puts a photo beside a column with the title and favourite heart, an
 * optional patent badge, an optional best-before label and a price line, followed by a divider. A
 * click on the row and a click on the heart both pass the same item to the same callback. The
 * header arrow turns with an animated angle that follows the flag.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextOverflow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.data.model.PatentTypeEnum
import ru.renrevia.feature.orderdetail.domain.model.OrderItem
import ru.renrevia.utils.formatDecimal

/**
 * The header number comes from itemsCount rather than items.size, so the caller decides which
 * count is shown.
 */
@Composable
internal fun OrderItemsList(itemsCount: Int, items: List<OrderItem>, onItemClick: (OrderItem) -> Unit) {
    // Kept with remember, so it survives recomposition but returns to expanded when the section
    // leaves and re-enters composition. It starts true, so the goods are shown the first time the
    // section appears.
    var isItemsVisible by remember { mutableStateOf(true) }
    // animateContentSize comes last in the chain, so the column's height change animates when the
    // rows appear or disappear on toggle.
    Column(
        Modifier
            .fillMaxWidth()
            .background(color = RenreviaTheme.colors.surface, shape = RectangleShape)
            .padding(horizontal = 16.dp)
            .animateContentSize(),
    ) {
        Spacer(Modifier.height(20.dp))
        OrderSectionHeader(
            count = itemsCount,
            onClick = {
                isItemsVisible = !isItemsVisible
            },
            isVisible = isItemsVisible,
        )
        if (isItemsVisible) {
            Spacer(Modifier.height(2.dp))
            // Each key pairs the id with the position, so repeated ids still get distinct keys.
            // For example, two items with id 5 at positions 1 and 3 get keys (5,1) and (5,3).
            // Moving an item changes its key and discards its remembered state.
            items.forEachIndexed { index, item ->
                key(item.id, index) {
                    OrderItemRow(
                        item = item,
                        onClick = onItemClick,
                    )
                }
            }
        }
    }
}

/**
 * One goods row: the whole row passes its item to onClick, and a divider closes it.
 */
@Composable
private fun OrderItemRow(item: OrderItem, onClick: (OrderItem) -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(color = RenreviaTheme.colors.surface, shape = RectangleShape)
            .padding(top = 12.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(enabled = true, onClick = { onClick(item) }),
        ) {
            // The white rounded background covers the full 60dp box, and the 3dp padding insets
            // the photo to 54dp inside it.
            ProductPhotoView(
                modifier = Modifier
                    .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                    .size(60.dp)
                    .padding(3.dp),
                url = item.photo,
            )

            Spacer(Modifier.width(8.dp))

            // This is the only weighted child of the row, so it takes all the width left after the
            // 60dp photo and the 8dp spacer, whatever the 0.7 value.
            Column(
                modifier = Modifier
                    .weight(0.7f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                OrderItemTitle(item = item, onClick = onClick)

                Spacer(Modifier.height(4.dp))

                OrderItemTags(item = item)

                // The label appears only when the item asks for it, and it shows lifeTime through
                // the best-before text.
                if (item.isShowShelLifeLabel) {
                    Spacer(Modifier.height(6.dp))
                    StatusLabel(item.lifeTime)
                }

                Spacer(Modifier.height(4.dp))

                OrderItemPriceRow(item = item)
            }

        }       
        // Padding comes before height, so there is a 12dp gap, and the background is drawn only on
        // the 1dp line beneath it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .height(1.dp)
                .background(RenreviaTheme.colors.divider, shape = RectangleShape)
        )
    }
}

@Composable
private fun OrderItemTitle(item: OrderItem, onClick: (OrderItem) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        // This is the only weighted child, so the name fills the width left by the heart. It wraps
        // to at most four lines and then ends with an ellipsis.
        Text(
            modifier = Modifier.weight(0.9f),
            text = item.itemName,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title,
            maxLines = 4,
            overflow = TextOverflow.Ellipsis,
        )

        if (item.isShowFavBtn) {
            Spacer(Modifier.width(8.dp))
            ItemStatusIcon(
                item = item,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun OrderItemTags(item: OrderItem) {
    // The flow row holds at most one badge. When patentType is None it stays empty, but the 4dp
    // spacer above it is still drawn.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (item.patentType != PatentTypeEnum.None) {
            PatentBadge(patentType = item.patentType)
        }
    }
}

/**
 * The clip comes before the rectangular background, so the label still gets 4dp rounded corners.
 */
@Composable
fun StatusLabel(text: String) {
    Text(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(RenreviaTheme.colors.labelBackground, RectangleShape)
            .padding(horizontal = 6.dp, vertical = 7.dp),
        text = stringResource(R.string.str_best_before, text),
        style = RenreviaTheme.typography.caption,
        color = RenreviaTheme.colors.labelText,
    )
}

@Composable
private fun OrderItemPriceRow(item: OrderItem) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The amount is shown through the rub_amount string resource.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = stringResource(R.string.rub_amount, item.amount),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textSecondary,
        )
        // This weighted spacer pushes the old and current prices to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // The old price shows only when it is strictly higher. With 120.0 against 99.0 both prices
        // appear, but with 99.0 against 99.0 only the current price appears. The 4dp spacer is
        // drawn either way.
        if (item.oldPrice > item.price) {
            OldPriceText(price = item.oldPrice)
        }
        Spacer(modifier = Modifier.width(4.dp))
        PriceText(
            price = item.price,
            priceStyle = RenreviaTheme.typography.price,
        )

    }
}

@Composable
internal fun OrderSectionHeader(
    count: Int,
    isVisible: Boolean,
    onClick: () -> Unit,
) {
    // The angle is 0 when expanded and 180 when collapsed, so the icon turns half a turn as the
    // flag flips.
    val angle by animateFloatAsState(
        targetValue = if (isVisible) 0f else 180f,
        label = "",
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableEnabled(enabled = true, onClick = onClick),
    ) {
        // count is used both to pick the plural form and as the format argument.
        Text(
            modifier = Modifier.weight(0.8f),
            text = pluralStringResource(R.plurals.order_items_list, count, count),
            style = RenreviaTheme.typography.header,
            color = RenreviaTheme.colors.textTitle,
        )
        Spacer(Modifier.width(20.dp))
        Icon(
            modifier = Modifier
                .size(24.dp)
                .rotate(angle),
            painter = painterResource(R.drawable.m199_arrow_down_s24),
            contentDescription = null,
            tint = RenreviaTheme.colors.iconTint,
        )
    }
}

@Composable
private fun ItemStatusIcon(
    item: OrderItem,
    onClick: (OrderItem) -> Unit,
) {
    // Favourite items get the filled heart, and all other items get the outline heart.
    val painter = if (item.isInFavorites)  {
        painterResource(id = R.drawable.m150_heart_s24)
    } else {
        painterResource(id = R.drawable.m185_heart_outline_s24)
    }

    // Color.Unspecified leaves the outline drawable in its own colours.
    val iconColor =
        if (item.isInFavorites) RenreviaTheme.colors.iconRed
        else Color.Unspecified

    // The heart has its own click handler without a ripple, and it passes the item to the same
    // callback as the row.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .clickableEnabled(
                enabled = true,
                showIndication = false,
                onClick = {
                    onClick(item)
                }),
        tint = iconColor,
    )
}

/**
 * It is a RowScope extension because it aligns itself to the row's bottom through
 * align(Alignment.Bottom).
 */
@Composable
internal fun RowScope.OldPriceText(price: Double) {
    // The colour is read here because the theme is read in composable scope, and the drawBehind
    // lambda is not composable.
    val lineColor = RenreviaTheme.colors.textSecondary
    Text(
        text = formatDecimal(price) + stringResource(R.string.rub),
        modifier = Modifier
            .align(Alignment.Bottom)
            .padding(bottom = 2.dp)
            .drawBehind {
                // strike-through line across the old price
                drawLine(
                    color = lineColor,
                    start = Offset(0f, size.height / 2),
                    end = Offset(size.width, size.height / 2),
                    strokeWidth = 1.dp.toPx(),
                )
            },
        style = RenreviaTheme.typography.caption,
        color = RenreviaTheme.colors.textSecondary,
    )
}

@Composable
private fun PatentBadge(patentType: PatentTypeEnum) {
    // A 70dp radius is large for a badge this small, so the badge gets rounded ends.
    val shape = RoundedCornerShape(70.dp)
    Row(
        modifier = Modifier
            .clip(shape)
            .background(color = RenreviaTheme.colors.badgeBackground, shape = RectangleShape)
            .padding(horizontal = 6.dp)
            .padding(bottom = 3.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // PackPatent and FormPackP get their own icons, and any other value gets the fallback
        // certificate icon.
        Icon(
            painter = painterResource(
                id = when (patentType) {
                    PatentTypeEnum.PackPatent -> R.drawable.m294_patent_s16
                    PatentTypeEnum.FormPackP -> R.drawable.m203_certificate_s16
                    else -> R.drawable.m204_certificate_s16
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .padding(top = 1.dp),
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The label uses the same mapping as the icon above, so adding a patent type means
        // updating both when blocks.
        Text(
            text = stringResource(
                id = when (patentType) {
                    PatentTypeEnum.PackPatent -> R.string.security_patent
                    PatentTypeEnum.FormPackP -> R.string.form_pack_p
                    else -> R.string.form_pack_v
                }
            ),
            modifier = Modifier
                .padding(top = 3.dp),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.caption,
        )
    }
}
