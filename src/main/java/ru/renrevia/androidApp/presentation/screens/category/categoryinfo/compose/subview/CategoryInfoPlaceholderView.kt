/*
 * Builds the loading skeleton for the category info screen as one vertically scrolling column of
 * grey shapes in a fixed order: a wide block, a title bar, five category rows, a row of tiles, a
 * second bar and three horizontal goods rows. It holds no state apart from the scroll position,
 * and every PlaceholderBox it draws directly has animation switched on.
 */
package ru.renrevia.androidApp.presentation.screens.category.categoryinfo.compose.subview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.presentation.screens.category.allcategories.compose.subview.CategoryPlaceholder
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.ProductHorizontalGoodsPlaceholder

import ru.renrevia.androidApp.ui.components.PlaceholderBox

// Loading skeleton that mirrors the layout of CategoryInfoView.
@Composable
fun CategoryInfoPlaceholder(
    topPadding: Dp = 0.dp
) {
    // The top padding comes after verticalScroll, so it sits inside the scrolled content and
    // scrolls away with it instead of staying fixed.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = topPadding),
        Arrangement.Top,
        Alignment.Start
    ) {
        // Padding follows height, so the box keeps its 84dp height and the 16dp insets on each
        // side are taken out of the full width.
        PlaceholderBox(
            radius = 4.dp,
            modifier = Modifier.fillMaxWidth().height(84.dp).padding(horizontal = 16.dp),
            showAnimation = true
        )

        // Padding comes before size here, so the bar itself is 210 by 28dp while the space it
        // takes is 242 by 50dp.
        PlaceholderBox(
            radius = 6.dp,
            modifier = Modifier
                .padding(top = 22.dp)
                .padding(horizontal = 16.dp)
                .size(210.dp, 28.dp),
            showAnimation = true
        )

        repeat(5) {
            CategoryPlaceholder()
        }

        // Eight 103dp tiles with 4dp gaps need 8*103 + 7*4 = 852dp after the 16dp start inset, and
        // this row does not scroll.
        Row(
            Modifier.fillMaxWidth().padding(start = 16.dp, top = 20.dp),
            Arrangement.spacedBy(4.dp),
            Alignment.Top
        ) {
            repeat(8) {
                CategoryInfoPlaceholderTile()
            }
        }

        PlaceholderBox(
            radius = 6.dp,
            modifier = Modifier
                .padding(start = 16.dp, top = 22.dp)
                .size(210.dp, 24.dp),
            showAnimation = true
        )
        Box(Modifier.padding(start = 16.dp, top = 10.dp)) {
            ProductHorizontalGoodsPlaceholder()
        }
        Box(Modifier.padding(start = 16.dp, top = 10.dp)) {
            ProductHorizontalGoodsPlaceholder()
        }
        Box(Modifier.padding(start = 16.dp, top = 10.dp)) {
            ProductHorizontalGoodsPlaceholder()
        }
    }
}

/**
 * One fixed 103 by 64dp rounded tile with no padding of its own; the gaps between tiles come from
 * the Row that repeats it.
 */
@Composable
fun CategoryInfoPlaceholderTile() {
    PlaceholderBox(
        radius = 6.dp,
        modifier = Modifier.size(103.dp, 64.dp),
        showAnimation = true
    )
}
