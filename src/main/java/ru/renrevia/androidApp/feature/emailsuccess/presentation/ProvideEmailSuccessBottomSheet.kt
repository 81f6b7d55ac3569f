/*
 * Shows the email-success Compose screen in a bottom sheet whose dragging and expansion are set up
 * by a DialogDraggableDelegate. onCreateView configures the dialog before returning the content,
 * and the configureDraggable override forwards every argument to the delegate except the state.
 */
package ru.renrevia.androidApp.feature.emailsuccess.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode

class ProvideEmailSuccessBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {
    val dialogDraggableDelegate = DialogDraggableDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes only the dialog, so the other arguments take the defaults declared on
        // IDialogDraggableDelegate; the dialog already exists here because a DialogFragment builds
        // it before onCreateView.
        configureDraggable(dialog)
        return ComposeView(requireContext()).apply {
            setContent {
                ProvideEmailSuccessScreen()
            }
        }
    }

    override fun configureDraggable(
        dialog: Dialog?,
        state: Int,
        skipCollapsed: Boolean,
        preventDragOnScrollUp: Boolean,
        keyboardMode: KeyboardMode,
        requestFocus: Boolean,
    ) {
        // The sheet always opens expanded, whatever state was requested
        dialogDraggableDelegate.configureDraggable(
            dialog,
            BottomSheetBehavior.STATE_EXPANDED,
            skipCollapsed,
            preventDragOnScrollUp,
            keyboardMode,
            requestFocus,
        )
    }
}
