/*
 * Draws a fixed-height card with a summary of the vitamins selection and the number of the user's
 * active discounts. The card is built only from its four integers and keeps no state. The top row
 * holds an icon, a count line and a trailing arrow icon, and the text below switches between an
 * empty-state message and a filled template. Each of the two texts picks its wording by checking
 * whether its own count is zero, and taps go to the caller's onClick.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.maindiscounts.compose.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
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
import ru.renrevia.androidApp.utils.compose.clickable

@Composable
fun VitsDiscountCard(
    vitaminsCount: Int,
    vitaminsTotal: Int,
    userDiscountsCount: Int,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(10.dp)
    val border = BorderStroke(1.dp, RenreviaTheme.colors.border)
    // The height is fixed at 86dp, unlike the minimum height of the progressive card. Content
    // taller than this is cut off by clip(shape) instead of enlarging the card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(86.dp)
            .clip(shape)
            .border(border, shape)
            .background(RenreviaTheme.colors.surface)
            .clickable(true) { onClick() }
    ) {
        // The image keeps its aspect ratio and scales to the card's width, so its height follows
        // from its proportions. Anything beyond 86dp is clipped, and a shorter image leaves the
        // surface colour showing beneath it.
        Image(
            painter = painterResource(R.drawable.discount_background_2),
            contentDescription = "Discount info",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
                Image(
                    painterResource(R.drawable.info_badge_icon),
                    "Vitamins discount",
                    Modifier.size(30.dp)
                )
                // Zero gets its own "not selected" string instead of a plural form. For any other
                // value, such as 3, the count is passed twice: once as the quantity that picks the
                // plural form, and once as the format argument.
                Text(
                    if (vitaminsCount == 0)
                        stringResource(R.string.label_user_discount_vits_not_selected)
                    else
                        pluralStringResource(R.plurals.plurals_w_raiting, vitaminsCount, vitaminsCount),
                    Modifier
                        .padding(start = 4.dp, end = 6.dp)
                        .weight(1f, true),
                    color = RenreviaTheme.colors.title,
                    style = RenreviaTheme.typography.label
                )
                Image(
                    painterResource(R.drawable.next_icon),
                    "Show user discounts",
                    Modifier.size(14.dp)
                )
            }
            Spacer(Modifier.size(10.dp))
            // When userDiscountsCount is above zero, its plural phrase is formatted first and
            // passed as the template's first argument, with vitaminsTotal as the second. For
            // example, 2 and 5 give the plural phrase for 2, then 5. The order of these arguments
            // must match the template's placeholders.
            Text(
                text = if (userDiscountsCount == 0)
                    stringResource(R.string.discounts_fragment_active_vits_discounts_empty)
                else
                    stringResource(
                        R.string.discounts_fragment_description_active_vits_discounts_template,
                        pluralStringResource(R.plurals.plurals_w_raiting, userDiscountsCount, userDiscountsCount),
                        vitaminsTotal
                    ),
                color = RenreviaTheme.colors.subtitle,
                style = RenreviaTheme.typography.body
            )
            // The trailing spacer adds room at the bottom inside the fixed-height box.
            Spacer(Modifier.size(6.dp))
        }
    }
}
