/*
 * Renders the goods section of an order detail screen as a list the user can collapse.
 * OrderGoodsInfo draws a header with the position count and an arrow, and while expanded it adds
 * one OrderItemRow for each entry in viewState.items. The expanded flag is local UI state held
 * with remember. Rows change nothing themselves: taps go out as OrderDetailEvent values through
 * the callback the caller supplies, either ItemClick for the row or SetItemIsFavorite for the
 * heart icon. Each price is formatted by getPrice and split at the dot into a large ruble part and
 * a smaller kopeck part.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail.subviews

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductPatentLabelView
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailEvent
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailViewState
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderItem
import ru.renrevia.utils.getPrice

/**
 * Section container: the header row toggles the expanded flag, and the item rows are composed only
 * while that flag is true.
 */
@Composable
fun OrderGoodsInfo(
    viewState: OrderDetailViewState,
    obtainEvent: (OrderDetailEvent) -> Unit,
) {
    // Starts as true, so the list is open on first display. It is held with remember rather than
    // rememberSaveable, so a configuration change or leaving composition resets it to expanded.
    var expanded by remember { mutableStateOf(true) }
    // Animates the arrow between 0 and 180 degrees. The ic_arrow_back icon is drawn unrotated
    // while expanded and flipped while collapsed. The empty label only names the animation for
    // tooling.
    val rotation by animateFloatAsState(targetValue = if (expanded) 0f else 180f, label = "")
    // animateContentSize smooths the height change when the rows are added or removed by toggling.
    Column(
        Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.color.white)
            .padding(horizontal = 16.dp)
            .animateContentSize(),
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            Modifier
                .fillMaxWidth()
                .clickableEnabled(true) {
                    // Flipping this one flag drives both the row visibility below and the arrow
                    // rotation target above.
                    expanded = !expanded
                },
        ) {
            // goodsCount is passed twice. The first use selects the plural form and the second
            // fills the format argument, so 3 picks the form for 3 and also prints "3".
            Text(
                text = pluralStringResource(id = R.plurals.text_goods_pos_count,
                    viewState.goodsCount, viewState.goodsCount),
                modifier = Modifier.weight(0.8f),
                style = RenreviaTheme.typography.h4,
                color = RenreviaTheme.color.black,
            )
            Spacer(modifier = Modifier.width(20.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = null,
                tint = RenreviaTheme.color.textAndIconSecondary,
                modifier = Modifier
                    .size(24.dp)
                    .rotate(rotation),
            )
        }
        // Collapsing removes the rows from composition entirely rather than hiding them.
        if (expanded) {
            Spacer(modifier = Modifier.height(2.dp))
            // Each row is keyed by id together with its index, so two items with the same id still
            // get distinct composition identities.
            viewState.items.forEachIndexed { index, item ->
                key(item.id, index) { OrderItemRow(item, obtainEvent) }
            }
        }

    }
}

/**
 * Draws one order item: photo, name with an optional favorite toggle, patent chips, an optional
 * shelf-life badge, quantity, an optional old price and the current price. A 1dp divider closes
 * the row.
 */
@Composable
fun OrderItemRow(
    item: OrderItem,
    onEvent: (OrderDetailEvent) -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.color.white)
            .padding(top = 12.dp)
    ) {
        // A tap anywhere on the row sends ItemClick carrying the whole item; the heart icon
        // further down has its own click handler.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(true) { onEvent(OrderDetailEvent.ItemClick(item)) },
        ) {
            ProductPhotoView(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(10))
                    .size(60.dp)
                    .padding(3.dp),
                photoUrl = item.photo,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // This is the only weighted child in the row, so it takes all the width left after the
            // 60dp photo and the 8dp spacer, whatever the weight value.
            Column(modifier = Modifier.weight(0.7f)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Long names wrap up to four lines and then end in an ellipsis.
                    Text(
                        text = item.itemName,
                        modifier = Modifier.weight(0.9f),
                        color = RenreviaTheme.color.textAndIconPrimary,
                        style = RenreviaTheme.typography.bodyDemiBold2,
                        maxLines = 4,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // The heart appears only when isShowFavBtn is true. A favorite shows the
                    // filled drawable tinted blue. Otherwise the outline drawable keeps its own
                    // colors, because Color.Unspecified applies no tint.
                    if (item.isShowFavBtn) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Icon(
                            painter = painterResource(
                                id = if (item.isInFavorites) {
                                    R.drawable.ic_favorites_fill
                                } else {
                                    R.drawable.ic_favorites
                                }
                            ),
                            contentDescription = null,
                            tint = if (item.isInFavorites) {
                                RenreviaTheme.color.blue
                            } else {
                                Color.Unspecified
                            },
                            modifier = Modifier
                                .size(24.dp)
                                .clickableEnabled(true) {
                                    onEvent(OrderDetailEvent.SetItemIsFavorite(item))
                                },
                        )
                    }

                }
                Spacer(
                    modifier = Modifier
                        .height(4.dp)
                )
                // FlowRow wraps chips onto new lines, with 4dp gaps horizontally and vertically.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Each patent label yields a white chip with its name. LMP and VZN types add a
                    // second colored chip from string resources, and other types add nothing, so
                    // one LMP label shows as two chips.
                    item.patentLabels.forEach { patentLabel ->
                        ProductPatentLabelView(
                            modifier = Modifier,
                            shape = RoundedCornerShape(2.dp),
                            text = patentLabel.name,
                            color = Color.White
                        )
                        when (patentLabel.patentTypeEnum) {
                            PatentTypeEnum.LMP -> {
                                ProductPatentLabelView(
                                    modifier = Modifier,
                                    shape = RoundedCornerShape(2.dp),
                                    text = stringResource(id = R.string.text_lmp),
                                    color = RenreviaTheme.color.violet
                                )
                            }
                            PatentTypeEnum.VZN -> {
                                ProductPatentLabelView(
                                    modifier = Modifier,
                                    shape = RoundedCornerShape(2.dp),
                                    text = stringResource(id = R.string.text_vzn),
                                    color = RenreviaTheme.color.grass
                                )
                            }
                            else -> {}
                        }
                    }
                }
                // The shelf-life badge inserts item.lifeTime into the txt_shl_life_week format
                // string, drawn on a yellow background clipped to rounded corners.
                if (item.isShowShelLifeLabel) {
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = stringResource(id = R.string.txt_shl_life_week, item.lifeTime),
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(RenreviaTheme.color.yellowSecond, RectangleShape)
                            .padding(horizontal = 6.dp, vertical = 7.dp),
                        color = RenreviaTheme.color.yellowThird,
                        style = RenreviaTheme.typography.caption,
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // Quantity sits at the left, and the weighted spacer pushes the old and current
                // prices to the right edge.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(id = R.string.quantity_goods_pos, item.amount),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = RenreviaTheme.color.textAndIconTertiary,
                        style = RenreviaTheme.typography.bodyRegular3,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    if (item.isShowOldPrice) {
                        // The old price is built as the getPrice output plus a space plus the
                        // short ruble string.
                        val oldPrice = getPrice(item.oldPrice) + " " + stringResource(id = R.string.text_ruble_short)
                        // The color is read here, during composition, because the drawBehind
                        // lambda below runs in the draw phase.
                        val color = RenreviaTheme.color.lineColor
                        Text(
                            text = oldPrice,
                            modifier = Modifier
                                .align(Alignment.Bottom)
                                .padding(bottom = 2.dp)
                                .drawBehind {
                                    // Draws a 1dp line across the full width at the bottom edge of
                                    // the old-price text bounds. The text itself is lifted by 2dp
                                    // of bottom padding.
                                    drawLine(
                                        color = color,
                                        start = Offset(0f, size.height),
                                        end = Offset(size.width, size.height),
                                        strokeWidth = 1.dp.toPx()
                                    )
                                },
                            color = RenreviaTheme.color.textAndIconTertiary,
                            style = RenreviaTheme.typography.caption,
                        )
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    // The formatted price is split on its dot: "1250.50" gives rub "1250" and kop
                    // "50".
                    val price = getPrice(item.price)
                    // Rubles are shown before the dot, kopecks after it
                    val rub = price.substringBefore(".")
                    val kop = price.substringAfter(".")
                    Text(
                        text = rub, color = RenreviaTheme.color.textAndIconPrimary,
                        style = RenreviaTheme.typography.bodyMainLight,
                    )
                    // A kopeck part of exactly "00" shows only the ruble suffix, via text_rub with
                    // an empty argument. So "99.00" reads as 99 plus the ruble sign, while "99.50"
                    // passes "50" to text_kop.
                    Text(
                        text = if (kop == "00") {
                            stringResource(id = R.string.text_rub, "")
                        } else {
                            stringResource(id = R.string.text_kop, kop)
                        }, color = RenreviaTheme.color.textAndIconPrimary,
                        style = RenreviaTheme.typography.bodyRegular3,
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .padding(bottom = 1.dp)
                    )
                }
            }
        }
        // A 1dp divider 12dp below the content, drawn after every item including the last.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .height(1.dp)
                .background(RenreviaTheme.color.borderDisabled)
        )
    }

}
