/*
 * Draws a static skeleton of the charity screen from PlaceholderBox blocks and dividers stacked in
 * one vertically scrolling column on the theme background. Each block takes its gap, horizontal
 * inset and size from its own modifier chain, so the layout is tuned block by block rather than
 * from shared measurements. Rows pair a left block with a right one through a weighted spacer, and
 * two loops repeat the text-line and list-row shapes. It takes no parameters and keeps no state
 * beyond the scroll position.
 */
package ru.renrevia.androidApp.feature.charity.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PlaceholderBox as Placeholder
import ru.renrevia.androidApp.ui.components.PlaceholderBox as SecondaryPlaceholder

@Composable
fun CharityPlaceholder() {
    val colors = RenreviaTheme.colors

    // Order matters in this chain. Background comes before verticalScroll, so the fill covers the
    // visible viewport. Padding comes after it, so it pads the scrolled content and leaves 38dp of
    // empty space below the last divider when scrolled to the end.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.background, shape = RectangleShape)
            .verticalScroll(rememberScrollState())
            .padding(
                top = 0.dp,
                bottom = 38.dp
            )
    ) {
        // Height is set before the horizontal padding, so the 94dp box spans the full width and
        // the 16dp inset on each side is taken inside it. In the later blocks the padding comes
        // before the size, so width(260) is the block itself, and with the inset it occupies
        // 292dp.
        Placeholder(
            12.dp,
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(94.dp)
                .padding(horizontal = 16.dp),
            true
        )

        // This align is the Column scope modifier, so the block is 80% of the column's width and
        // centred, overriding the Start alignment set on the Column.
        Placeholder(
            8.dp,
            Modifier
                .padding(top = 20.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.8f)
                .height(56.dp),
            true
        )

        Placeholder(
            6.dp,
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .width(260.dp)
                .height(18.dp),
            true
        )

        Placeholder(
            4.dp,
            Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(14.dp),
            true
        )
        Placeholder(
            4.dp,
            Modifier
                .padding(top = 4.dp)
                .padding(horizontal = 16.dp)
                .width(200.dp)
                .height(14.dp),
            true
        )

        //Divider
        Divider(
            color = colors.divider,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
        )

        Placeholder(
            4.dp,
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .width(230.dp)
                .height(14.dp),
            true
        )

        // A centred 48 by 40dp block sits between the full-width rows.
        Placeholder(
            6.dp,
            Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally)
                .width(48.dp)
                .height(40.dp),
            true
        )

        Placeholder(
            10.dp,
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(20.dp),
            true
        )

        // fillMaxWidth comes after the horizontal padding, so the row spans the column width minus
        // 32dp and its two small blocks sit at the inset edges.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(top = 4.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        ) {
            Placeholder(
                3.dp,
                Modifier
                    .width(14.dp)
                    .height(12.dp),
                true
            )
            // The weighted spacer takes all the width the fixed blocks leave, which pushes the
            // next block to the row's right end.
            Spacer(modifier = Modifier.weight(1f))
            // SecondaryPlaceholder is only a second import alias of PlaceholderBox, so it renders
            // exactly like Placeholder.
            SecondaryPlaceholder(
                3.dp,
                Modifier
                    .width(24.dp)
                    .height(12.dp),
                true
            )
        }
        Placeholder(
            4.dp,
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .width(120.dp)
                .height(12.dp),
            true
        )
        Placeholder(
            4.dp,
            Modifier
                .padding(top = 6.dp)
                .padding(horizontal = 16.dp)
                .width(80.dp)
                .height(16.dp),
            true
        )

        // Without fillMaxWidth this row wraps its content to 20 + 10 + 180 = 210dp.
        // CenterVertically centres the 14dp bar against the 20dp square.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
        ) {
            Placeholder(
                4.dp,
                Modifier.size(20.dp),
                true
            )
            Spacer(modifier = Modifier.width(10.dp))
            SecondaryPlaceholder(
                4.dp,
                Modifier
                    .width(180.dp)
                    .height(14.dp),
                true
            )
        }
        Placeholder(
            26.dp,
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(52.dp),
            true
        )

        (0..3).forEach { index ->
            Placeholder(
                4.dp,
                Modifier
                    .padding(top = if (index == 0) 20.dp else 6.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(
                        if (index == 3) {
                            // The loop draws four lines, for index 0 to 3. The first gets a 20dp
                            // top gap and the rest get 6dp, and only the last shrinks to 60% of
                            // the width.
                            0.6f
                        } else 1f
                    )
                    .height(14.dp),
                true
            )
        }

        Placeholder(
            4.dp,
            Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp)
                .width(220.dp)
                .height(14.dp),
            true
        )

        //Divider
        Divider(
            color = colors.divider,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
        )

        Placeholder(
            5.dp,
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .width(240.dp)
                .height(16.dp),
            true
        )

        // Each of the three passes adds a row and its own divider, so a divider also follows the
        // last row. On the right of each row, 40 + 6 + 16 = 62dp is pinned to the end by the
        // spacer.
        repeat(3) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(top = 14.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
            ) {
                Placeholder(
                    4.dp,
                    Modifier
                        .width(80.dp)
                        .height(14.dp),
                    true
                )
                Spacer(modifier = Modifier.weight(1f))
                Placeholder(
                    4.dp,
                    Modifier
                        .width(40.dp)
                        .height(14.dp),
                    true
                )
                Spacer(modifier = Modifier.width(6.dp))
                SecondaryPlaceholder(
                    4.dp,
                    Modifier.size(16.dp),
                    true
                )
            }

            Divider(
                color = colors.divider,
                modifier = Modifier
                    .padding(top = 14.dp)
                    .padding(horizontal = 16.dp),
            )
        }
    }
}
