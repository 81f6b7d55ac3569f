/*
 * Shows the city-selection screen in a Material bottom sheet. onCreateView first configures the
 * fragment's dialog through a DialogDraggableDelegate, then returns a ComposeView that draws
 * selectCityContent.
 */
package ru.renrevia.androidApp.feature.city.presentation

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

internal class SelectCityBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

  /**
   * Each sheet has its own delegate, and configureDraggable below forwards every call to it.
   */
  private val dragDelegate = DialogDraggableDelegate()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The dialog already exists here because DialogFragment builds it before onCreateView.
    // Dragging and dimming are turned off and the keyboard mode is Resize. Parameters left unnamed
    // take the interface's defaults.
    configureDraggable(
      dialog = dialog,
      dialogDraggable = false,
      keyboardMode = KeyboardMode.Resize,
      dimmedDialog = false,
    )
    return ComposeView(requireContext()).apply {
      // The composition is disposed when the fragment's view lifecycle is destroyed, not when the
      // window detaches.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent(selectCityContent)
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
