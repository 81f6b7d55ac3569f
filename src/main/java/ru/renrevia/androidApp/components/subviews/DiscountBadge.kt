/*
 * Shows a discount badge as a small card. The background, border and text colours all come from
 * the badge's discountType through the three colour helpers, and the label comes from
 * getLabelText. Each helper takes the same discountType, so the badge's whole colour scheme
 * follows from that one value.
 */
package ru.renrevia.androidApp.components.subviews

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.presentation.adapters.core.productitem.getDiscountBackgroundColor
import ru.renrevia.androidApp.presentation.adapters.core.productitem.getDiscountBorderColor
import ru.renrevia.androidApp.presentation.adapters.core.productitem.getTextDiscountColor
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.product.getLabelText
import ru.renrevia.domain.core.models.badges.BadgeModel

@Composable
fun DiscountBadge(badge: BadgeModel.DiscountBadge){

    // LocalContext.current can only be read during composition. It is captured here so
    // getLabelText can resolve the label string.
    val context = LocalContext.current

    val discountBackgroundColor = getDiscountBackgroundColor(discount = badge.discountType)
    val discountBorderColor = getDiscountBorderColor(discount = badge.discountType)

    // Only the end corners are rounded, which leaves the start edge square. The 2 dp top padding
    // moves the card down, apart from anything above it.
    Card(
        modifier = Modifier.padding(top = 2.dp),
        shape = RoundedCornerShape(topEnd = 15.dp, bottomEnd = 15.dp),
        backgroundColor = discountBackgroundColor,
        border = BorderStroke(1.dp, discountBorderColor),
        elevation = 2.dp,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 4.dp),
            text = badge.getLabelText(context = context),
            color = getTextDiscountColor(discount = badge.discountType),
            style = RenreviaTheme.typography.body10Normal
        )
    }
}
