/*
 * Shows ReceiveOrderContent in a bottom sheet. onCreateView calls applyDraggableConfig before it
 * builds the ComposeView. The override sends that call on to this sheet's own
 * DialogDraggableDelegate with the state forced to expanded. The setup matches the survey sheet,
 * and each sheet owns a separate delegate instance.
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

class ReceiveOrderBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    private val dialogDraggableDelegate = DialogDraggableDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes skipCollapsed true and isDraggable false. The omitted flags take the interface's
        // defaults. Any state given here would be dropped by the override below in favour of
        // STATE_EXPANDED.
        applyDraggableConfig(dialog = dialog, skipCollapsed = true, isDraggable = false)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ReceiveOrderContent()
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
}
