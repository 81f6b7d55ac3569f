/*
 * Draws fixed skeleton layouts made of placeholder blocks laid out in the shape of a reviews
 * screen. ReviewsPlaceholder is the entry point: it puts RatingBarPlaceholder above a LazyColumn
 * holding one ReviewsListPlaceholder and one ReviewCardPlaceholder. ReviewsListPlaceholder in turn
 * shows a title bar over a horizontal row with a single ShortReviewPlaceholder. There is no state;
 * every size is a fixed dp value, and the only inputs are the modifier and top padding passed to
 * ReviewsPlaceholder.
 */
package ru.renrevia.androidApp.feature.userreviews.presentation.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

import ru.renrevia.androidApp.ui.components.PlaceholderBox

/**
 * Draws a card 135dp wide whose height comes only from its children: 94 + 8 + 12 + 8 + 18 + 12 =
 * 152dp. The rounded background is drawn but not clipped, so the top block passes its own 10dp
 * radius to keep the corners matching.
 */
@Composable
fun ShortReviewPlaceholder() {
    Column(
        modifier = Modifier.width(135.dp)
            .background(RenreviaTheme.colors.cardBackground, RoundedCornerShape(10.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PlaceholderBox(
            radius = 10.dp,
            modifier = Modifier.fillMaxWidth().height(94.dp),
            showAnimation = true
        )
        Spacer( modifier = Modifier.height(8.dp))
        // Padding comes before fillMaxWidth, so the bar fills what is left after the insets: 135 -
        // 16 = 119dp wide.
        PlaceholderBox(
            radius = 4.dp,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp)
                .height(12.dp)
                .fillMaxWidth(),
            showAnimation = true
        )
        Spacer( modifier = Modifier.height(8.dp))
        // The fixed 100dp width fits inside the 119dp left after the insets, so this bar is
        // shorter than the one above.
        PlaceholderBox(
            radius = 4.dp,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp)
                .height(18.dp).width(100.dp),
            showAnimation = true
        )
        // The column has no bottom padding, so this spacer is what leaves room between the last
        // bar and the card's bottom edge.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

@Composable
fun ReviewsListPlaceholder() {
    // Padding is applied before fillMaxWidth, so the 14dp and 4dp gaps sit outside the full-width
    // area.
    Column(
        modifier = Modifier
            .padding(top = 14.dp, bottom = 4.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PlaceholderBox(
            radius = 6.dp,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .height(18.dp)
                .width(160.dp),
            showAnimation = true
        )
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        // The 16dp horizontal content padding matches the title bar's start inset, so the first
        // card lines up with the title. spacedBy changes nothing while the row holds one item.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item { ShortReviewPlaceholder() }
        }
    }
}

@Composable
fun ReviewCardPlaceholder() {
    // Modifier order matters here. The first padding sits outside the background and leaves a 10dp
    // gap above the card. The second sits inside it and insets the content. Swapping them would
    // move the gap inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .background(
                color = RenreviaTheme.colors.cardBackground,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PlaceholderBox(
            radius = 4.dp,
            modifier = Modifier
                .height(12.dp)
                .width(100.dp),
            showAnimation = true
        )
        
        Spacer(modifier = Modifier.height(8.dp))
        
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PlaceholderBox(
                radius = 6.dp,
                modifier = Modifier.size(50.dp),
                showAnimation = true
            )
            
            // weight(1f) gives this column all the row width left after the 50dp square and the
            // 8dp start padding.
            Column(
                modifier = Modifier.padding(start = 8.dp).weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PlaceholderBox(
                    radius = 4.dp,
                    modifier = Modifier
                        .height(16.dp)
                        .fillMaxWidth(),
                    showAnimation = true
                )
                
                Spacer(modifier = Modifier.height(6.dp))
                
                PlaceholderBox(
                    radius = 4.dp,
                    modifier = Modifier
                        .height(16.dp)
                        .fillMaxWidth(0.6f),
                    showAnimation = true
                )
                
                Spacer(modifier = Modifier.height(8.dp))
                
                // This block is drawn directly instead of through PlaceholderBox. It has no
                // content of its own; clip comes before shimmer, so the effect is limited to the
                // 4dp rounded shape.
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .width(110.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .shimmer(true)
                )
            }
        }
        
        Spacer(modifier = Modifier.height(12.dp))
        
        // Draws three text lines, with the last (index 2) at 60% width. Spacers go only between
        // lines, so the block is 3 × 14 + 2 × 6 = 54dp tall.
        repeat(3) { index ->
            PlaceholderBox(
                radius = 4.dp,
                modifier = Modifier
                    .height(14.dp)
                    .fillMaxWidth(if (index == 2) 0.6f else 1f),
                showAnimation = true
            )
            if (index < 2) {
                Spacer(modifier = Modifier.height(6.dp))
            }
        }
    }
}

/**
 * Splits the width into two equal halves, each centring a 120dp bar, with a 2dp full-width
 * separator drawn below.
 */
@Composable
fun RatingBarPlaceholder() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each half gets weight 1, so on a 360dp width each is 180dp and its bar has 30dp on
            // either side. The vertical padding makes each half 20 + 16 = 36dp tall.
            repeat(2) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    PlaceholderBox(
                        radius = 4.dp,
                        modifier = Modifier
                            .height(20.dp)
                            .width(120.dp),
                        showAnimation = true
                    )
                }
            }
        }
        
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(RenreviaTheme.colors.iconSeparator, RectangleShape)
        )
    }
}

/**
 * The caller must supply the modifier, which sets the outer size. topPadding defaults to 0dp and
 * is applied as list content padding only. The rating bar sits outside the LazyColumn, so it does
 * not scroll with the list.
 */
@Composable
fun ReviewsPlaceholder(modifier: Modifier, topPadding: Dp = 0.dp) {
    Column(
        modifier = modifier.background(RenreviaTheme.colors.backgroundSecondary, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RatingBarPlaceholder()
        // fillMaxSize here takes the height the column has left below the rating bar, because the
        // bar is measured first.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(top = topPadding, bottom = 8.dp)
        ) {
            item { ReviewsListPlaceholder() }
            item { ReviewCardPlaceholder() }
        }
    }
}
