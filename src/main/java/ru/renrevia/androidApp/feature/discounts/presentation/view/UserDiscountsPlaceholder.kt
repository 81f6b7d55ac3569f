/*
 * Builds a fixed loading skeleton for a discounts screen from PlaceholderBox shapes.
 * UserDiscountsPlaceholder stacks a full-width header block, a short title bar and two list rows,
 * and reuses VerticalPlaceholderBar and DiscountItemPlaceholder for the repeated shapes. It holds
 * no state and takes no parameters.
 */
package ru.renrevia.androidApp.feature.discounts.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PlaceholderBox

/**
 * Padding comes before fillMaxWidth, so the box is inset 16dp on each side, and its 10dp top
 * padding adds to the 73dp height, giving each row 83dp.
 */
@Composable
fun DiscountItemPlaceholder() {
    PlaceholderBox(
        10.dp,
        Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 10.dp)
            .fillMaxWidth(1f)
            .height(73.dp),
        true
    )
}

/**
 * This bar has no padding of its own, so the spacing between bars comes from the parent Column's
 * spacedBy.
 */
@Composable
fun VerticalPlaceholderBar() {
    PlaceholderBox(
        10.dp,
        Modifier
            .fillMaxWidth(1f)
            .height(75.dp),
        true
    )
}

@Composable
fun UserDiscountsPlaceholder() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Background is applied before padding, so the coloured area spans the padding too. Only
        // its bottom two corners are rounded, at 20dp. spacedBy(10.dp) puts a 10dp gap between
        // each child.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(
                    color = RenreviaTheme.colors.background,
                    shape = RoundedCornerShape(0.dp, 0.dp, 20.dp, 20.dp)
                )
                .padding(top = 14.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {

            PlaceholderBox(
                8.dp,
                Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(1f)
                    .height(94.dp),
                true
            )

            PlaceholderBox(
                6.dp,
                Modifier
                    .padding(top = 8.dp)
                    .size(width = 150.dp, height = 24.dp),
                true
            )

            repeat(2) {
                VerticalPlaceholderBar()
            }
        }

        Spacer(modifier = Modifier.size(16.dp))

        PlaceholderBox(
            6.dp,
            Modifier
                .padding(horizontal = 16.dp)
                .size(width = 240.dp, height = 16.dp),
            true
        )

        Spacer(modifier = Modifier.size(6.dp))

        // Each item adds its own 10dp top padding, so these two rows take 166dp in total.
        repeat(2) {
            DiscountItemPlaceholder()
        }
        Spacer(modifier = Modifier.size(16.dp))
    }
}
