/*
 * Shows a product's favorite variants in a Material bottom-sheet dialog, with Compose content
 * driven by a Koin-provided ProductFavoriteVariantsViewModel. Drag, gravity, header and keyboard
 * setup are passed to a DialogDraggableDelegate through IDialogDraggableDelegate. The content can
 * switch whether the sheet may be hidden or collapsed. Both a dialog dismissal and the content's
 * close callback lead to closeBottomSheetSlideDown.
 */
package ru.renrevia.androidApp.feature.favoritevariants.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode
import ru.renrevia.feature.favoritevariants.presentation.viewmodel.ProductFavoriteVariantsViewModel

class FavoriteProductGroupBottomSheet: BottomSheetDialogFragment(), IDialogDraggableDelegate {
  private val mDragDelegate = DialogDraggableDelegate()

  private val mViewModel: ProductFavoriteVariantsViewModel by viewModel()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The fragment's dialog already exists by onCreateView. The other parameters take the
    // interface's default values.
    configureDraggable(dialog)

    // Any dismissal of the dialog also runs the slide-down close.
    dialog?.setOnDismissListener {
      closeBottomSheetSlideDown()
    }
    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        RenreviaTheme {
          // setReshowEnabled(true) gives isHideable = true and skipCollapsed = false, so the sheet
          // can rest collapsed or be hidden. false does the opposite: the sheet cannot be hidden
          // and skips the collapsed state.
          ProductFavoriteVariantsSheetContent(
            viewModel = mViewModel,
            setReshowEnabled = {
              val bhv = (requireDialog() as BottomSheetDialog?)?.behavior
              bhv?.skipCollapsed = !it

              (requireDialog() as BottomSheetDialog?)?.behavior?.isHideable = it

            },
            closeBottomSheetSlideDown = { closeBottomSheetSlideDown() }
          )
        }
      }
    }
  }

  override fun configureDraggable(
    dialog: Dialog?,
    gravity: Int,
    withHeader: Boolean,
    skipCollapsed: Boolean,
    keyboardMode: KeyboardMode,
    isCancelable: Boolean
  ) {
      // Forwards every argument unchanged, so the delegate alone applies and holds the drag
      // configuration.
      mDragDelegate.configureDraggable(
      dialog,
      gravity,
      withHeader,
      skipCollapsed,
      keyboardMode,
      isCancelable
    )
  }
}
