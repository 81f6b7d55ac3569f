/*
 * Renders the location-permission prompt and reports Close or RequestPermission through onAction,
 * without keeping state. It differs from OpenSettingsView in three ways. Its strings come from the
 * permissions_* resources. The action is a PrimaryPillButton instead of a material3 Button. The
 * bottom margin is 32dp instead of 24dp.
 */
package ru.renrevia.androidApp.feature.maps.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.maps.domain.model.MapPermissionScreenEvent
import ru.renrevia.androidApp.ui.components.PrimaryPillButton

/**
 * Same layout as OpenSettingsView with different strings. Its main button sends
 * RequestPermission.
 */
@Composable
fun PermissionView(onAction: (MapPermissionScreenEvent) -> Unit) {
    // The top inset is applied before the side padding, so the title clears the status bar and the
    // content keeps 16dp from each side.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted title takes all width not used by the close icon and wraps if it is
            // long.
            Text(
                text = stringResource(R.string.permissions_title),
                modifier = Modifier.weight(1f),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            // Close is emitted as is. Dismissing the screen is left to the handler of onAction.
            IconButton(onClick = { onAction(MapPermissionScreenEvent.Close) }) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close button",
                    tint = RenreviaTheme.colors.textPrimary,
                )
            }
        }
        Spacer(modifier = Modifier.height(22.dp))
        // The image sits inside the column's padding plus its own 18dp, and is cropped to fill a
        // fixed 190dp height.
        Image(
            painter = painterResource(R.drawable.img_map_placeholder),
            contentDescription = "Map image",
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .fillMaxWidth()
                .height(190.dp),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(R.string.permissions_text),
            modifier = Modifier
                .fillMaxWidth(),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(14.dp))
        // The modifier asks for both centring and full width, and PrimaryPillButton decides how to
        // apply them. Apart from Close, this is the only event the screen sends.
        PrimaryPillButton(
            text = stringResource(R.string.permissions_action),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            onClick = { onAction(MapPermissionScreenEvent.RequestPermission) }
        )
        // This bottom margin is larger than the 24dp in OpenSettingsView.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
