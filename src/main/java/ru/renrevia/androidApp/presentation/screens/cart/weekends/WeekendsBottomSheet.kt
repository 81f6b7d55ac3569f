/*
 * Shows the weekend city picker as a Material bottom sheet dialog. onCreateView first sets up the
 * fragment's dialog through configureDialog, which hands every setting to a
 * DialogDraggableDelegate, and then returns a ComposeView that renders WeekendsScreen.
 */
package ru.renrevia.androidApp.presentation.screens.cart.weekends

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.presentation.screens.cart.weekends.compose.WeekendsScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class WeekendsBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Holds the dialog setup logic; this fragment implements IDialogDraggableDelegate only by
     * forwarding to it.
     */
    private val dragDelegate: DialogDraggableDelegate = DialogDraggableDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the dialog is passed here, so the other arguments take the defaults declared in
        // IDialogDraggableDelegate, because an override cannot declare its own.
        configureDialog(dialog)
        return ComposeView(context = requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { WeekendsScreen() }
        }
    }

    override fun configureDialog(
        dialog: Dialog?,
        layerId: Int,
        expandOnStart: Boolean,
        isDraggable: Boolean,
        isFullscreen: Boolean,
        canClose: Boolean
    ) {
        // A fixed value of 3 is passed on instead of the requested one
        dragDelegate.configureDialog(dialog, 3, expandOnStart, isDraggable, isFullscreen, canClose)
    }
}
