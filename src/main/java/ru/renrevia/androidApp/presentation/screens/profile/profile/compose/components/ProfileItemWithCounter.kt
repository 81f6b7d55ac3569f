/*
 * Draws one tappable profile menu row made of a fixed profile icon, a title, a round count badge
 * shown only when the count is positive, and a trailing arrow. The outer Row gives the middle
 * section weight 1, so the icon, spacer and arrow keep their natural widths and the title and
 * badge share whatever width is left. Any tap on the row goes to onClick through clickableItem.
 */
package ru.renrevia.androidApp.presentation.screens.profile.profile.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableItem

/**
 * A profile navigation item used to display an item with menu
 * icon, menu text and optional numbered badge
 * @param [itemsCount] The number to display in the badge
 * @param [title] The menu text
 * @param [onClick] Handles the navigation item click event
 */
@Composable
internal fun ProfileItemWithCounter(
    itemsCount: Int,
    title: String,
    onClick: () -> Unit,
) {
    // The paddings come before fillMaxWidth and clickableItem, so the 18dp top gap and the 16dp
    // side margins lie outside the area that clickableItem wraps.
    Row(
        modifier = Modifier
            .padding(top = 18.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clickableItem(onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_profile),
            contentDescription = "Profile menu icon",
            tint = RenreviaTheme.colors.iconTint
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1 makes this inner row take all the width left after the icon, spacer and arrow
        // are measured, which keeps the arrow pinned to the row's end.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted title is measured after the unweighted badge, and fill = false lets it
            // take only the width it needs. A short title is followed directly by the badge, while
            // a long title gets only the remaining space, so it never pushes the badge out.
            Text(
                text = title,
                modifier = Modifier.weight(1f, fill = false),
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.titleStyle
            )
            // A count of zero or below removes the badge entirely: itemsCount = 3 shows "3", and
            // itemsCount = 0 shows nothing.
            if (itemsCount > 0) {
                // Start padding is applied before clip and background, so the 14dp gap stays
                // uncoloured. The pill is 22dp tall and as wide as the number plus 6dp on each
                // side.
                Box(
                    modifier = Modifier
                        .padding(start = 14.dp)
                        .clip(CircleShape)
                        .background(RenreviaTheme.colors.badgeBackground)
                        .height(22.dp)
                        .padding(horizontal = 6.dp),
                ) {
                    Text(
                        text = itemsCount.toString(),
                        modifier = Modifier.align(alignment = Alignment.Center),
                        color = Color.White,
                        style = RenreviaTheme.typography.body10Semibold
                    )
                }
            }
        }
        // The arrow is an Image with no tint, so it keeps its drawable's own colours, unlike the
        // tinted Icon at the start of the row.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "Open menu item screen",
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}
