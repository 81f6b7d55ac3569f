/*
 * Draws a fixed-height, clickable card that reports a vitamin count and a discount line built from
 * three values passed in by the caller. A header row shows an icon, the count text and a badge.
 * Below it, a body text either shows a fixed description or combines userDiscountsCount with
 * discountPercent. Each text switches to a separate string when its count is zero, so the plural
 * resource is formatted only for non-zero counts.
 */
package ru.renrevia.androidApp.feature.discounts.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun VitsDiscountView(
    vitaminsCount: Int,
    discountPercent: Int,
    userDiscountsCount: Int,
    onClick: () -> Unit,
) {
    // The height is fixed at 86dp, so content taller than that is cut off by the clip rather than
    // growing the card. Clip precedes border and background so both follow the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(86.dp)
            .clip(RoundedCornerShape(10.dp))
            .border(1.dp, RenreviaTheme.colors.inputNormal, RoundedCornerShape(10.dp))
            .background(RenreviaTheme.colors.backgroundSecondary)
            .clickableEnabled(onClick = onClick)
    ) {
        // FillWidth scales the image to the card width and takes its height from the image's
        // aspect ratio. Any part below 86dp is hidden by the Box clip.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(R.drawable.vits_discount_info_bg),
            contentScale = ContentScale.FillWidth,
            contentDescription = "Discount info"
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier.size(30.dp),
                    painter = painterResource(R.drawable.ic_vites),
                    contentDescription = "Vitamins discount",
                )
                // Zero gets its own string. Otherwise the plural form is chosen by vitaminsCount
                // and the same number fills the placeholder, so a count of 3 selects the form for
                // 3 and prints 3.
                val adjustedVitaminsCount = if (vitaminsCount == 0) {
                    stringResource(R.string.you_dont_have_a_soul)
                } else {
                    pluralStringResource(
                        R.plurals.vitamin_discount,
                        vitaminsCount,
                        vitaminsCount
                    )
                }

                // weight(1f) gives this text all the row width left after the two images and the
                // spacer, which keeps the badge pinned at the right.
                Text(
                    text = adjustedVitaminsCount,
                    modifier = Modifier
                        .padding(start = 4.dp, end = 6.dp)
                        .weight(1f),
                    color = RenreviaTheme.colors.textBody,
                    style = RenreviaTheme.typography.titleStyle
                )

                Image(
                    modifier = Modifier.size(14.dp),
                    painter = painterResource(R.drawable.high_priority_badge_icon),
                    contentDescription = "Show user discounts"
                )

                Spacer(modifier = Modifier.width(10.dp))
            }

            // Take a non-zero count, for example userDiscountsCount 2 and discountPercent 5. The
            // plural text for 2 is built first, then passed with 5 as the two arguments of
            // number_discount_cards. At zero, discountPercent is not shown at all.
            val adjustedDiscountsText = if (userDiscountsCount == 0) {
                stringResource(R.string.soul_discription)
            } else {
                val vitamin = pluralStringResource(
                    R.plurals.vitamin_discount,
                    userDiscountsCount,
                    userDiscountsCount
                )
                stringResource(R.string.number_discount_cards, vitamin, discountPercent)
            }
            Text(
                text = adjustedDiscountsText,
                color = RenreviaTheme.colors.textColor,
                style = RenreviaTheme.typography.bodyStyle,
            )

            // Adds a trailing 6dp gap at the bottom of the column, inside the 12dp padding, which
            // the fixed card height may clip.
            Spacer(modifier = Modifier.size(6.dp))
        }
    }
}
