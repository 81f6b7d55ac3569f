/*
 * Draws a single full-width line: a drawable icon tinted grey, followed by a caption-styled name.
 */
package ru.renrevia.androidApp.ui.components.productcarditem.subview

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun FormTextView(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    formName: String
){
    // The row fills the available width. weight(1f) gives the text whatever space the icon leaves,
    // and a long name is cut to one line ending in an ellipsis instead of wrapping or pushing the
    // icon out.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // iconId must be a drawable resource id because painterResource loads it; the
        // contentDescription is the same fixed text for every icon.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = "Variants item",
            tint = RenreviaTheme.colors.iconGrey
        )
        Text(
            modifier = Modifier.weight(1f),
            text = formName,
            style = RenreviaTheme.typography.caption,
            color = RenreviaTheme.colors.textBody,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
