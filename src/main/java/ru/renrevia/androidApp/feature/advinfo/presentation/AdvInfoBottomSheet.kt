/*
 * Shows AdvInfoContent in a Material bottom sheet dialog fragment. It hands drag, cancel, keyboard
 * and full-screen setup to a DialogDraggableDelegate through the IDialogDraggableDelegate
 * override.
 */
package ru.renrevia.androidApp.feature.advinfo.presentation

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

class AdvInfoBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * One delegate per sheet instance; every configuration call from this class is forwarded to
     * it.
     */
    val draggableDelegate = DialogDraggableDelegate()

   override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Only the dialog is passed, so the other arguments take the interface's defaults. The
        // dialog already exists here because DialogFragment creates it before onCreateView.
        configureDraggableDefaults(dialog)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AdvInfoContent() }
        }
    }

    override fun configureDraggableDefaults(
        dialog: Dialog?,
        state: Int,
        isDraggable: Boolean,
        isCancelable: Boolean,
        keyboardMode: KeyboardMode,
        isFullScreen: Boolean
    ) {
        // the requested state is replaced by a fixed one
        draggableDelegate.configureDraggableDefaults(dialog, 3, isDraggable, isCancelable, keyboardMode, isFullScreen)
    }
}
