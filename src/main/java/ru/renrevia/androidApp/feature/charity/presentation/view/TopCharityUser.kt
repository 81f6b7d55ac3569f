/*
 * Draws one full-width row for a CharityTopUser, with its name, its position number and a tinted
 * icon, and a 1dp separator line underneath. Each row paints its own primary background and
 * spacing, so rows stacked in a list are divided only by their drawn lines.
 */
package ru.renrevia.androidApp.feature.charity.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.core.domain.model.CharityTopUser

@Composable
fun TopCharityUser(user: CharityTopUser) {
    // The background comes before the padding, so the 16dp top gap is also filled with the primary
    // color.
    Column(
        modifier = Modifier.fillMaxWidth().background(
            RenreviaTheme.colors.backgroundPrimary, RectangleShape
        ).padding(top = 16.dp)
    ) {
        Row {
            // weight(1f) gives the name all width left after the position and the 23dp icon, so a
            // long name wraps inside that space instead of pushing them out of the row.
            Text(
                user.userName,
                modifier = Modifier.weight(1f).padding(top = 2.dp),
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.body
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Like the name, this text is shifted 2dp down from the Row's top edge, where the icon
            // starts.
            Text(
                user.position.toString(), modifier = Modifier.padding(top = 2.dp),
                color = RenreviaTheme.colors.textAccent, style = RenreviaTheme.typography.bodySemiBold
            )
            // The tint is the same accent color as the position number.
            Icon(painter = painterResource(R.drawable.ic_vitamins), contentDescription = "vitamins",
                modifier = Modifier.size(23.dp),
                tint = RenreviaTheme.colors.textAccent)
        }
        // This 16dp gap matches the 16dp top padding, so the row sits evenly between the top edge
        // and the divider.
        Spacer(modifier = Modifier.height(16.dp))
        // 1dp divider line under the row
        Box(
            modifier = Modifier.fillMaxWidth().height(1.dp).background(
                RenreviaTheme.colors.iconSeparator, RectangleShape
            )
        )
    }

}
