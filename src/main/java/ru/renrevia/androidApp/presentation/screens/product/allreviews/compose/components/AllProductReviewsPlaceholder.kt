/*
 * Builds a stateless, scrollable loading skeleton that follows the reviews screen's layout. From
 * top to bottom it shows the real title next to a gradient bar, a row of three summary
 * placeholders, ten review item placeholders and a bottom spacer. The only remembered state is the
 * scroll position.
 */
package ru.renrevia.androidApp.presentation.screens.product.allreviews.compose.components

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.productreview.ReviewGeneralInfoPlaceholder
import ru.renrevia.androidApp.ui.components.productreview.ReviewListItemPlaceholder

import unnamed.GradientPlaceholder

// Skeleton of the reviews screen shown while the data is loading.
@Composable
fun allProductReviewsPlaceholder() {
    // The horizontal padding comes after verticalScroll, so it insets the content inside the
    // scrolling area rather than the scroll container itself.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.all_product_reviews_screen_title),
                modifier = Modifier
                    .padding(end = 6.dp)
                    .weight(1f),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            GradientPlaceholder(6.dp, Modifier.size(180.dp, 21.dp), true)
        }
        // IntrinsicSize.Min gives the row a finite height equal to its tallest placeholder. The
        // vertical dividers can then stretch to that height, because inside a vertical scroll the
        // height would otherwise be unbounded.
        Row(
            modifier = Modifier
                .padding(top = 9.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // Dividers go only between items: i = 0 and 1 add one and i = 2 does not, which gives
            // three placeholders and two dividers.
            for (i in 0 until 3) {
                ReviewGeneralInfoPlaceholder()
                if (i < 2) {
                    VerticalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                        color = RenreviaTheme.colors.divider
                    )
                }
            }
        }
        // The same rule applies here: ten item placeholders and nine dividers, with none after the
        // last item.
        for (i in 0 until 10) {
            ReviewListItemPlaceholder()
            if (i < 9) {
                HorizontalDivider(
                    modifier = Modifier.padding(top = 18.dp),
                    color = RenreviaTheme.colors.divider
                )
            }
        }
        // The empty 82dp at the bottom keeps the last placeholder from ending right at the scroll
        // edge.
        Spacer(Modifier.height(82.dp))
    }
}
