/*
 * Shows the survey success screen in a Material bottom sheet that opens expanded, using the same
 * drag delegate as other sheets. It has no view model. Closing the dialog is routed to the
 * fragment's own onDismiss.
 */
package ru.renrevia.androidApp.feature.surveysuccess.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.feature.surveysuccess.presentation.screen.SurveySuccessScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

/**
 * Экран успешного прохождения опроса
 * */
class SurveySuccessBottomSheet  : BottomSheetDialogFragment(), IDialogDraggableDelegate {
  private val dialogDraggableDelegate = DialogDraggableDelegate()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Намайстрячим драги в диалоге
    setupDialogDraggable(dialog = dialog)

    // The dismissing dialog is passed to the fragment's onDismiss, so DialogFragment's standard
    // dismissal handling runs for swipes and outside taps.
    dialog?.setOnDismissListener { onDismiss(it) }
    return ComposeView(requireContext()).apply {
      // The composition is released with the fragment's view lifecycle, not on window detach.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        SurveySuccessScreen()
      }
    }
  }

  /**
   * Whatever behaviorState is passed, the delegate receives STATE_EXPANDED. The other flags pass
   * through unchanged. Because onCreateView supplies only the dialog, they take the interface's
   * default values here.
   */
  override fun setupDialogDraggable(
    dialog: Dialog?,
    behaviorState: Int,
    draggable: Boolean,
    hideable: Boolean,
    skipCollapsed: Boolean,
    fitToContents: Boolean,
  ) {
    // Шторка всегда открывается развёрнутой
    dialogDraggableDelegate.setupDialogDraggable(
      dialog,
      BottomSheetBehavior.STATE_EXPANDED,
      draggable,
      hideable,
      skipCollapsed,
      fitToContents,
    )
  }
}
