/*
 * Hosts the order-retention Compose screen in a Material bottom sheet dialog fragment.
 * onCreateView first applies the drag delegate's dialog settings and then returns a ComposeView
 * showing OrderRetentionScreen. The configureDialog override sends every such call through
 * dragDelegate.
 */
package ru.renrevia.androidApp.presentation.screens.core.orderretention

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.presentation.screens.core.orderretention.compose.OrderRetentionScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class OrderRetentionBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {
    /**
     * Created with the fragment, so a single delegate serves every configureDialog call this sheet
     * makes.
     */
    val dragDelegate = DialogDraggableDelegate()
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // Runs before the view is returned. The other arguments take the interface's defaults, and
        // the override below replaces the theme value anyway.
        configureDialog(dialog)
        return ComposeView(requireContext(), null).apply {
            // Ties disposal of the composition to the fragment view's lifecycle, so collection of
            // the screen's state stops when the view is destroyed.
            setViewCompositionStrategy(strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { OrderRetentionScreen() }
        }
    }

    override fun configureDialog(dialog: Dialog?, theme: Int, cancelable: Boolean, canceledOnTouchOutside: Boolean, isDragging: Boolean, isExpanded: Boolean) {
        // The delegate always receives 3, whatever value was requested
        return dragDelegate.configureDialog(dialog, 3, cancelable, canceledOnTouchOutside, isDragging, isExpanded)
    }
}
