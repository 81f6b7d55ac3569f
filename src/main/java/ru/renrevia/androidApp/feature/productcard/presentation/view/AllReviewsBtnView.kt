/*
 * Draws a product card row holding a full-width, pill-shaped button labelled "Все отзывы"; tapping
 * it calls the supplied callback. When the row is the card's last element, its background gets
 * rounded bottom corners and extra bottom padding.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.product.domain.model.ProductCardVT

@Composable
fun AllReviewsBtnView(
    modifier: Modifier,
    btn: ProductCardVT.AllReviewsBtn,
    function: (Unit) -> Unit
) {
    // Keyed on isLastElement, so the shape and padding are rebuilt only when that flag changes.
    val (shape, bottomPadding) = remember(btn.isLastElement) {
        // For example, false gives square corners and 0.dp bottom padding, so the row joins the
        // element below; true gives 14.dp bottom corners and 16.dp padding.
        val shape = if (!btn.isLastElement) RoundedCornerShape(0.dp)
        else RoundedCornerShape(bottomEnd = 14.dp, bottomStart = 14.dp)
        val bottomPadding = if (!btn.isLastElement) 0.dp else 16.dp
        shape to bottomPadding
    }

    Box(
        modifier = modifier
            .background(color = RenreviaTheme.colors().background, shape = shape)
            .padding(top = 22.dp, bottom = bottomPadding)
            .padding(horizontal = 16.dp)
    ) {
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = RenreviaTheme.colors().primary,
                disabledContainerColor = RenreviaTheme.colors().buttonPrimaryText
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
            onClick = { function(Unit) },
        ) {
            Text(
                text = "Все отзывы",
                style = RenreviaTheme.typography().b2
            )
        }
    }
}
