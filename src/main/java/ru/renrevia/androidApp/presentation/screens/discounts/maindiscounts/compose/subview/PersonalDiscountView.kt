/*
 * Draws a fixed-height rounded card for a personal discount: a background image stretched over the
 * whole card, then a row with an icon and a heading built from count, and a line of secondary text
 * below it.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.maindiscounts.compose.subview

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * count is passed as a format argument to the heading string resource; this function applies no
 * range or plural handling of its own.
 */
@Composable
fun PersonalDiscountContent(
    count: Int
) {
    // The same shape instance is used for both clipping and the border, so the outline and the
    // clipped corners line up exactly.
    val cardShape = RoundedCornerShape(10.dp)

    // clip is applied first, so the background and the matchParentSize image are both cut to the
    // rounded corners. With a fixed 86.dp height, any content taller than that is clipped rather
    // than enlarging the card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(86.dp)
            .clip(cardShape)
            .border(
                width = 1.dp,
                color = RenreviaTheme.colors.border,
                shape = cardShape
            )
            .background(
                color = RenreviaTheme.colors.surface,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Background image
        Image(
            painter = painterResource(2131231306),
            contentDescription = "Discount info",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )

        // Box stacks its children in order, so this column is drawn on top of the background
        // image; the 12.dp padding keeps the text clear of the border.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed 30.dp size keeps the row height stable whatever the drawable's
                // intrinsic size is.
                Image(
                    painter = painterResource(2131231399),
                    contentDescription = "Vitamins discount",
                    modifier = Modifier.size(30.dp)
                )

                // weight(1f) gives the heading all the row width left after the icon and its
                // padding, so a long formatted count wraps inside the card instead of overflowing
                // it.
                Text(
                    text = stringResource(2131951942, count),
                    modifier = Modifier
                        .padding(start = 4.dp, end = 6.dp)
                        .weight(1f),
                    color = RenreviaTheme.colors.primaryText,
                    style = RenreviaTheme.typography.titleSmall
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            // This second line is not bounded by maxLines, so long text can run past the card's
            // fixed height and be clipped.
            Text(
                text = stringResource(2131952756),
                color = RenreviaTheme.colors.secondaryText,
                style = RenreviaTheme.typography.bodySmall
            )
        }
    }
}
