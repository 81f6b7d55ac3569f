/*
 * Hosts the delete-user Compose screen inside a Material bottom sheet fragment. onCreateView first
 * passes the fragment's dialog to configureDialog, which forwards it to the shared drag delegate.
 * It then returns a ComposeView that renders DeleteUserDialog under MaterialTheme.
 */
package ru.renrevia.androidApp.presentation.screens.profile.dialogs.deleteuser

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.presentation.screens.profile.dialogs.deleteuser.compose.DeleteUserDialog
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

/**
 * Bottom Sheet с контентом.
 */
public class DeleteUserBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {
  /**
   * Holds the sheet behaviour setup. configureDialog hands every setting to this delegate.
   */
  val dragDelegate: DialogDraggableDelegate = DialogDraggableDelegate()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Only the dialog is passed, so the other parameters take the defaults declared on the
    // interface. The dialog may be null here and is passed through as nullable.
    configureDialog(dialog = getDialog())
    return ComposeView(requireContext()).also { composeView ->
      composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      composeView.setContent {
        MaterialTheme {
          DeleteUserDialog()
        }
      }
    }
  }

  override fun configureDialog(
    dialog: Dialog?,
    state: Int,
    isDraggable: Boolean,
    isCancelable: Boolean,
    isHideable: Boolean,
    skipCollapsed: Boolean,
  ) {
    // The sheet is always opened in the expanded state (3), whatever state is requested.
    dragDelegate.configureDialog(dialog, 3, isDraggable, isCancelable, isHideable, skipCollapsed)
  }
}
