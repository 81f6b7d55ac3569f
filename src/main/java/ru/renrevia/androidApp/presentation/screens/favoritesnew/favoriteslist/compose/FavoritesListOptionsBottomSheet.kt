/*
 * Shows a modal sheet of options for the favorites list and turns every interaction into a
 * FavoritesListViewEvent. FavoritesListOptionsBottomSheet wraps FavoritesListOptionsContent, and
 * both share one obtainEvent callback. That callback is the only way out of this code: dismissing
 * the sheet sends CloseOptionsBottomSheetRequested, and each of the three rows sends its own
 * request event. Nothing here changes state or hides the sheet, so the handler decides whether the
 * sheet closes.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.favoriteslist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable

/**
 * The caller supplies bottomSheetState and must forward the events to whatever owns that state.
 */
@ExperimentalMaterial3Api
@Composable
fun FavoritesListOptionsBottomSheet(
  bottomSheetState: SheetState,
  obtainEvent: (FavoritesListViewEvent) -> Unit
) {

  val bgColor = RenreviaTheme.colors.mainWhite


  // A swipe down or an outside tap is reported as an event and is not handled locally.
  ModalBottomSheet(
    onDismissRequest = {
      obtainEvent.invoke(
          FavoritesListViewEvent.CloseOptionsBottomSheetRequested
      )
    },
    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
    sheetState = bottomSheetState,
    containerColor = bgColor,
    dragHandle = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
  ) {
    FavoritesListOptionsContent(
      obtainEvent = obtainEvent
    )
  }
}

/**
 * Lays out three full-width text rows separated by 30dp spacers. Tapping a row calls obtainEvent
 * once with a fixed event and does nothing else.
 */
@Composable
fun FavoritesListOptionsContent(
  obtainEvent: (FavoritesListViewEvent) -> Unit
){
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(
        color = RenreviaTheme.colors.mainWhite,
        shape = RectangleShape
      )
      .padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top
  ) {
    Spacer(modifier = Modifier.requiredHeight(22.dp))
    // Clicks are always enabled, and fillMaxWidth makes the whole row width tappable, not just the
    // text.
    Text(
      modifier = Modifier
        .fillMaxWidth()
        .clickable(
          enabled = true,
          onClick = {
            obtainEvent.invoke(
              FavoritesListViewEvent.SelectCommonFavoriteRequested
            )
          }
        ),
      text = stringResource(id = R.string.favorites_list_options_mark_all_common_favorites),
      color = RenreviaTheme.colors.blackText,
      style = RenreviaTheme.typography.body
    )
    Spacer(modifier = Modifier.requiredHeight(30.dp))
    Text(
      modifier = Modifier
        .fillMaxWidth()
        .clickable(
          enabled = true,
          onClick = {
            obtainEvent.invoke(
              FavoritesListViewEvent.SelectLocalChainsFavoritesRequested
            )
          }
        ),
      text = stringResource(id = R.string.favorites_list_options_mark_local_chains_favorites),
      color = RenreviaTheme.colors.blackText,
      style = RenreviaTheme.typography.body
    )
    Spacer(modifier = Modifier.requiredHeight(30.dp))
    // Sends DeleteAllCommonFavoritesRequested straight away, with no confirmation step here. Its
    // warning red colour is the only thing that sets it apart from the other rows.
    Text(
      modifier = Modifier
        .fillMaxWidth()
        .clickable(
          enabled = true,
          onClick = {
            obtainEvent.invoke(
              FavoritesListViewEvent.DeleteAllCommonFavoritesRequested
            )
          }
        ),
      text = stringResource(id = R.string.favorites_list_options_clear_favorites),
      color = RenreviaTheme.colors.warningRed,
      style = RenreviaTheme.typography.body
    )
    Spacer(modifier = Modifier.requiredHeight(30.dp))
  }
}
