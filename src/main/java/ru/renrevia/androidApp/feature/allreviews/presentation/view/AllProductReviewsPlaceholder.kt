/*
 * Draws a scrollable loading skeleton for the all-reviews screen, using fixed counts rather than
 * data. A title row pairs the real heading text with a 180 by 21 dp PlaceholderBox. Below it,
 * three general-info placeholders sit side by side, with vertical dividers between them. Ten
 * review-list placeholders follow, with horizontal dividers between them, and a trailing spacer
 * ends the column.
 */
package ru.renrevia.androidApp.feature.allreviews.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.productreview.ReviewGeneralInfoPlaceholder
import ru.renrevia.androidApp.ui.components.productreview.ReviewListItemPlaceholder
import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
fun AllProductReviewsPlaceholder() {
    // The whole column scrolls as one. This keeps the fixed set of placeholders reachable when
    // together they are taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
    ) {
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With weight(1f), the title takes whatever width the 180 dp box and the 6 dp end
            // padding leave. A long title therefore wraps instead of pushing the box out of the
            // row.
            Text(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .weight(1f),
                text = stringResource(R.string.all_product_reviews),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title,
            )

            PlaceholderBox(
                6.dp,
                Modifier.size(180f.dp, 21f.dp),
                true,
            )
        }

        // IntrinsicSize.Min gives the row a definite height equal to its tallest child. This lets
        // each VerticalDivider match the height of the info blocks beside it.
        Row(
            modifier = Modifier
                .padding(top = 9.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            repeat(3) { index ->
                ReviewGeneralInfoPlaceholder()

                // For indices 0, 1 and 2, a divider follows only 0 and 1. That gives two dividers
                // between three blocks and none after the last.
                if (index < 2) {
                    VerticalDivider(
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                            vertical = 6.dp
                        ),
                        color = RenreviaTheme.colors.divider,
                    )
                }
            }
        }

        repeat(10) { index ->
            ReviewListItemPlaceholder()

            // The same pattern applies here: ten items get nine dividers, and nothing follows the
            // final item.
            if (index < 9) {
                HorizontalDivider(
                    modifier = Modifier.padding(top = 18.dp),
                    color = RenreviaTheme.colors.divider,
                )
            }
        }

        // An extra 82 dp of empty space is added after the last item, at the end of the scrollable
        // content.
        Spacer(Modifier.size(82f.dp))
    }
}
