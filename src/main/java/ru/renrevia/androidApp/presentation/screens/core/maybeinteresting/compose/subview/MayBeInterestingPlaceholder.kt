/*
 * Draws a loading skeleton for the "may be interesting" block. Two header rows each pair a text
 * label with an animated bar where the value would go, followed by three tall animated cards, all
 * on the theme background. MayBeInterestingPlaceholder builds the column and calls PlaceholderItem
 * three times; each call draws one card. The caller's modifier is applied only to the outer
 * column.
 */
package ru.renrevia.androidApp.presentation.screens.core.maybeinteresting.compose.subview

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
fun MayBeInterestingPlaceholder(
    modifier: Modifier
) {
    // The background comes after the caller's modifier, so any padding the caller adds leaves an
    // unpainted margin outside the background.
    Column(
        modifier = modifier
            .background(RenreviaTheme.colors.background, shape = RectangleShape),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.wehave, ""),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body
            )

            // This 80 by 14 dp bar sits 2 dp after the label, in the slot where the value text
            // would appear.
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
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.maybeinterest, ""),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body
            )

            // The second row's bar is 60 dp wide, shorter than the first.
            PlaceholderBox(
                radius = 4.dp,
                modifier = Modifier
                    .padding(start = 2.dp)
                    .size(60.dp, 14.dp),
                showAnimation = true
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // Each card is 106 dp tall plus 4 dp top padding, so three cards take 3 × 110 = 330 dp.
        repeat(3) {
            PlaceholderItem()
        }

        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Each card fills the width, with 10 dp corners; its 4 dp top padding separates it from the
 * element above.
 */
@Composable
fun PlaceholderItem() {
    PlaceholderBox(
        radius = 10.dp,
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
            .height(106.dp),
        showAnimation = true
    )
}
