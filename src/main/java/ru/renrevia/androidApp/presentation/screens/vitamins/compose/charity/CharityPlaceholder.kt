/*
 * Lays out a fixed skeleton in a scrollable column: rounded blocks shaped like text lines, bars
 * and list rows, with dividers in between. Every block follows the same chain of spacing, size,
 * clip and then shimmer, so the shimmer is drawn only inside the rounded shape. Nothing is
 * parameterised, and no state is kept beyond the scroll position. Two loops repeat a group of four
 * lines and three list rows.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.charity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

// Shimmering skeleton of the charity screen
@Composable
fun CharityPlaceholder() {
    // verticalScroll comes before padding, so the 38dp bottom padding is part of the scrolled
    // content. It shows as empty space after the last divider, not as a fixed margin.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 38.dp)
    ) {
        // Top padding sits outside the 94dp height and horizontal padding inside it. The block
        // therefore takes 110dp vertically and its shimmer spans the width minus 32dp. Clip comes
        // after both paddings, so the 12dp corners sit on the visible block.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(94.dp)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(12.dp))
                .shimmer(true)
        )
        // align centres the block in the column, and fillMaxWidth(0.8f) makes it 80% of the column
        // width, e.g. 288dp on a 360dp-wide column.
        Box(
            Modifier
                .padding(top = 20.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.8f)
                .height(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmer(true)
        )
        // width is only a request within the incoming constraints. On a column narrower than 292dp
        // (260dp plus two 16dp insets), the block shrinks to fit instead of overflowing.
        Box(
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .width(260.dp)
                .height(18.dp)
                .clip(RoundedCornerShape(6.dp))
                .shimmer(true)
        )
        Box(
            Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(14.dp)
                .clip(RoundedCornerShape(4.dp))
                .shimmer(true)
        )
        Box(
            Modifier
                .padding(top = 4.dp)
                .padding(horizontal = 16.dp)
                .width(200.dp)
                .height(14.dp)
                .clip(RoundedCornerShape(4.dp))
                .shimmer(true)
        )
        // The divider gets both insets from padding, so it stops 16dp short of each edge. Its
        // colour comes from the theme, and its thickness is left at the default.
        Divider(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            color = RenreviaTheme.colors.divider
        )
        Box(
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .width(230.dp)
                .height(14.dp)
                .clip(RoundedCornerShape(4.dp))
                .shimmer(true)
        )
        Box(
            Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally)
                .width(48.dp)
                .height(40.dp)
                .clip(RoundedCornerShape(6.dp))
                .shimmer(true)
        )
        // The 10dp corner radius is half of the 20dp height, so the block has fully round ends.
        // The 52dp-high block further down uses 26dp for the same effect.
        Box(
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(20.dp)
                .clip(RoundedCornerShape(10.dp))
                .shimmer(true)
        )
        // Two small blocks sit at opposite ends of the row. The weighted Spacer takes all the
        // width left after the 14dp and 24dp blocks, pushing the second block to the right edge
        // inside the padding.
        Row(
            Modifier
                .padding(top = 4.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            Box(
                Modifier
                    .width(14.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .shimmer(true)
            )
            Spacer(Modifier.weight(1f))
            Box(
                Modifier
                    .width(24.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .shimmer(true)
            )
        }
        Box(
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .width(120.dp)
                .height(12.dp)
                .clip(RoundedCornerShape(4.dp))
                .shimmer(true)
        )
        Box(
            Modifier
                .padding(top = 6.dp)
                .padding(horizontal = 16.dp)
                .width(80.dp)
                .height(16.dp)
                .clip(RoundedCornerShape(4.dp))
                .shimmer(true)
        )
        // verticalAlignment centres the 14dp-high block against the 20dp square, leaving 3dp above
        // and below it.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                Modifier
                    .size(20.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer(true)
            )
            Spacer(Modifier.width(10.dp))
            Box(
                Modifier
                    .width(180.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer(true)
            )
        }
        Box(
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(52.dp)
                .clip(RoundedCornerShape(26.dp))
                .shimmer(true)
        )
        // Index 0 gets a 20dp gap to set the group apart from the block above, and the other lines
        // get 6dp. Index 3 is 60% wide, measured after the 32dp of horizontal padding. On a 360dp
        // column that gives 0.6 × 328 = 196.8dp.
        for (index in 0 until 4) {
            Box(
                Modifier
                    .padding(top = if (index == 0) 20.dp else 6.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(if (index == 3) 0.6f else 1.0f)
                    .height(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer(true)
            )
        }
        Box(
            Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp)
                .width(220.dp)
                .height(14.dp)
                .clip(RoundedCornerShape(4.dp))
                .shimmer(true)
        )
        Divider(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            color = RenreviaTheme.colors.divider
        )
        Box(
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .width(240.dp)
                .height(16.dp)
                .clip(RoundedCornerShape(5.dp))
                .shimmer(true)
        )
        // Three identical rows, each with an 80dp block at the start and a 40dp block plus a 16dp
        // square at the end. A divider follows every row, including the last.
        for (index in 0 until 3) {
            Row(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier
                        .width(80.dp)
                        .height(14.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .shimmer(true)
                )
                Spacer(Modifier.weight(1f))
                Box(
                    Modifier
                        .width(40.dp)
                        .height(14.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .shimmer(true)
                )
                Spacer(Modifier.width(6.dp))
                Box(
                    Modifier
                        .size(16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .shimmer(true)
                )
            }
            Divider(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .padding(horizontal = 16.dp),
                color = RenreviaTheme.colors.divider
            )
        }
    }
}
