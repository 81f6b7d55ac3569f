/*
 * Builds the location-disabled bottom sheet for the map screen: showPermissionSheet wraps
 * PermissionDialogContent in a Material 3 ModalBottomSheet whose visibility follows the caller's
 * SheetState. Each user action inside is passed up through onAction as a MapScreenEvent:
 * ClosePermissionDialog for closing and OpenSettings for the button. The composables therefore
 * hold no state of their own. The body is a vertical stack of a title row, an illustration, a
 * description and a settings button, separated by fixed spacers.
 */
package ru.renrevia.androidApp.feature.maps.presentation.view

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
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
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.domain.maps.models.MapScreenEvent

/**
 * Shows the location-disabled sheet. Swipe-away, outside tap and the close button all send
 * ClosePermissionDialog, so whoever owns the state decides whether the sheet actually hides.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showPermissionSheet(
    state: SheetState,
    onAction: (MapScreenEvent) -> Unit
) {
    // The empty dragHandle removes the default grab bar, so the sheet's top edge leads straight
    // into the content's 14dp spacer.
    ModalBottomSheet(
        onDismissRequest = { onAction(MapScreenEvent.ClosePermissionDialog) },
        sheetState = state,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = RenreviaTheme.colors.background,
        dragHandle = {},
        // The content applies its own navigation bar padding
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        PermissionDialogContent(onAction)
    }
}

/**
 * This takes no sheet state, so it can only report events and never hides itself; the sheet closes
 * only if the caller reacts to ClosePermissionDialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PermissionDialogContent(onAction: (MapScreenEvent) -> Unit) {
    // navigationBarsPadding here stands in for the insets zeroed on the sheet, which keeps the
    // button clear of the system navigation bar.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width left after the close button, so a long
            // title wraps instead of pushing the button out of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.location_disabled),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.textPrimary
            )
            IconButton(
                onClick = { onAction(MapScreenEvent.ClosePermissionDialog) }
            ) {
                Icon(
                    modifier = Modifier.size(18.dp),
                    imageVector = Icons.Rounded.Close,
                    contentDescription = "Clear Search"
                )
            }
        }
        Spacer(modifier = Modifier.height(22.dp))
        // ContentScale.Fit scales the drawable to fit the fixed 190dp-high box and keeps its
        // aspect ratio; the 18dp side padding is added to the column's 16dp.
        Image(
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .fillMaxWidth(1f)
                .height(190.dp),
            painter = painterResource(id = R.drawable.png_map_area),
            contentDescription = "Map image",
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.location_disabled_description),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.height(14.dp))
        // This is the only source of OpenSettings; the composable never opens settings itself, so
        // the event handler must do it.
        PrimaryButton(
            text = stringResource(R.string.open_settings),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(1f),
            onClick = { onAction(MapScreenEvent.OpenSettings) }
        )
        // This gap sits above the navigation bar padding that the column applies.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
