/*
 * Draws a filled tag for one multi-value filter: the parent attribute's name, then the selected
 * value's name when there is one, then a close icon. The whole row is a single click target wired
 * to onClick. An empty value name changes both texts, not just the second.
 */
package ru.renrevia.androidApp.ui.components.appliedfilters

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.AppliedFilterVT

@Composable
fun MultiValueFilterTag(
    filter: AppliedFilterVT.MultiValueFilter,
    onClick: () -> Unit
) {
    // There is no border here, unlike ClearFilterTag, and the fill uses the primary colour. Clip
    // precedes clickableEnabled and background so both follow the rounded shape, and padding is
    // applied last so the content is inset.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(72.dp))
            .clickableEnabled(onClick = onClick)
            .background(RenreviaTheme.colors.primary)
            .padding(vertical = 7.dp, horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With attribute name "Colour" and an empty value name, this shows plain "Colour" and the
        // next Text is skipped. With value "Red", the attribute name is formatted through
        // multi_filter_chip_name, and "Red" follows 2dp to its right in bodySmall.
        Text(
            text = if (filter.multiValue.name.isEmpty()) filter.parentAttribute.name
            else stringResource(
                id = R.string.multi_filter_chip_name,
                filter.parentAttribute.name
            ),
            style = RenreviaTheme.typography.labelMedium,
            color = RenreviaTheme.colors.textSecondary,
        )
        if (filter.multiValue.name.isNotEmpty()) Text(
            text = filter.multiValue.name,
            modifier = Modifier.padding(start = 2.dp),
            style = RenreviaTheme.typography.bodySmall,
            color = RenreviaTheme.colors.textSecondary
        )

        // The icon has no click handler of its own, so tapping it fires the row's onClick like any
        // other part of the tag.
        Image(
            painter = painterResource(id = R.drawable.ic_renrevia_android_close_filled),
            contentDescription = "delete filter",
            modifier = Modifier
                .padding(start = 4.dp)
                .size(16.dp)
        )
    }
}
