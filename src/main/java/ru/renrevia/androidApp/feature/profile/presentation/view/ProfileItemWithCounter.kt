/*
 * Draws one clickable profile menu row: a history icon, a title, an optional round counter badge
 * and a trailing arrow image. The outer Row spreads its width across these parts. The inner
 * weighted Row takes whatever width the icon and arrow leave, which keeps the arrow at the right
 * edge. Taps anywhere inside the padded row go to onClick.
 */
package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun ProfileItemWithCounter(count: Int, title: String, onClick: () -> Unit) {

    // The padding comes before fillMaxWidth and clickableEnabled, so the 18dp top gap and the 16dp
    // side gaps lie outside the tap area.
    Row(
        modifier = Modifier
            .padding(top = 18.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clickableEnabled(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_history),
            contentDescription = "Profile menu icon",
            tint = RenreviaTheme.colors.iconTint
        )
        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives this Row all the space left between the icon and the arrow image.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f, false) lets a long title shrink so the badge stays visible, but the title
            // does not stretch. The badge therefore sits right after the title text rather than at
            // the far end.
            Text(
                modifier = Modifier.weight(1f, false),
                text = title,
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.body
            )

            // A count of 0 or less hides the badge completely, so no "0" pill is drawn. A count of
            // 3 shows a pill holding "3".
            if (count > 0) {
                // The start padding is applied before clip and background, so the 14dp gap stays
                // uncoloured. The inner 6dp padding sits inside the 22dp-tall pill.
                Box(
                    modifier = Modifier
                        .padding(start = 14.dp)
                        .clip(CircleShape)
                        .background(RenreviaTheme.colors.buttonCounter)
                        .height(22.dp)
                        .padding(horizontal = 6.dp),
                ) {
                    Text(
                        text = "$count",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        style = RenreviaTheme.typography.body12Normal
                    )
                }
            }
        }

        // top = 0.dp adds nothing, so only the 16dp start gap separates the arrow from the title
        // area.
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = "Open menu item screen",
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp
            )
        )
    }
}
