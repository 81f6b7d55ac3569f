/*
 * Draws the body of an empty reviews block from a ProductCardVT.EmptyReviews item: an image and a
 * secondary-colour message in a row, then a 20dp gap and a divider, all on the card background.
 * Only the isLastElement flag changes the layout. It picks either square corners with no bottom
 * inset, or 14dp rounded bottom corners with a 16dp inset that match the 14dp top corners of
 * showEmptyReviewsTitle.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.product.domain.model.ProductCardVT

@Composable
internal fun showEmptyReviews(modifier: Modifier, reviews: ProductCardVT.EmptyReviews) {
    val isLast = reviews.isLastElement
    // The last block gets rounded bottom corners and a bottom inset
    val (shape, paddingBottom) =
        remember(isLast) {
            if (isLast) {
                RoundedCornerShape(
                    bottomStart = 14.dp,
                    bottomEnd = 14.dp,
                ) to 16.dp
            } else {
                // A block that is not last gets no rounding and no bottom inset, so its bottom
                // edge sits flush with whatever follows.
                RoundedCornerShape(0.dp) to 0.dp
            }
        }
    // Background comes before both paddings, so for the last block the colour fills the extra 16dp
    // under the divider and ends in the rounded corners.
    Column(
        modifier =
            modifier
                .background(
                    color = RenreviaTheme.colors.cardBackground,
                    shape = shape
                )
                .padding(bottom = paddingBottom)
                .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This 9dp spacer plus the Row's 9dp top padding put 18dp between the block's top edge and
        // the image.
        Spacer(modifier = Modifier.size(9.dp))
        Row(
            modifier = Modifier.padding(top = 9.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                modifier = Modifier.size(width = 71.dp, height = 41.dp),
                painter = painterResource(R.drawable.ic_no_reviews),
                contentDescription = "No reviews label",
            )
            Text(
                modifier = Modifier.padding(start = 10.dp),
                text =
                    stringResource(
                        R.string.label_product_card_reviews_empty_reviews_message
                    ),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body,
            )
        }

        // A 20dp gap, then a divider closing the block. The divider is drawn for the last block
        // too, with the 16dp inset below it.
        Spacer(modifier = Modifier.size(20.dp))

        Divider(
            color = RenreviaTheme.colors.divider
        )
    }
}
