/*
 * Draws the clear-all filters tag: a rounded, outlined label on the surface colour that calls
 * onClear when tapped.
 */
package ru.renrevia.androidApp.ui.components.appliedfilters

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun ClearFilterTag(onClear: () -> Unit) {
    // Clip comes before clickableEnabled so the touch feedback stays inside the rounded shape, and
    // the border uses the same 72dp shape so outline and clip match. Padding is applied last, so
    // the 7dp and 8dp inset sits inside the border and background rather than outside them.
    Text(
        text = stringResource(id = R.string.clear_filters_label),
        modifier = Modifier
            .clip(RoundedCornerShape(72.dp))
            .clickableEnabled(onClick = onClear)
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = RenreviaTheme.colors.outline
                ),
                shape = RoundedCornerShape(72.dp)
            )
            .background(RenreviaTheme.colors.surface)
            .padding(vertical = 7.dp, horizontal = 8.dp),
        style = RenreviaTheme.typography.labelLarge,
        color = RenreviaTheme.colors.onSurface
    )
}
