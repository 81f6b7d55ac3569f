/*
 * Draws the loading skeleton for the Renrevia screen, with no data and no state except the scroll
 * position. RenreviaScreenPlaceholder stacks these blocks from top to bottom: a 94dp banner, two
 * rows of round category items, then a horizontally scrolling card strip and a titled row, and
 * that strip-and-row pair appears twice. ContainerPlaceholder and CategoryItemPlaceholder clip
 * each block before calling shimmer, so the effect stays inside the rounded or circular outline.
 */
package ru.renrevia.androidApp.feature.renrevia.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.PlaceholderRow
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun RenreviaScreenPlaceholder(topPadding: Dp) {
    // Top padding is applied before verticalScroll, so the offset stays fixed outside the
    // scrolling area instead of scrolling away with the content.
    Column(
        modifier = Modifier
            .padding(top = topPadding)
            .verticalScroll(rememberScrollState())
            .testTag(tag = "renrevia_placeholder")
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContainerPlaceholder(
            8.dp,
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(94.dp),
            true
        )
        CategoryRowsPlaceholder()
        MiniShopListPlaceholder()
        MiniShopItemPlaceholder()
        MiniShopListPlaceholder()
        MiniShopItemPlaceholder()
    }


}

@Composable
fun CategoryRowsPlaceholder() {
    // Each of the three items in a row has weight 1f, so the row's width is split into equal
    // thirds after the 16dp side padding; a 360dp-wide column leaves 328dp, about 109dp per item.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row {
            repeat(3){
                CategoryItemPlaceholder(Modifier.weight(1f))
            }
        }

        Row {
            repeat(3){
                CategoryItemPlaceholder(Modifier.weight(1f))
            }
        }
    }

}

@Composable
fun CategoryItemPlaceholder(modifier: Modifier) {
    Column(
        modifier = modifier.testTag("category_item"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 24dp side padding shrinks the cell before aspectRatio(1f) makes it square, so a
        // 109dp cell gives a circle about 61dp across.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = 24.dp
                )
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(CircleShape)
                .shimmer(true)
            ,
            contentAlignment = Alignment.TopStart
        ) {

            Box(
                modifier = Modifier.fillMaxSize()
            )
        }

        // This label bar is 18dp tall and 16dp narrower on each side than its cell, and
        // CircleShape gives it fully rounded ends.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp
                )
                .padding(top = 4.dp)
                .height(18.dp)
                .fillMaxWidth()
                .clip(CircleShape)
                .shimmer(true)
            ,
        )
    }
}

@Composable
fun MiniShopItemPlaceholder() {
    // The whole column is inset 16dp on both sides, unlike MiniShopListPlaceholder, where only the
    // title is inset and the strip relies on contentPadding.
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
            .testTag("minishop_item_list"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContainerPlaceholder(
            6.dp,
            Modifier
                .height(22.dp)
                .width(164.dp),
            true
        )
        PlaceholderRow(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
        )
    }
}

@Composable
fun MiniShopListPlaceholder() {
    // The width comes from the window container, not from this column's constraints.
    val screenWidth = LocalWindowInfo.current.containerDpSize.width

    // Subtracts the 16dp leading padding, a 36dp tail and the 8dp gap, then halves. For a 360dp
    // window, (360 − 16 − 36 − 8) / 2 = 150dp, so two cards end at 324dp and the next card starts
    // to show after its gap.
    val cardWidth = (screenWidth - 16.dp - 36.dp - 8.dp) / 2
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .testTag("minishop_item_list"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContainerPlaceholder(
            6.dp,
            Modifier
                .padding(
                    horizontal = 16.dp
                )
                .height(22.dp)
                .width(164.dp),
            true
        )
        // Using contentPadding instead of a padding modifier lets the cards scroll out to the edge
        // while the first and last items still rest 16dp in.
        LazyRow(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // These are ten empty cards keyed by index. aspectRatio(2/3f) is width over height, so
            // a 150dp-wide card is 225dp tall.
            items(10, key = { it }) {
                Card(
                    modifier = Modifier.width(cardWidth).aspectRatio(2/3f),
                ) {

                }
            }
        }
    }
}

/**
 * A rounded placeholder block; it shimmers while showShimmer is true.
 */
@Composable
private fun ContainerPlaceholder(cornerRadius: Dp, modifier: Modifier, showShimmer: Boolean) {
    // Clip comes before shimmer, so whatever shimmer draws is confined to the rounded rectangle
    // with the given radius.
    Box(modifier.clip(RoundedCornerShape(cornerRadius)).shimmer(showShimmer))
}
