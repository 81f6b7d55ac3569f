/*
 * Shows a horizontal carousel of items waiting for a review and cross-fades it with shimmer
 * placeholders while loading. The header overload puts a title and a total count above the plain
 * carousel and delegates to it. The plain carousel starts at index 0 when called from the header,
 * and the header sends both card taps and action taps to the same item callback. Both placeholder
 * composables draw shimmer stubs in the same sizes as the real layout.
 */
package ru.renrevia.androidApp.ui.components.itemsforreview

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.utils.compose.clickableEnabled

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.userreviews.model.ItemsForReviewItem

import unnamed.ShimmerBox

// Shimmer placeholder shaped like a single carousel card.
@Composable
fun ItemForReviewPlaceholder() {
    // The 135 dp width matches the itemWidth used for real cards, so stubs and cards line up when
    // the fade swaps them.
    Column(
        modifier = Modifier
            .width(135.dp)
            .background(RenreviaTheme.colors.surface, RoundedCornerShape(10.dp)),
    ) {
        ShimmerBox(10.dp, Modifier.fillMaxWidth().height(94.dp), true)
        Spacer(modifier = Modifier.height(8.dp))
        ShimmerBox(4.dp, Modifier.padding(horizontal = 8.dp).height(12.dp).fillMaxWidth(), true)
        Spacer(modifier = Modifier.height(8.dp))
        ShimmerBox(4.dp, Modifier.padding(horizontal = 8.dp).height(18.dp).width(100.dp), true)
        Spacer(modifier = Modifier.height(12.dp))
    }
}

@Composable
fun ItemsForReviewCarousel(
    modifier: Modifier,
    items: List<ItemsForReviewItem>,
    selectedIndex: Int,
    isLoading: Boolean = false,
    onItemClick: (ItemsForReviewItem) -> Unit,
    onActionClick: (ItemsForReviewItem) -> Unit,
) {

    // The content lambda receives the target state as `it`, and the branch below reads `it` rather
    // than isLoading. This lets the outgoing content keep its own branch while the fade runs.
    AnimatedContent(
        targetState = isLoading,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) {
        if (!it) {
            // The 135 is kept as a float and turned into dp per card, giving the same width as
            // ItemForReviewPlaceholder.
            val itemWidth = 135f
            LazyRow(
                modifier = Modifier,
                state = rememberLazyListState(initialFirstVisibleItemIndex = selectedIndex),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                itemsIndexed(
                    items = items,
                    key = { index, item -> item.id ?: index },
                    itemContent = { _, item ->
                        ItemForReviewCarouselCard(
                            modifier = Modifier.width(itemWidth.dp),
                            item = item,
                            onClick = remember(onItemClick, item) { { onItemClick(item) } },
                            onCardIconClick = remember(onActionClick, item) { { onActionClick(item) } },
                        )
                    },
                )
            }
        } else {
            ItemsForReviewCarouselPlaceholder()
        }
    }
}

// Shimmer placeholder for the whole carousel: a title stub followed by a row of card stubs.
@Composable
fun ItemsForReviewCarouselPlaceholder() {
    Column {
        // This stub stands in for the header title row.
        ShimmerBox(6.dp, Modifier.padding(horizontal = 16.dp).height(18.dp).width(160.dp), true)
        Spacer(modifier = Modifier.height(12.dp))
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Only one card stub is emitted, whatever the number of items that will load.
            item {
                ItemForReviewPlaceholder()
            }
        }
    }
}

/**
 * The carousel under a header with the number of items waiting for a review; tapping the header
 * opens the review list, tapping a card or its action opens that item.
 */
@Composable
fun ItemsForReviewCarousel(
    modifier: Modifier,
    items: List<ItemsForReviewItem>,
    totalCount: Int,
    isLoading: Boolean = false,
    onItemClick: (ItemsForReviewItem) -> Unit,
    onOpenReviewList: () -> Unit,
) {
    Column(modifier) {
        // clickableEnabled comes before padding, so the tap area includes the padded edges of the
        // header row.
        Row(Modifier.fillMaxWidth().clickableEnabled(onClick = onOpenReviewList).padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(stringResource(R.string.vits_for_review_top_title), Modifier.weight(1f), style = RenreviaTheme.typography.title)
            // totalCount is passed in separately from items, so the shown number can differ from
            // the cards in the row.
            Text("$totalCount", color = RenreviaTheme.colors.textAccent, style = RenreviaTheme.typography.title)
        }
        // onItemClick is passed as both the card and the action callback, so either tap opens the
        // item. The row always starts at the first card.
        ItemsForReviewCarousel(
            modifier = Modifier.fillMaxWidth(),
            items = items,
            selectedIndex = 0,
            isLoading = isLoading,
            onItemClick = onItemClick,
            onActionClick = onItemClick,
        )
    }
}
