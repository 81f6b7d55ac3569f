/*
 * Renders a modal bottom sheet with a title, a close icon, a map picture, a description and one
 * button. It changes no state itself and reports every user action as a MapScreenEvent through
 * eventHandler. OpenSettingsDialog builds the sheet frame and passes the same handler into
 * OpenSettingsDialogContent, which lays out the body. Dismissing the sheet and tapping the close
 * icon both send CloseOpenSettingsDialog, while the button sends OpenSettings. Hiding the sheet
 * after any of these is left to the caller that owns sheetState and the handler.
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
import ru.renrevia.domain.maps.models.MapScreenEvent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OpenSettingsDialog(
    sheetState: SheetState,
    eventHandler: (MapScreenEvent) -> Unit,
) {
    // Only the top corners are rounded because the sheet rises from the bottom edge. The Float
    // overload reads 10.0f as a percentage of the shape's size, not as dp.
    val shape: RoundedCornerShape = RoundedCornerShape(
        topStart = 10.0f,
        topEnd = 10.0f
    )

    // Content window insets are zeroed so the sheet adds no system-bar padding of its own. The
    // content applies navigationBarsPadding instead, so the bottom inset is applied only once.
    // onDismissRequest fires on a swipe down, a scrim tap or back, and is routed to the same event
    // as the close icon.
    ModalBottomSheet(
        containerColor = RenreviaTheme.colors.surface,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        onDismissRequest = { eventHandler(MapScreenEvent.CloseOpenSettingsDialog) },
        sheetState = sheetState,
        shape = shape,
        content = {
           OpenSettingsDialogContent(eventHandler)
        }
    )
}

/**
 * Holds no state and only forwards taps to eventHandler, so it can be composed without the sheet
 * around it.
 */
@Composable
fun OpenSettingsDialogContent(eventHandler: (MapScreenEvent) -> Unit) {

    // navigationBarsPadding keeps the bottom button above the system navigation bar, since the
    // sheet's own insets are zero.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .navigationBarsPadding()
            .padding(horizontal = 16.dp)
    ) {
        Spacer(Modifier.height(14.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // weight(1f) gives the title all the width the icon leaves over, so the close icon
            // stays at the row's end and a long title wraps instead of pushing the icon out.
            Text(
                text = stringResource(id = R.string.openSettings_title),
                style = RenreviaTheme.typography.titleMedium,
                color = RenreviaTheme.colors.onSurface,
                modifier = Modifier.weight(1f)
            )
            // Sends the same event as onDismissRequest, so the caller handles the icon tap and the
            // dismiss gesture the same way.
            IconButton(onClick = { eventHandler(MapScreenEvent.CloseOpenSettingsDialog) }) {
                Icon(
                    Icons.Default.Close,
                    contentDescription = null,
                    tint = RenreviaTheme.colors.primary
                )
            }
        }
        Spacer(Modifier.height(22.dp))

        // The image gets an extra 18dp on each side, inside the column's 16dp. Crop fills the
        // fixed 190dp-high box and cuts off the edges of map_bg rather than leaving empty bands.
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
            text = stringResource(id = R.string.openSettings_description),
            style = RenreviaTheme.typography.bodyMedium,
            color = RenreviaTheme.colors.textSecondary,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(14.dp))
        // Sends OpenSettings rather than a close event, so any closing of the sheet afterwards
        // depends on how the handler treats that event. Alignment centers the wrap-width button in
        // the column.
        Button(
            onClick = { eventHandler(MapScreenEvent.OpenSettings) },
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            Text("Понятно")
        }
        // Trailing gap between the button and the sheet's bottom edge, above the navigation-bar
        // padding.
        Spacer(Modifier.height(24.dp))
    }
}
