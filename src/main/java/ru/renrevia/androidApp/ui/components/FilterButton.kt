/*
 * Renders a filter control: an icon, a caption and, only when count is positive, a round badge
 * with that number. The row sends taps to onClick and carries a test tag. CountBadge decides
 * whether the badge appears, and FilterLabel draws it.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun FilterButton(
    count: Int,
    onClick: () -> Unit
) {
    // UI tests find this row by the "filter_button" tag, so renaming the tag breaks those lookups.
    Row(
        modifier = Modifier
            .clickableEnabled(onClick = onClick)
            .testTag("filter_button"),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_filter),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.filters),
            color = RenreviaTheme.colors.textAccent2,
            style = RenreviaTheme.typography.caption
        )
        CountBadge(count)
    }
}

@Composable
fun CountBadge(count: Int) {
    // A zero or negative count draws nothing, which leaves only the icon and caption; a count of 3
    // shows a badge reading 3.
    if (count > 0) {
        FilterLabel(count.toString())
    }
}

@Composable
fun FilterLabel(text: String) {
    // Clip comes before background so the fill takes the circle shape, and padding comes after
    // background so the fill spans the padded text.
    Text(
        modifier = Modifier
            .clip(CircleShape)
            .background(RenreviaTheme.colors.counterLine)
            .padding(horizontal = 5.dp, vertical = 1.dp),
        text = text,
        color = RenreviaTheme.colors.backgroundPrimary,
        textAlign = TextAlign.Center,
        style = RenreviaTheme.typography.body12Normal
    )
}
