/*
 * Shows a confirmation sheet for deleting a favorites list and reports the user's choice through
 * two callbacks. DeleteListBottomSheet puts DeleteListBottomSheetContent inside a modal sheet. The
 * content names the list, then offers three actions: the primary button, a cancel button, and a
 * second button below an "or" divider. Both delete buttons call deleteList first, with false and
 * true respectively, and then closeDialog. Cancel, the close icon and dismissing the sheet only
 * call closeDialog.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.favoriteslist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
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
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.ui.components.SecondaryPillButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton

/**
 * The caller owns sheetState and listName. Swiping the sheet away or tapping outside it goes to
 * closeDialog, the same path as the cancel and close buttons, so dismissal never triggers
 * deleteList.
 */
@ExperimentalMaterial3Api
@Composable
fun DeleteListBottomSheet(
  sheetState: SheetState,
  listName: String,
  closeDialog: () -> Unit,
  deleteList: (withItems: Boolean) -> Unit
) {

  // The sheet container and the content Column use the same white, so the sheet shows one
  // continuous background.
  val bgColor = RenreviaTheme.colors.mainWhite


  // The content window insets are zero, so the vertical spacing inside the sheet comes only from
  // the spacers in the content. The top corners are rounded and the bottom corners are left
  // square.
  ModalBottomSheet(
    onDismissRequest = closeDialog,
    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
    sheetState = sheetState,
    containerColor = bgColor,
    dragHandle = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
  ) {
    DeleteListBottomSheetContent(
      listName = listName,
      closeDialog = closeDialog,
      deleteList = deleteList)
  }
}

/**
 * Holds no state of its own. It only formats listName into two strings and passes button taps out
 * through the two lambdas, so it can be placed in other containers.
 */
@Composable
fun DeleteListBottomSheetContent(
  listName: String,
  closeDialog: () -> Unit,
  deleteList: (withItems: Boolean) -> Unit,
) {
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
    Row(
      modifier = Modifier
        .fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Inserts listName into the title string resource. The spacer after it uses weight to push
      // the close button to the right edge.
      Text(
        text = stringResource(id = R.string.delete_list_name, listName),
        color = RenreviaTheme.colors.blackText,
        style = RenreviaTheme.typography.bodyBold
      )
      Spacer(modifier = Modifier.weight(1f))
      CloseDialogButton(
        onClick = { closeDialog.invoke() }
      )
    }
    Spacer(modifier = Modifier.requiredHeight(22.dp))
    Text(
      text = stringResource(id = R.string.delete_list_description,listName),
      color = RenreviaTheme.colors.grayText,
      style = RenreviaTheme.typography.body
    )
    Spacer(modifier = Modifier.requiredHeight(22.dp))
    // The weights split the width left over after the 8dp spacer in a 0.8 to 1 ratio. For example,
    // 180dp of free width gives about 80dp to the delete button and 100dp to cancel. The widthIn
    // minimums also apply to each button.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 3.dp)
    ) {
      // Calls deleteList(false) before closeDialog, so the deletion request is passed on before
      // the close request.
      PrimaryPillButton(
        text = stringResource(id = R.string.delete_list),
        modifier = Modifier
          .widthIn(min = 142.dp)
          .weight(0.8f),
        onClick = {
          deleteList.invoke(false)
          closeDialog.invoke()
        }
      )
      Spacer(modifier = Modifier.width(8.dp))
      SecondaryPillButton(
        text = stringResource(id = R.string.cancel),
        modifier = Modifier
          .widthIn(min = 172.dp)
          .weight(1f),
        onClick = closeDialog
      )
    }
    Spacer(modifier = Modifier.requiredHeight(22.dp))
    Row(
      modifier = Modifier
        .fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically
    ) {
      HorizontalDivider(
        modifier = Modifier.weight(1f),
        color = RenreviaTheme.colors.divider
      )
      Text(
        text = stringResource(id = R.string.or),
        modifier = Modifier.padding(horizontal = 8.dp),
        color = RenreviaTheme.colors.redText,
        style = RenreviaTheme.typography.body
      )
      HorizontalDivider(
        modifier = Modifier.weight(1f),
        color = RenreviaTheme.colors.divider
      )
    }
    Spacer(modifier = Modifier.requiredHeight(12.dp))
    // This is the second delete path. It calls deleteList(true) and then closeDialog, in the same
    // order as the primary button but with the opposite flag.
    Button(
      modifier = Modifier
        .align(Alignment.CenterHorizontally),
      onClick = {
          deleteList.invoke(true)
        closeDialog.invoke()
      },
      content = {
        Text(text = stringResource(id = R.string.delete_list))
      }
    )
    Spacer(modifier = Modifier.requiredHeight(28.dp))
  }
}
