/*
 * Draws one tappable profile menu row: a tinted icon, a title that takes the free width, and a
 * forward arrow at the trailing edge. The caller supplies the icon resource, the title and the
 * click action. onClick is attached to the whole row.
 */
package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun PrimaryProfileItem(
    iconRes: Int,
    title: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(top = 18.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clickableEnabled(
                onClick = onClick,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "Profile menu icon",
            tint = RenreviaTheme.colors.iconPrimary,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = true),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
        )
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_forward_8),
            contentDescription = "Open menu item screen",
        )
    }
}
