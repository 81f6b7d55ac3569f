/*
 * Presents the create-new-list form in a Material bottom sheet. The dialog is configured through a
 * DialogDraggableDelegate, and then a ComposeView that draws createNewListContent becomes the
 * fragment's view.
 */
package ru.renrevia.androidApp.feature.createnewlist.presentation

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

internal class CreateNewListBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

  /**
   * Each sheet has one delegate, and configureDraggable below forwards to it.
   */
  private val dragDelegate = DialogDraggableDelegate()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Only keyboardMode is named, so draggability, hiding and dimming come from the interface's
    // defaults. The dialog is available here because DialogFragment builds it before onCreateView.
    configureDraggable(
      dialog = dialog,
      keyboardMode = KeyboardMode.Resize,
    )
    return ComposeView(requireContext()).apply {
      // Composition disposal is tied to the fragment's view lifecycle, so the composition is
      // released together with the view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent(createNewListContent)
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
