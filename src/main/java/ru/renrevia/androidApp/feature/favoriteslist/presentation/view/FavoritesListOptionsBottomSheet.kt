/*
 * Shows a modal bottom sheet with three favorites-list options (rename, share and delete). It
 * hands every user action to the caller through one updateContent callback instead of acting on it
 * here. FavoritesListOptionsBottomSheet hosts the sheet and passes the same callback to
 * OptionsContent. A tap on a row sends OpenRename, Share or Delete, and a dismiss gesture sends
 * Dismiss. The caller owns the SheetState and must carry out each update, including removing the
 * sheet after Dismiss.
 */
package ru.renrevia.androidApp.feature.favoriteslist.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoritesListOptionsBottomSheet(
    state: SheetState,
    updateContent: (FavoritesListOptionsBottomSheetContentUpdate) -> Unit,
) {
    // A swipe-down or outside tap only sends Dismiss. The sheet stays on screen for as long as the
    // caller keeps composing this function.
    ModalBottomSheet(
        onDismissRequest = {
            updateContent.invoke(FavoritesListOptionsBottomSheetContentUpdate.Dismiss)
        },
        sheetState = state,
        shape = RoundedCornerShape(10.dp,10.dp,
            0.dp,0.dp),
        containerColor = RenreviaTheme.colors.background,
        dragHandle = {
            BottomSheetDefaults.DragHandle(
                height = 25.dp
            )
        },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {

        OptionsContent(
            updateContent = updateContent,
        )
    }
}

@Composable
fun OptionsContent(
    updateContent: (FavoritesListOptionsBottomSheetContentUpdate) -> Unit,
){
    // Rows are stacked from the top with a 22dp gap above the first row and 30dp between rows.
    // Each text fills the full width, so a tap anywhere on its line triggers the option.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(id = R.string.favorites_list_option_rename),
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled { updateContent.invoke(FavoritesListOptionsBottomSheetContentUpdate.OpenRename) },
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.regular18,
        )
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = stringResource(id = R.string.favorites_list_option_share),
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled { updateContent.invoke(FavoritesListOptionsBottomSheetContentUpdate.Share) },
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.regular18,
        )
        Spacer(modifier = Modifier.height(30.dp))
        // Delete is drawn in the red text colour to set it apart. Like the other rows, it only
        // sends an update and does not delete anything itself.
        Text(
            text = stringResource(id = R.string.favorites_list_option_delete),
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled { updateContent.invoke(FavoritesListOptionsBottomSheetContentUpdate.Delete) },
            color = RenreviaTheme.colors.textRed,
            style = RenreviaTheme.typography.regular18,
        )
        // This trailing gap is the only space below the last option, because the sheet's window
        // insets are zero.
        Spacer(modifier = Modifier.height(30.dp))
    }
}
