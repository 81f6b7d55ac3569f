/*
 * Builds a vertically scrolling loading skeleton out of shimmering rounded boxes. From top to
 * bottom it shows the user-discounts placeholder, a title bar, a horizontal row of three cards,
 * and then two blocks. Each block is a heading row followed by a list-row placeholder.
 * headerHeight is read as dp and pushes the content down from the top.
 */
package ru.renrevia.androidApp.feature.discounts.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.PlaceholderRow
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun MainDiscountPlaceholder(
    modifier: Modifier = Modifier,
    headerHeight: Float = 0f
) {
    // verticalScroll comes before background and padding, so the headerHeight top gap sits inside
    // the scrolled content and scrolls away with it. With the default value of 0, no gap is added.
    Column(
        modifier = modifier.then(
            Modifier
                .verticalScroll(rememberScrollState())
                .background(RenreviaTheme.colors.background)
                .padding(top = headerHeight.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UserDiscountsPlaceholder()

        // This title bar is 120 by 24 dp and is indented 16 dp at the start only. Clip comes
        // before shimmer, so the effect is drawn inside the 8 dp rounded shape.
        Box(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 0.dp,
                    top = 0.dp,
                    bottom = 0.dp
                ).size(width = 120.dp, height = 24.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmer(true)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Рисуем 3 плейсхолдера для списка

        Row(
            modifier = Modifier
                .padding(
                    start = 2.dp,
                    end = 0.dp,
                    top = 0.dp,
                    bottom = 16.dp
                )
                .horizontalScroll(rememberScrollState())
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // There are three fixed 150 by 170 dp cards with 8 dp gaps, which adds up to 450 + 16
            // = 466 dp plus the 2 dp start padding. The row scrolls horizontally, so cards past
            // the screen edge can still be reached.
            repeat(3) {
                Box(
                    modifier = Modifier
                        .size(width = 150.dp, height = 170.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmer(true),
                )
            }
        }

        // The heading row has a 120 dp bar at the start and a 46 dp bar at the end.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.width(120.dp).height(24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmer(true)
            )
            // Weight 1 takes all the width left over by the two bars, which pushes the 46 dp bar
            // to the end edge.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier.width(46.dp).height(24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmer(true)
            )
        }
        // The two padding calls add up to 8 dp on top, 16 dp on the bottom and 16 dp on each side.
        PlaceholderRow(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp)
        )
        // The second heading row is the same as the first one above.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.width(120.dp).height(24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmer(true)
            )
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier.width(46.dp).height(24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmer(true)
            )
        }
        // This list placeholder has no bottom padding, so the 16 dp spacer after it provides the
        // final gap at the bottom of the scroll.
        PlaceholderRow(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
