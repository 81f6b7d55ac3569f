/*
 * Draws a fixed-height discount card that shows the given percentage. It layers a cropped
 * background picture under a padded column. The column holds a heading row, with an icon and the
 * discount title, followed by a fixed description. The card has no click handling, and `discount`
 * is its only input.
 */
package ru.renrevia.androidApp.presentation.screens.profile.userdiscounts.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * Recomposes only when `discount` changes. The value is used solely as the format argument of the
 * title string.
 */
@Composable
fun PersonalDiscountView(
    discount: Int
) {
    // The card is 86dp tall whatever its content, so a long title or description can be cut off at
    // the bottom. `clip` comes before `border` and `background`, so the fill and the stacked image
    // are trimmed to the same 10dp rounded corners as the outline.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(86.dp)
            .clip(shape = RoundedCornerShape(10.dp))
            .border(
                width = 1.dp,
                color = RenreviaTheme.colors.outline,
                shape = RoundedCornerShape(10.dp)
            )
            .background(color = RenreviaTheme.colors.surface)
    ) {
        // Box children stack in order, so this picture is drawn first and the Column below sits on
        // top of it. `ContentScale.Crop` fills the width and trims any overflow rather than
        // leaving gaps.
        Image(
            painter = painterResource(id = R.drawable.bg_promocode),
            contentDescription = "Discount info",
            modifier = Modifier.fillMaxWidth(1f),
            contentScale = ContentScale.Crop
        )
        // Padding of 12dp on every side keeps the text off the rounded border and inside the
        // card's 86dp height.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_discount_percent_black),
                    contentDescription = "Vitamins discount",
                    modifier = Modifier.size(30.dp)
                )
                // `weight(1f)` gives the title all of the row width left after the 30dp icon, so a
                // long title wraps instead of pushing past the edge. `discount` fills the
                // resource's placeholder; for example, 5 is formatted into the title text.
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp, end = 6.dp)
                        .weight(1f),
                    text = stringResource(id = R.string.profile_person_discount_title, discount),
                    color = RenreviaTheme.colors.primary,
                    style = RenreviaTheme.typography.title
                )
            }

            // Sets the 10dp gap between the heading row and the description.
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(id = R.string.profile_vitamin_discount_description),
                color = RenreviaTheme.colors.secondary,
                style = RenreviaTheme.typography.body
            )
        }
    }
}
