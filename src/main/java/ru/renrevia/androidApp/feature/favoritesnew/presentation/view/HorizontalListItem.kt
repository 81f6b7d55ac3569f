/*
 * Draws the chips of the favorite-list strip: a "create list" chip with a plus icon, and a chip
 * that shows one list's text from a FavHorizontalListModel. Both use the same frame: rounded 6dp
 * corners, a primary background, a 1dp inputNormal border and 10×13dp inner padding, with the
 * caller's onClick wired through clickableEnabled. A change to one frame has to be copied into the
 * other to keep the chips matching.
 */
package ru.renrevia.androidApp.feature.favoritesnew.presentation.view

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
import ru.renrevia.feature.favoriteslist.domain.model.FavHorizontalListModel

/**
 * The create-list chip has no model; its label and icon come from fixed resources, so only the
 * click action varies.
 */
@Composable
fun HorizontalListItem(
    onClick: () -> Unit,
) {

    // Modifier order matters: the outer end padding leaves a 2dp gap outside the frame, clip comes
    // before background so the fill is rounded, and the inner padding follows the border so the
    // space sits inside it. clickableEnabled is applied last, which attaches it to the area inside
    // that inner padding.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(end = 2.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(color = RenreviaTheme.colors.backgroundPrimary)
            .border(
                width = 1.dp,
                color = RenreviaTheme.colors.inputNormal,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(
                horizontal = 10.dp,
                vertical = 13.dp,
            )
            .clickableEnabled(onClick = onClick),
    ) {
        // The null content description leaves the label text as the only thing read by
        // accessibility services.
        Icon(
            painter = painterResource(R.drawable.plus_icon),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = RenreviaTheme.colors.accent,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.fav_create_list),
            modifier = Modifier.padding(end = 2.dp),
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.body,
        )
    }
}

/**
 * Same frame as the create chip, but the row holds only the model's text and no icon.
 */
@Composable
fun HorizontalListItemWithModel(
    model: FavHorizontalListModel,
    onClick: () -> Unit,
) {

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(end = 2.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(color = RenreviaTheme.colors.backgroundPrimary)
            .border(
                width = 1.dp,
                color = RenreviaTheme.colors.inputNormal,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(
                horizontal = 10.dp,
                vertical = 13.dp,
            )
            .clickableEnabled(onClick = onClick),
    ) {
        // A null valueText becomes an empty string, so the chip still draws its border and padding
        // with no label. The text is limited to one line and 206dp wide, with an ellipsis: a short
        // name shrinks the chip to fit, while a name wider than 206dp is cut and ends in "…".
        Text(
            text = model.valueText.orEmpty(),
            modifier = Modifier
                .padding(end = 2.dp)
                .widthIn(max = 206.dp),
            color = RenreviaTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RenreviaTheme.typography.body,
        )
    }
}
