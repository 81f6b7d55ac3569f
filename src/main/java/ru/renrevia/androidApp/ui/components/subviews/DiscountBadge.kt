/*
 * Draws a rounded discount label whose fill, border and text colors depend on the DiscountType
 * subtype, and whose text is the discount_percent string resource filled with the type's percent.
 * Each color has its own when expression, and each else branch falls back to the plain Discount
 * look.
 */
package ru.renrevia.androidApp.ui.components.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.paleGreen
import ru.renrevia.androidApp.ui.paleRed
import ru.renrevia.feature.core.domain.model.DiscountType

@Composable
fun DiscountBadge(
    modifier: Modifier = Modifier,
    type: DiscountType
) {
    // GreatDiscount takes the theme primary as its fill, so its text below must be white to stay
    // readable.
    val backgroundColor = when (type) {
        is DiscountType.Discount -> Color.White
        is DiscountType.NormalDiscount -> paleRed
        is DiscountType.GreatDiscount -> RenreviaTheme.colors.primary
        is DiscountType.SuperDiscount -> paleGreen
        else -> Color.White
    }
    // SuperDiscount's border matches its paleGreen fill, so that badge shows no visible outline.
    // Every other case gets a primary border.
    val borderColor = when (type) {
        is DiscountType.Discount -> RenreviaTheme.colors.primary
        is DiscountType.NormalDiscount -> RenreviaTheme.colors.primary
        is DiscountType.GreatDiscount -> RenreviaTheme.colors.primary
        is DiscountType.SuperDiscount -> paleGreen
        else -> RenreviaTheme.colors.primary
    }
    // Text color contrasts with the fill: white on the primary and paleGreen fills, primary on the
    // white and paleRed fills.
    val textColor = when (type) {
        is DiscountType.Discount -> RenreviaTheme.colors.primary
        is DiscountType.NormalDiscount -> RenreviaTheme.colors.primary
        is DiscountType.GreatDiscount -> Color.White
        is DiscountType.SuperDiscount -> Color.White
        else -> RenreviaTheme.colors.primary
    }
    val cornerRadius = 15.dp
    val shape = RoundedCornerShape(cornerRadius)
    // Clipping to the shape first keeps the background inside the rounded corners. The border
    // reuses the same shape so its outline follows the curve.
    Box(
        modifier = modifier
            .clip(shape)
            .border(width = 1.dp, color = borderColor, shape = shape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = 5.dp, vertical = 1.dp),
            style = RenreviaTheme.typography.body,
            text = stringResource(R.string.discount_percent, type.percent),
            color = textColor
        )
    }
}
