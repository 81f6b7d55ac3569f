/*
 * Shows the cart-merged message in a Material bottom-sheet dialog fragment whose content is the
 * Compose CartMergedScreen. onCreateView first hands the dialog to draggable, then sets a dismiss
 * listener, then returns a ComposeView. Drag-state changes reach draggableDelegate through
 * onDragStateChanged, which overrides the requested state with expanded.
 */
package ru.renrevia.androidApp.presentation.screens.cartmerged

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.cartmerged.screen.CartMergedScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import unnamed.DismissListener

class CartMergedBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {
    /**
     * Every drag-state change from onDragStateChanged is passed to this delegate, which the
     * fragment keeps for its whole life.
     */
    val draggableDelegate = DialogDraggableDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        draggable(dialog)
        // The lambda runs DismissListener(0) first and then the fragment's own onDismiss, so the
        // fragment's dismiss handling still runs.
        dialog?.setOnDismissListener { DismissListener(0).onDismiss(it); onDismiss(it) }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { CartMergedScreen() }
        }
    }

    // The sheet is always opened fully expanded, whatever state is requested.
    override fun onDragStateChanged(
        dialog: Dialog,
        newState: Int,
        isDraggable: Boolean,
        isResizable: Boolean,
        isHideable: Boolean,
        expandedOffsetEnabled: Boolean,
    ) = draggableDelegate.onDragStateChanged(
        dialog = dialog,
        newState = BottomSheetBehavior.STATE_EXPANDED,
        isDraggable = isDraggable,
        isResizable = isResizable,
        isHideable = isHideable,
        expandedOffsetEnabled = expandedOffsetEnabled
    )
}
