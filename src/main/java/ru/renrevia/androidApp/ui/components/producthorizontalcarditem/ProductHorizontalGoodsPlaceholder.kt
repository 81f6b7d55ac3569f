/*
 * Draws loading skeletons shaped like the horizontal product card: one fixed-size placeholder
 * card, and a row that repeats it, with gradient and shimmer blocks where the card shows photo,
 * name, rating and buy button.
 */
package ru.renrevia.androidApp.ui.components.producthorizontalcarditem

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

import unnamed.GradientPlaceholder

@Composable
fun ProductHorizontalGoodsPlaceholder() {
    // The width matches the real card's 122.dp, and the blocks plus spacers add up to the height
    // exactly: 80+8+20+10+20+10+38+8 = 194.
    Column(
        modifier = Modifier
            .size(122.dp, 194.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(RenreviaTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // photo
        GradientPlaceholder(
            12.dp,
            Modifier
                .height(80.dp)
                .fillMaxWidth(),
            true,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // name
        GradientPlaceholder(
            6.dp,
            Modifier
                .padding(horizontal = 8.dp)
                .height(20.dp)
                .fillMaxWidth(),
            true,
        )
        Spacer(modifier = Modifier.height(10.dp))
        // rating
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .size(54.dp, 20.dp)
                .clip(RoundedCornerShape(6.dp))
                .align(Alignment.End)
                .shimmer(true),
        )
        Spacer(modifier = Modifier.height(10.dp))
        // buy button
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(58.dp))
                .height(38.dp)
                .shimmer(true),
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
fun PlaceholderRow(
    modifier: Modifier
) {
    // The false argument to horizontalScroll disables user scrolling, so the strip cannot be
    // dragged.
    Row(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .horizontalScroll(
                    rememberScrollState(),
                    false
                )
        ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Five cards plus four 4 dp gaps need 626 dp, so on narrower screens the trailing cards
        // are cut off.
        repeat(5) {
            ProductHorizontalGoodsPlaceholder()
        }
    }
}
