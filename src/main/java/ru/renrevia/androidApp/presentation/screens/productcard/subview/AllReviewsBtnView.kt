/*
 * Draws the all-reviews block of the product card list: a full-width button on a primary-coloured
 * background. When the block is the list's last element, the background gets rounded bottom
 * corners and extra bottom padding, so the list closes like a card. A click sends OpenAllReviews
 * to eventHandler.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.product.productcard.ProductCardScreenEvent
import ru.renrevia.domain.product.productcard.ProductCardVT

/**
 * The shape and padding pair is remembered per isLastElement and destructured below. If true, the
 * bottom corners are 14dp and the bottom padding is 16dp. If false, the corners are square and the
 * padding is 0dp.
 */
@Composable
internal fun AllReviewsBtn(modifier: Modifier, vt: ProductCardVT.AllReviewsBtn, eventHandler: (ProductCardScreenEvent) -> Unit) =
    remember(vt.isLastElement) { (if (vt.isLastElement) RoundedCornerShape(bottomStart = 14.dp, bottomEnd = 14.dp) else RoundedCornerShape(0)) to (if(vt.isLastElement) 16.dp else 0.dp) }.let { (shape, bottomPadding) ->
        Box(
            modifier = modifier
                .background(RenreviaTheme.colors.primary, shape)
                .padding(top = 22.dp, bottom = bottomPadding)
                .padding(horizontal = 16.dp),
        ) {
            // RoundedCornerShape(25) means 25 percent of the smaller side. At the 48dp height this
            // gives corners of about 12dp.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                onClick = {
                    eventHandler(ProductCardScreenEvent.OpenAllReviews)
                },
                shape = RoundedCornerShape(25),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = RenreviaTheme.colors.buttonBackground,
                    disabledBackgroundColor = RenreviaTheme.colors.buttonDisabled,
                ),
            ) {
                Text(
                    text = "Все отзывы >",
                    style = RenreviaTheme.typography.button,
                )
            }
        }
    }
