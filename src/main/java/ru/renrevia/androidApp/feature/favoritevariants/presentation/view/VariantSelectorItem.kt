/*
 * Renders a 40dp-high bordered row for opening a variant selector. The row shows a label built
 * from the select_variant string with item.text, then the current valueText in a heavier title
 * style, then a right arrow. A tap anywhere on the row calls onClick with no arguments, so the
 * caller must already know which selector this is.
 */
package ru.renrevia.androidApp.feature.favoritevariants.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.favoriteslist.domain.model.FavoriteProductGroupVT

@Composable
fun renderVariantSelectorItem(item: FavoriteProductGroupVT.SelectorItem, onClick: () -> Unit) {
    // padding(top = 16.dp) comes first, so the gap sits outside the clip, the border and the click
    // area. Clip and border share the same 5dp rounded shape so their outlines match.
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(5.dp))
            .border(2.dp,RenreviaTheme.colors.surface,shape = RoundedCornerShape(5.dp))
            .clickableEnabled {
                onClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // item.text is passed as a format argument to select_variant, so the label's wording comes
        // from the resource.
        Text(
            text = stringResource(R.string.select_variant, item.text),
            modifier = Modifier.padding(start = 16.dp),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.bodyMedium
        )
        // weight(1f, fill = true) makes the value take all width between the label and the arrow.
        // That pushes the arrow to the row's right end whatever the value's length.
        Text(
            text = item.valueText,
            modifier = Modifier
                .padding(start = 5.dp, end = 8.dp)
                .weight(1f, fill = true),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.titleMedium
        )
        // The arrow gets 16dp end padding, matching the label's 16dp start padding.
        Image(
            painter = painterResource(R.drawable.ic_arrow_right_main),
            contentDescription = "Open selector",
            modifier = Modifier.padding(end = 16.dp)
        )
    }
}
