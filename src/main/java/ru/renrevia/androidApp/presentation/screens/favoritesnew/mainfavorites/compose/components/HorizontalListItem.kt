/*
 * Builds the chips of a horizontal favorites row: one that starts a new list, and one for each
 * saved list showing its name. Both use the same rounded, bordered frame drawn from the theme's
 * border and background colors. Each passes its tap to a callback from the caller, so no state is
 * kept here.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.mainfavorites.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.compose.conditionalClickable
import ru.renrevia.domain.favoritesNew.models.FavHorizontalListModel

/**
 * Chip with a plus icon and the new-list label in the primary color; the icon has no content
 * description, so accessibility services read only the label.
 */
@Composable
fun CreateNewListItem(createNewListClick: () -> Unit) {
    val stroke = BorderStroke(
        width = 1.dp,
        color = RenreviaTheme.colors.border
    )
    val itemShape = RoundedCornerShape(6.dp)
    // Order matters: the outer end padding leaves a 2 dp gap outside the clipped shape, clip and
    // background share itemShape so the fill follows the 6 dp corners, and the inner padding comes
    // after the border so the content sits 10 dp by 13 dp inside the outline.
    Row(
        modifier = Modifier
            .padding(end = 2.dp)
            .clip(itemShape)
            .background(RenreviaTheme.colors.background)
            .border(
                width = stroke.width,
                brush = stroke.brush,
                shape = itemShape
            )
            .padding(horizontal = 10.dp, vertical = 13.dp)
            .clickableEnabled(createNewListClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(18.dp),
            painter = painterResource(id = R.drawable.ic_add_item),
            contentDescription = null,
            tint = RenreviaTheme.colors.primary,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            modifier = Modifier
                .padding(end = 2.dp),
            text = stringResource(id = R.string.new_list),
            color = RenreviaTheme.colors.primary,
            style = RenreviaTheme.typography.bodyLarge
        )
    }
}

/**
 * Chip for one saved list; it draws the same frame as CreateNewListItem but has no icon and takes
 * its label from model.name in the secondary color.
 */
@Composable
fun FavHorizontalListItem(
    model: FavHorizontalListModel,
    onFavListClick: () -> Unit
) {
    val stroke = BorderStroke(
        width = 1.dp,
        color = RenreviaTheme.colors.border
    )
    val itemShape = RoundedCornerShape(6.dp)
    Row(
        modifier = Modifier
            .padding(end = 2.dp)
            .clip(itemShape)
            .background(RenreviaTheme.colors.background)
            .border(
                width = stroke.width,
                brush = stroke.brush,
                shape = itemShape
            )
            .padding(horizontal = 10.dp, vertical = 13.dp)
            .conditionalClickable(true, onFavListClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The name is held to one line no wider than 206 dp, and a longer name is cut with an
        // ellipsis; adding the 2 dp text padding and 10 dp of inner padding on each side keeps the
        // framed chip at most 228 dp wide.
        Text(
            modifier = Modifier
                .padding(end = 2.dp)
                .widthIn(max = 206.dp),
            text = model.name,
            color = RenreviaTheme.colors.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RenreviaTheme.typography.bodyLarge
        )
    }
}
