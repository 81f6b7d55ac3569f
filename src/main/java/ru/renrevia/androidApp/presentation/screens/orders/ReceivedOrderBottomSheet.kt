/*
 * Shows ReceivedOrderContent in a bottom sheet whose setup goes through DialogDraggableDelegate
 * before the ComposeView is built. Unlike the receive and survey sheets, it passes skipCollapsed
 * false and leaves isDraggable at the interface default. The override still replaces whatever
 * state is requested with expanded.
 */
package ru.renrevia.androidApp.presentation.screens.orders

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class ReceivedOrderBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    private val dialogDraggableDelegate = DialogDraggableDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only skipCollapsed is given. isDraggable, isHideable, fitsToContent and state fall back
        // to the interface's defaults. DialogFragment has already created the dialog by this
        // point.
        applyDraggableConfig(dialog = dialog, skipCollapsed = false)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ReceivedOrderContent()
            }
        }
    }

    // The sheet always opens expanded, whatever state is requested
    override fun applyDraggableConfig(
        dialog: Dialog?,
        state: Int,
        skipCollapsed: Boolean,
        isHideable: Boolean,
        isDraggable: Boolean,
        fitsToContent: Boolean
    ) {
        dialogDraggableDelegate.applyDraggableConfig(
            dialog,
            BottomSheetBehavior.STATE_EXPANDED,
            skipCollapsed,
            isHideable,
            isDraggable,
            fitsToContent
        )
    }

    companion object
}
