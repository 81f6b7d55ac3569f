/*
 * Asks the user in a modal bottom sheet whether to open settings, and reports the answer through a
 * single Boolean callback. OpenSettingsDialog wraps OpenSettingsContent in a sheet with no drag
 * handle and a 12-pixel top inset. The callback gets false when the sheet is dismissed or its
 * close icon is tapped, and true only from the button at the bottom. The caller owns sheetState
 * and acts on the Boolean, so nothing here hides the sheet after either answer.
 */
package ru.renrevia.androidApp.feature.maps.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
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

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod")
@Composable
fun OpenSettingsDialog(
    sheetState: SheetState,
    onOpenSettings: (Boolean) -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = { onOpenSettings(false) },
        sheetState = sheetState,
        dragHandle = {},
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = RenreviaTheme.colors.backgroundPrimary,
        contentWindowInsets = { WindowInsets(0, 12, 0, 0) }
    ) {
        OpenSettingsContent(onOpenSettings)
    }
}

@Suppress("LongMethod")
@Composable
fun OpenSettingsContent(
    onOpenSettings: (Boolean) -> Unit
) {
    // The sheet's content insets pad only the top by 12 pixels. navigationBarsPadding keeps the
    // bottom button clear of the system navigation bar.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(horizontal = 16.dp)
    ) {
        Spacer(Modifier.height(14.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.open_settings_title1),
                modifier = Modifier.weight(1f),
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.h3
            )
            IconButton(onClick = { onOpenSettings(false) }){
                Icon(
                    modifier = Modifier.size(36.dp),
                    imageVector = Icons.Default.Close,
                    contentDescription ="disable geo",
                    tint = RenreviaTheme.colors.iconGrey
                )
            }
        }
        Spacer(Modifier.height(22.dp))
        Image(
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .fillMaxWidth()
                .height(190.dp),
            painter = painterResource(R.drawable.map_screenshot),
            contentDescription = "Map image",
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.height(22.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.open_settings_title2),
            color = RenreviaTheme.colors.textBody,
            style = RenreviaTheme.typography.body
        )
        Spacer(Modifier.height(14.dp))
        // This is the only path that passes true. Centering keeps the button at its own width
        // rather than stretching it across the column.
        Button(
            onClick = { onOpenSettings(true) },
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            Text(text = stringResource(R.string.open_settings))
        }
        Spacer(Modifier.height(24.dp))
    }
}
