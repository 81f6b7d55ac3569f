/*
 * Builds the search screen's top bar, a gradient backdrop under a rounded, bordered bar that shows
 * the title and a back arrow. A tap anywhere on the bar goes to onSearchClick, while the arrow
 * carries its own onBackClick handler. The caller decides what each callback does.
 */
package ru.renrevia.androidApp.feature.search.presentation.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.GradientBackdrop
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun showSearchToolbar(
    title: String,
    onSearchClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Emitted first in the Box, so the bar is drawn over the backdrop.
        GradientBackdrop()

        val border = BorderStroke(2.dp, RenreviaTheme.colors.outline)
        // The 82dp corner radius is clamped to half the 42dp height, which gives a full pill. Clip
        // comes before background, and border uses the same shape, so the fill and the outline
        // agree. The final 10dp by 2dp padding sits inside the click area and insets the content
        // from the 2dp border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
                .height(42.dp)
                .clip(RoundedCornerShape(82.dp))
                .background(RenreviaTheme.colors.surface)
                .border(border, RoundedCornerShape(82.dp))
                .clickableEnabled(onSearchClick)
                .padding(horizontal = 10.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The 2dp padding outside and the 2dp padding inside the 24dp size make a 28dp-wide
            // slot with a 20dp icon. Because clickableEnabled follows the inner padding, only that
            // 20 by 20dp area is wired to onBackClick.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = "Icon back",
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(24.dp)
                    .padding(2.dp)
                    .clickableEnabled(onBackClick),
                tint = RenreviaTheme.colors.outline,
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Weight 1 gives the text all the width left after the arrow and the 8dp spacer; long
            // titles stay on one line and end in an ellipsis.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                color = RenreviaTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.typography.body
            )
        }
    }
}
