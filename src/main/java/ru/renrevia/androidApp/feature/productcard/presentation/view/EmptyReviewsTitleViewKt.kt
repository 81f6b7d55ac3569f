/*
 * Draws the heading of an empty reviews block. It is a Box painted with the card background,
 * rounded only at its top corners (14dp) and inset 16dp at the top and sides. The Box holds the
 * localized empty-reviews title in the theme title style.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
internal fun showEmptyReviewsTitle(modifier: Modifier) {
    // Background is applied before padding, so the card colour and rounded corners also cover the
    // 16dp insets. The bottom corners stay square.
    Box(
        modifier =
            modifier
                .background(
                    color = RenreviaTheme.colors.cardBackground,
                    shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
                )
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
    ) {
        // fillMaxWidth makes the title span the whole width left inside the horizontal padding.
        Text(
            text = stringResource(R.string.label_product_card_reviews_empty_title),
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )
    }
}
