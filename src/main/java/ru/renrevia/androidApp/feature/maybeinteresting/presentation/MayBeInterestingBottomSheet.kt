/*
 * Hosts the Compose MayBeInterestingScreen inside a Material bottom sheet dialog fragment, backed
 * by a Koin-provided MayBeInterestingViewModel. The dialog's dismiss listener and the screen's
 * onClose both go through onBackPressed, which asks the view model before dismissing. Sheet
 * behaviour is delegated to DialogDraggableDelegate.
 */
package ru.renrevia.androidApp.feature.maybeinteresting.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode
import ru.renrevia.feature.maybeinteresting.presentation.viewmodel.MayBeInterestingViewModel

class MayBeInterestingBottomSheet : BottomSheetDialogFragment(),
    IDialogDraggableDelegate {

    val draggableDelegate = DialogDraggableDelegate()

    val viewModel by viewModel<MayBeInterestingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists by onCreateView, because a dialog fragment creates its dialog
        // first.
        configureDraggable(dialog, isDraggable = true)
        dialog?.setOnDismissListener {
            onBackPressed()
        }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MayBeInterestingScreen(
                    viewModel,
                    onReachBottomSheetOffset = { _ -> },
                    onClose = {
                        onBackPressed()
                    },
                )
            }
        }
    }

    override fun configureDraggable(
        dialog: Dialog?,
        state: Int,
        isDraggable: Boolean,
        fitToContents: Boolean,
        keyboardMode: KeyboardMode,
        isHideable: Boolean
    ) {
        // The requested state is ignored; the sheet always uses state 3
        draggableDelegate.configureDraggable(dialog, 3, isDraggable, fitToContents, keyboardMode, isHideable)
    }

    private fun onBackPressed() {
        if (dialog == null) return
        // Dismissal happens only when viewModel.onBackPressed returns true; otherwise the sheet
        // stays open.
        if (viewModel.onBackPressed()) close()
    }

    private fun close() {
        // The isAdded check stops dismiss from running on a fragment that is no longer attached,
        // for example on a second close after the dismiss listener has fired.
        if (isAdded) this@MayBeInterestingBottomSheet.dismiss()
    }
}
