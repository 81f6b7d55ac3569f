/*
 * Draws a fixed-height rounded card that shows how many discounts are activated. A cropped
 * background image fills the box, and over it a column stacks an icon-and-title row, a 10 dp gap
 * and a second text line. The count parameter is used only as the format argument of the title
 * string, and this composable handles no taps.
 */
package ru.renrevia.androidApp.feature.discounts.presentation.view

import androidx.compose.foundation.BorderStroke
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

@Composable
fun PersonalDiscountCard(count: Int) {
    // Clip comes before border and background, so the background and the image inside are cut to
    // the same 10 dp corners the border traces. The height is fixed at 86 dp, so the box does not
    // grow for taller text.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(86.dp)
                .clip(RoundedCornerShape(10.dp))
                .border(
                    BorderStroke(1.dp, RenreviaTheme.colors.border),
                    RoundedCornerShape(10.dp)
                )
                .background(RenreviaTheme.colors.background)
    ) {
        // matchParentSize sizes the image to the box only after the column is measured, so the
        // picture never changes the card's size. Crop scales it to cover the whole area and cuts
        // off any overflow.
        Image(
            modifier = Modifier.matchParentSize(),
            painter = painterResource(R.drawable.bg_card_offer),
            contentDescription = "Discount info",
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_activated_discounts),
                    contentDescription = "Vitamins discount",
                    modifier = Modifier.size(30.dp),
                )
                // weight(1F) gives the title all the row width left after the 30 dp icon and the
                // padding, so a long title wraps instead of pushing the icon out. The count is
                // passed unchanged as the string's format argument.
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp, top = 0.dp, end = 6.dp, bottom = 0.dp)
                        .weight(1F),
                    text = stringResource(R.string.activated_discount, count),
                    style = RenreviaTheme.typography.title,
                    color = RenreviaTheme.colors.textPrimary
                )
            }
            Spacer(Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.view_discounts),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textSecondary
            )
        }
    }
}
