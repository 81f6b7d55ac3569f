/*
 * Shows the contact list in a Material bottom sheet. onCreateView configures the fragment's dialog
 * through a DialogDraggableDelegate, then returns a ComposeView that draws contactListContent.
 */
package ru.renrevia.androidApp.feature.contactlist.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode

internal class ContactListBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

  /**
   * The delegate is owned by this sheet, and all configureDraggable calls go to it.
   */
  private val dragDelegate = DialogDraggableDelegate()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Dialog dragging is off and the keyboard mode is Resize, while hiding and dimming use the
    // interface's defaults. This runs here because DialogFragment creates the dialog before
    // onCreateView.
    configureDraggable(
      dialog = dialog,
      dialogDraggable = false,
      keyboardMode = KeyboardMode.Resize,
    )
    return ComposeView(requireContext()).apply {
      // The composition is disposed when the fragment's view lifecycle ends.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent(contactListContent)
    }
  }

  // The delegate always gets a corner radius of 3, whatever is passed in.
  override fun configureDraggable(
    dialog: Dialog?,
    cornerRadius: Int,
    dialogDraggable: Boolean,
    hideable: Boolean,
    keyboardMode: KeyboardMode,
    dimmedDialog: Boolean,
  ) = dragDelegate.configureDraggable(
    dialog,
    3,
    dialogDraggable,
    hideable,
    keyboardMode,
    dimmedDialog,
  )
}
