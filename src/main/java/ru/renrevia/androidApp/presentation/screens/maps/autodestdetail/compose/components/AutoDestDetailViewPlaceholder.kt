/*
 * Draws a skeleton version of a detail screen out of rounded placeholder bars, apparently shown
 * while the real content loads. AutoDestDetailViewPlaceholder stacks two cards in one vertically
 * scrolling column: HeaderPlaceholder, then DetailsPlaceholder. DetailsPlaceholder repeats
 * ItemPlaceholder three times in a row. Every size is a fixed dp value or a fraction of the
 * available width, so the skeleton's layout never depends on data. The only real text shown is the
 * localized details header.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestdetail.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PlaceholderBox

/**
 * appBarHeight is read as a count of dp, so 56f becomes 56.dp of top padding. Because the padding
 * comes after verticalScroll in the modifier chain, it is part of the scrolled content and scrolls
 * away with it.
 */
@Composable
fun AutoDestDetailViewPlaceholder(
    appBarHeight: Float = 0f
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(top = appBarHeight.dp)
    ) {
        HeaderPlaceholder()
        DetailsPlaceholder()
        // This space sits inside the scrolled content, so it only adds room below the details
        // card.
        Spacer(modifier = Modifier.size(32.dp))
    }
}

/**
 * The opt-in is needed for FlowRow. The card background is drawn before the vertical padding, so
 * the 16dp top and bottom fall inside the rounded card. Horizontal insets are set per child: 16dp
 * for the name, address, schedule and bottom bar, and 24dp for the three label groups.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HeaderPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(vertical = 16.dp)
    ) {

        /** Address placeholder  **/
        // Name
        PlaceholderBox(
            radius = 6.dp,
            Modifier
                .padding(horizontal = 16.dp)
                .height(22.dp)
                .fillMaxWidth(.4f),
            true
        )

        Spacer(modifier = Modifier.size(12.dp))

        // Address
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A 20dp icon square comes first. Row measures children without weight against the
            // width still left, so the next bar's fillMaxWidth takes only what remains after the
            // icon.
            PlaceholderBox(
                radius = 4.dp,
                modifier = Modifier.size(20.dp),
                true
            )
            PlaceholderBox(
                radius = 4.dp,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .height(20.dp)
                    .fillMaxWidth(),
                true
            )
        }
        Spacer(modifier = Modifier.size(16.dp))

        // Work schedule
        PlaceholderBox(
            radius = 10.dp,
            Modifier
                .padding(horizontal = 16.dp)
                .height(210.dp)
                .fillMaxWidth(),
            true
        )


        /** Buttons placeholder**/
        Spacer(modifier = Modifier.size(16.dp))

        // Header label
        PlaceholderBox(
            radius = 4.dp,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .height(16.dp)
                .fillMaxWidth(.4f),
            true
        )

        // The label bar above takes 40% of the width left after its 24dp insets. On a 360dp card
        // that is 0.4 × 312 = 124.8dp.
        Spacer(modifier = Modifier.size(6.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PlaceholderBox(
                radius = 4.dp,
                modifier = Modifier.size(20.dp),
                true
            )
            PlaceholderBox(
                radius = 4.dp,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .height(20.dp)
                    .fillMaxWidth(),
                true
            )
        }
        Spacer(modifier = Modifier.size(16.dp))

        // Header label
        PlaceholderBox(
            radius = 4.dp,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .height(16.dp)
                .fillMaxWidth(.4f),
            true
        )

        Spacer(modifier = Modifier.size(6.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PlaceholderBox(
                radius = 4.dp,
                modifier = Modifier.size(20.dp),
                true
            )
            // The 0.6 fraction applies to what remains after the icon and the 4dp padding. With
            // 312dp available: 312 − 20 − 4 = 288, and 0.6 × 288 = 172.8dp.
            PlaceholderBox(
                radius = 4.dp,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .height(20.dp)
                    .fillMaxWidth(.6f),
                true
            )
        }
        Spacer(modifier = Modifier.size(16.dp))

        // Header label
        PlaceholderBox(
            radius = 4.dp,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .height(16.dp)
                .fillMaxWidth(.4f),
            true
        )

        // The 8dp top padding stands in for a Spacer. The row holds a single 80×24dp chip.
        FlowRow(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            PlaceholderBox(
                radius = 4.dp,
                modifier = Modifier.size(width = 80.dp, height = 24.dp),
                true
            )
        }

        Spacer(modifier = Modifier.size(16.dp))

        // The full-width bottom bar is 48dp tall, inset 16dp on each side, with a corner radius
        // equal to its height.
        PlaceholderBox(
            radius = 48.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(48.dp)
                .fillMaxWidth(),
            true
        )
    }
}

/**
 * The 10dp top padding comes before the background, so it is a gap outside the card that separates
 * it from the header card. The later padding(16.dp) is inside the card.
 */
@Composable
fun DetailsPlaceholder() {
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(16.dp)
    ) {
        // Details header
        Text(
            text = stringResource(id = R.string.drugstore_detail_details_header_text),
            modifier = Modifier
                .padding(end = 6.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )

        // Info buttons list
        Row(
            modifier = Modifier
                .padding(top = 9.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top
        ) {
            // The range 0..2 yields three items. A divider follows only when i < 2, so two
            // dividers sit between them and none trails. The Row's IntrinsicSize.Min height lets
            // each divider stretch to the item height of 24 + 4 + 16 = 44dp, which the 6dp
            // vertical padding trims to a 32dp line.
            for (i in 0..2) {
                ItemPlaceholder()
                if (i < 2) {
                    VerticalDivider(
                        color = RenreviaTheme.colors.divider,
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                            vertical = 6.dp
                        )
                    )
                }
            }
        }

        Spacer(modifier = Modifier.size(12.dp))
        // Text button
        PlaceholderBox(
            radius = 6.dp,
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
            true
        )
        Spacer(modifier = Modifier.size(16.dp))

        /** Services list placeholder**/
        // We just need 5 services
        for (i in 0 until 5) {
            // The bottom padding sits between fillMaxWidth and height, so each of the five slots
            // takes 136dp: the 120dp bar plus a 16dp gap under it.
            PlaceholderBox(
                radius = 6.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .height(120.dp),
                true
            )

            // Only indices 0 to 3 get a divider, so the last bar has none. Each divider adds its
            // own 16dp below before the next bar.
            if (i < 4) {
                HorizontalDivider(
                    color = RenreviaTheme.colors.divider,
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                )
            }

        }
    }
}

/**
 * Places a 40×24dp bar above a 70×16dp bar that sits 4dp lower. The column width comes from the
 * wider child, 70dp, and the height totals 44dp.
 */
@Composable
fun ItemPlaceholder() {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // Button icon
        PlaceholderBox(
            radius = 6.dp,
            modifier = Modifier.size(
                width = 40.dp,
                height = 24.dp
            ),
            true
        )
        // Button text
        PlaceholderBox(
            radius = 6.dp,
            modifier = Modifier
                .padding(top = 4.dp)
                .size(
                    width = 70.dp,
                    height = 16.dp
                ),
            true
        )
    }
}
