/*
 * Renders one selectable shelf-life variant as a bordered row, with a label on the left and either
 * the split price or a not-available text on the right. Selection drives both the border colour,
 * which animates between the theme's active-input and border colours, and the border width, which
 * jumps between 2dp and 1dp with no animation. The row keeps no state of its own and only forwards
 * taps to onClick, so the caller must pass a new model to show a change in selection.
 */
package ru.renrevia.androidApp.presentation.screens.shelfvariant.subview

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.domain.shelflife.ShelfVariantProductModel
import ru.renrevia.utils.toPriceString

@Composable
fun ShelfLifeVariantItem(
    model: ShelfVariantProductModel, onClick: () -> Unit
) {
    val borderColor by animateColorAsState(
        if (model.isSelected) {
            RenreviaTheme.colors.inputActive
        } else RenreviaTheme.colors.border,
        label = "Shelf variant border color"
    )

    val borderWidth = if (model.isSelected) 2.dp else 1.dp

    Row(modifier = Modifier
        .fillMaxWidth()
        .clickableEnabled(true) { onClick() }
        .border(
            width = borderWidth,
            color = borderColor,
            shape = RoundedCornerShape(4.dp)
        )
        .padding(horizontal = 11.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // Base variants show lifeTime as it is, falling back to the storage-term-unavailable text
        // when it is empty; every other type puts lifeTime into the story-term format string, even
        // when it is empty.
        val label = if (model.type == PriceAndRestType.Base) {
            model.lifeTime.ifEmpty { stringResource(id = R.string.shelf_label_storage_term_unavailable) }
        } else {
            stringResource(id = R.string.shelf_label_story_term, model.lifeTime)
        }
        // Weight 1f gives the label all the width left over, which pushes the price or
        // availability text to the end of the row.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body,
        )
        if (model.isAvailable) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                ) {

                // The price string is split at its first dot, so "120.50" gives "120" as the first
                // text and "50", which is put into the rub_sign format string for the second text.
                val priceText = model.price.toPriceString()
                val rubPart = priceText.substringBefore(".", priceText)
                val kopPart = priceText.substringAfter(".", priceText)
                Text(
                    text = rubPart,
                    color = RenreviaTheme.colors.text,
                    style = RenreviaTheme.typography.caption,
                )
                Text(
                    text = stringResource(id = R.string.rub_sign, kopPart),
                    color = RenreviaTheme.colors.text,
                    style = RenreviaTheme.typography.caption,
                )
            }
        } else {
            Text(
                text = stringResource(R.string.shelf_label_not_available),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.caption,
            )
        }
    }
}
