/*
 * Draws a loading skeleton for a "may be interesting" section while its real content is
 * unavailable. Two title rows each pair a themed title text with a small animated placeholder bar,
 * followed by three card-sized animated placeholder blocks and bottom spacing.
 * MayBeInterestingPlaceholder builds the whole layout and calls MayBeInterestingItemPlaceholder
 * once per card.
 */
package ru.renrevia.androidApp.feature.maybeinteresting.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

import ru.renrevia.androidApp.ui.components.PlaceholderBox

/**
 * The caller's modifier is applied first and the theme background is added to it, so any size or
 * padding the caller passes wraps the whole skeleton.
 */
@Composable
fun MayBeInterestingPlaceholder(
    modifier: Modifier,
) {
    Column(
        modifier = modifier.background(RenreviaTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(R.string.cart_analogs_title, ""),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title,
            )
            PlaceholderBox(
                radius = 4.dp,
                modifier = Modifier
                    .padding(start = 2.dp)
                    .size(80.dp, 14.dp),
                showAnimation = true
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(R.string.cart_may_be_title, ""),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title,
            )
            // This bar is narrower than the first one (60dp against 80dp), so the two title rows
            // do not end at the same width.
            PlaceholderBox(
                radius = 4.dp,
                modifier = Modifier
                    .padding(start = 2.dp)
                    .size(60.dp, 14.dp),
                showAnimation = true
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Each card adds 4dp of top padding to its 106dp height, so three cards take 3 × 110 =
        // 330dp.
        repeat(3) {
            MayBeInterestingItemPlaceholder()
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}

// Shimmer block standing in for a single product card
@Composable
fun MayBeInterestingItemPlaceholder() {
    val itemHeight = 106.dp

    // fillMaxWidth makes each card span the full width of the column that holds it.
    PlaceholderBox(
        radius = 10.dp,
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
            .height(itemHeight),
        showAnimation = true
    )
}
