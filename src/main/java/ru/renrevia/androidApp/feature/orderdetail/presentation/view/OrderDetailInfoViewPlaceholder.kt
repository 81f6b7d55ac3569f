/*
 * Draws a fixed skeleton of the order detail screen: one scrolling column of grey blocks, dividers
 * and spacers whose sizes stand in for header text, a strip of square thumbnails, paired fields,
 * wide cards and a list of six rows. It takes no parameters and reads nothing but theme colours,
 * so every call renders the same layout. The only remembered state is the scroll position. Every
 * PlaceholderBox receives the same trailing true argument, and the thumbnails use the shimmer
 * modifier directly.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PlaceholderBox
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun OrderDetailInfoViewPlaceholder() {
    // The background comes before verticalScroll in the chain, so it fills the whole viewport and
    // does not move with the content. Scrolling is needed because the stacked fixed heights,
    // including six 86dp rows, run far past a typical screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // This column is the only weighted child of the row, so Row gives it all of the
            // leftover width despite the 0.4 weight. That leaves no spare space for SpaceEvenly to
            // distribute.
            Column(
                modifier = Modifier.weight(0.4f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PlaceholderBox(
                    radius = 6.dp,
                    modifier = Modifier
                        .width(90.dp)
                        .height(16.dp),
                    true
                )

                Spacer(modifier = Modifier.height(8.dp))

                PlaceholderBox(
                    radius = 6.dp,
                    modifier = Modifier
                        .width(70.dp)
                        .height(14.dp),
                    true
                )

                PlaceholderBox(
                    radius = 74.dp,
                    modifier = Modifier
                        .width(100.dp)
                        .height(28.dp),
                    true
                )
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Ten 50dp squares with nine 4dp gaps need 536dp. Row measures its children in order
            // against the width that remains, so on a narrower screen the trailing squares get
            // less space or none.
            repeat(10) {
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .shimmer(true)
                )
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The weights 0.8, 0.3 and 1 total 2.1. On a 360dp screen, 16dp padding on each side
            // leaves 328dp, and the two 10dp gaps leave 308dp. That gives about 117dp to this
            // block, 44dp to the spacer and 147dp to the right block.
            PlaceholderBox(
                radius = 5.dp,
                modifier = Modifier
                    .weight(0.8f)
                    .height(22.dp),
                true
            )

            // The spacer is itself a weighted child, so the spacedBy gaps sit on both of its
            // sides. The space between the two blocks is therefore its weighted share plus 20dp.
            Spacer(modifier = Modifier.weight(0.3f))

            PlaceholderBox(
                radius = 5.dp,
                modifier = Modifier
                    .weight(1f)
                    .height(22.dp),
                true
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.divider
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Padding is applied before fillMaxWidth, so the box is the parent width minus 32dp, which
        // is 328dp on a 360dp screen.
        PlaceholderBox(
            radius = 8.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(32.dp),
            true
        )

        Spacer(modifier = Modifier.height(20.dp))

        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.divider
        )

        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // With equal weights the two blocks split what is left after the single 10dp gap,
            // giving (328 − 10) / 2 = 159dp each on a 360dp screen.
            PlaceholderBox(
                radius = 5.dp,
                modifier = Modifier
                    .weight(1f)
                    .height(38.dp),
                true
            )

            PlaceholderBox(
                radius = 5.dp,
                modifier = Modifier
                    .weight(1f)
                    .height(38.dp),
                true
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        PlaceholderBox(
            radius = 10.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(78.dp),
            true
        )

        Spacer(modifier = Modifier.height(20.dp))

        PlaceholderBox(
            radius = 7.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(150.dp),
            true
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Padding sits outside the size, so the box keeps its exact 90 by 24dp and starts 16dp
        // from the edge.
        PlaceholderBox(
            radius = 8.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(width = 90.dp, height = 24.dp),
            true
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Each pass adds a card and a divider, both pushed down by their own 12dp top padding. One
        // item therefore takes 12 + 86 + 12dp plus the divider thickness. The two padding calls
        // add together rather than replace each other.
        repeat(6) {
            PlaceholderBox(
                radius = 7.dp,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(86.dp),
                true
            )

            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.divider
            )
        }

        // Leaves 32dp below the last divider when the column is scrolled to its end.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
