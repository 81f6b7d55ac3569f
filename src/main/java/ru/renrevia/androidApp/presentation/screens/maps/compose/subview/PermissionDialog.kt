/*
 * Shows a modal bottom sheet that explains a permission and offers a button to grant it. The sheet
 * reports taps upward as MapScreenEvent values through eventHandler and keeps no state of its own.
 * PermissionDialog supplies the sheet chrome and hands the handler to PermissionDialogContent,
 * which builds the body. Both the dismiss gesture and the close icon emit ClosePermissionDialog.
 * The grant button emits RequestPermission, so any system prompt and the hiding of the sheet
 * happen wherever those events are handled.
 */
package ru.renrevia.androidApp.presentation.screens.maps.compose.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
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
import ru.renrevia.domain.maps.models.MapScreenEvent
import ru.renrevia.androidApp.ui.components.PrimaryButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PermissionDialog(
    sheetState: SheetState,
    eventHandler: (MapScreenEvent) -> Unit,
) {
    // Only the top two corners are rounded, since the bottom edge meets the screen. The Float
    // values are percentages of the shape size, not dp.
    val shape: RoundedCornerShape = RoundedCornerShape(
        topStart = 10.0f,
        topEnd = 10.0f
    )
    
    // WindowInsets(0, 0, 0, 0) stops the sheet from padding its content for system bars;
    // PermissionDialogContent adds navigationBarsPadding itself so the inset is not counted twice.
    // A swipe down, scrim tap or back press reaches onDismissRequest and becomes
    // ClosePermissionDialog.
    ModalBottomSheet(
        containerColor = RenreviaTheme.colors.surface,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        onDismissRequest = { eventHandler(MapScreenEvent.ClosePermissionDialog) },
        sheetState = sheetState,
        shape = shape,
        content = {
           PermissionDialogContent(eventHandler)
        }
    )
}


@Composable
fun PermissionDialogContent(eventHandler: (MapScreenEvent) -> Unit) {
    // Stacks the body from the top with fixed spacers. The navigation-bar padding keeps the grant
    // button clear of the system bar.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .navigationBarsPadding()
            .padding(horizontal = 16.dp)

    ) {
        Spacer(Modifier.height(14.dp))

        // header
        Row(
            verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                .fillMaxWidth()
        )
        {
            // weight(1f) lets the title take the width the close icon does not use, keeping the
            // icon pinned to the right; longer titles wrap.
            Text(
                text = stringResource(id = R.string.permissionDialog_title),
                style = RenreviaTheme.typography.titleMedium,
                color = RenreviaTheme.colors.onSurface,
                modifier = Modifier.weight(1f)
            )
            // Emits the same event as the sheet's dismiss request, so closing by icon and by
            // gesture follow one path in the caller.
            IconButton(
                onClick = { eventHandler(MapScreenEvent.ClosePermissionDialog) },
            ) {
                Icon(Icons.Default.Close, contentDescription = null, tint = RenreviaTheme.colors.primary)
            }
        }

        Spacer(Modifier.height(22.dp))

        // Cropped to a fixed 190dp height, with 18dp side padding on top of the column's 16dp.
        // Wider or taller source art is cut at the edges rather than scaled down.
        Image(
            painter = painterResource(id = R.drawable.map_bg),
            contentDescription = "Map image",
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .fillMaxWidth()
                .height(190.dp),
            contentScale = ContentScale.Crop
        )

        Spacer(Modifier.height(22.dp))

        Text(
            text = stringResource(id = R.string.permissionDialog_description),
            style = RenreviaTheme.typography.bodyMedium,
            color = RenreviaTheme.colors.textSecondary,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(Modifier.height(14.dp))

        // fillMaxWidth stretches the button across the column's inner width. The tap only emits
        // RequestPermission; the actual permission request is made by the event handler.
        PrimaryButton(
            text = stringResource(id = R.string.permissionDialog_grantBtn),
            modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
            onClick = { eventHandler(MapScreenEvent.RequestPermission) }
        )

        // Bottom gap of 32dp above the navigation-bar padding.
        Spacer(Modifier.height(32.dp))

    }
}
