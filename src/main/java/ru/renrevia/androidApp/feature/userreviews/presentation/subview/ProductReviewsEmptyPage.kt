/*
 * Shows the empty state of the product-reviews tab and, when there are items to review, a carousel
 * of them underneath. The outer Column splits its height: the placeholder Box has weight(1f), so
 * it takes whatever height the carousel leaves. This pins the carousel to the bottom and centres
 * the illustration and hint above it. Carousel item taps become ItemForReviewClick events and
 * action taps become IgnoreReviewClick events, both sent through onEvent. The selection comes in
 * as index and is never changed here.
 */
package ru.renrevia.androidApp.feature.userreviews.presentation.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.itemsforreview.ItemsForReviewCarousel
import ru.renrevia.domain.userreviews.model.ItemsForReviewItem
import ru.renrevia.feature.userreviews.domain.model.UserReviewsScreenEvent

@Composable
fun ProductReviewsEmptyPage(
    modifier: Modifier,
    list: List<ItemsForReviewItem>,
    index: Int,
    onEvent: (UserReviewsScreenEvent) -> Unit,
) = Column(
    modifier = modifier,
) {

    // Weighted children are measured after unweighted ones, so the Box gets the height left over
    // after the carousel. When the list is empty, the Box gets the whole Column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        contentAlignment = Alignment.Center
    ) {

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image sizing matches the pharmacy empty page: the width left after 48 dp on each
            // side, at a fixed 212 dp height.
            Image(
                modifier = Modifier
                    .padding(horizontal = 48.dp)
                    .height(212.dp)
                    .fillMaxWidth(),
                painter = painterResource(id = R.drawable.mocks),
                contentDescription = null,
            )

            // This gap is 14 dp, the same as the carousel's top padding, while the pharmacy page
            // uses 24 dp.
            Spacer(modifier = Modifier.height(14.dp))

            Text(
                modifier = Modifier
                    .padding(horizontal = 40.dp),
                text = stringResource(R.string.user_reviews_items_reviews_empty_tip),
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.bodyMedium,
                color = RenreviaTheme.colors.textSecondary
            )
        }
    }

    // With an empty list no carousel is composed, so index is never used and only the centred
    // placeholder shows.
    if (list.isNotEmpty()) {

        // index goes through unchanged as selectedIndex and is not range-checked here.
        ItemsForReviewCarousel(
            modifier = Modifier
                .padding(top = 14.dp, bottom = 16.dp)
                .fillMaxWidth(),
            items = list,
            selectedIndex = index,
            onItemClick = {
                onEvent.invoke(
                    UserReviewsScreenEvent.ItemForReviewClick(it)
                )
            },
            onActionClick = {
                onEvent.invoke(
                    UserReviewsScreenEvent.IgnoreReviewClick(it)
                )
            }
        )
    }
}
