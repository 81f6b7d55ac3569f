/*
 * Draws a fixed loading skeleton for the renrevia screen inside a vertically scrolling column. It
 * stacks one wide block, two rows of three circular category shapes, and three rows of two square
 * tiles. Most shapes take their size from the available width through weights and aspect ratios,
 * so the layout scales with the screen. Every block except the first carries a test tag.
 */
package ru.renrevia.androidApp.presentation.screens.renrevia.compose.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.androidApp.ui.components.PlaceholderBox

/**
 * Skeleton for the renrevia screen while data loads. topPadding is a plain Float and becomes dp
 * here. The test tags mark each block for UI tests.
 */
@Composable
internal fun RenreviaScreenPlaceholder(
    topPadding: Float,
) {
    // Padding comes before verticalScroll, so the top and side insets stay outside the scrolling
    // area and do not move with the content.
    Column(
        Modifier
            .padding(top = topPadding.dp)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
            .testTag("renrevia_placeholder")
            .fillMaxSize()
    ) {
        PlaceholderBox(
            8.dp,
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(94.dp),
            true
        )
        // The number of rows is fixed at two category rows and three tile rows; nothing here
        // depends on loaded data.
        CategoryRows()
        MinishopItemList()
        MinishopItemList()
        MinishopItemList()
    }
}

@Composable
private fun CategoryRows() {
    // Rows sit 10dp apart, and the column adds 12dp above and below the pair.
    Column(
        Modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row {
            // Each of the three items has weight 1f, so each gets one third of the row width.
            repeat(3) {
                CategoryItem(
                    modifier = Modifier.weight(1f)
                )
            }
        }
        Row {
            repeat(3) {
                CategoryItem(
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

@Composable
private fun CategoryItem(
    modifier: Modifier
) {
    Column(
        modifier = modifier.testTag("category_item"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // aspectRatio(1f) squares whatever width is left after 48dp of horizontal padding, so a
        // 120dp item gets a 72dp circle. clip comes before shimmer, so whatever shimmer draws
        // stays inside the circle.
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(CircleShape)
                .shimmer(true)
        ) {
            Box(Modifier.fillMaxSize())
        }
        // The bar is 18dp tall and 32dp narrower than the item. CircleShape on a wide, short box
        // rounds only its ends, which gives a pill shape.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 4.dp)
                .height(18.dp)
                .fillMaxWidth()
                .clip(CircleShape)
                .shimmer(true)
        )
    }
}

@Composable
private fun MinishopItemList() {
    // The 6dp gap is taken out first, and the two weighted squares split the rest equally; a 328dp
    // row gives two 161dp squares.
    Row(
        Modifier
            .testTag("minishop_item_list")
            .padding(top = 6.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp))
                .shimmer(true)
                .testTag("minishop_item")
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp))
                .shimmer(true)
                .testTag("minishop_item")
        )
    }
}
