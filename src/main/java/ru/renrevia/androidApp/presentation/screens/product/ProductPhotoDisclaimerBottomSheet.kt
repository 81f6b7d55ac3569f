/*
 * Shows a bottom-sheet dialog whose whole content is the ProductPhotoDisclaimerDialog composable,
 * hosted in a ComposeView. Sheet behaviour is set through IDialogDraggableDelegate, which this
 * fragment implements by forwarding to its own DialogDraggableDelegate instance.
 */
package ru.renrevia.androidApp.presentation.screens.product

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.presentation.screens.product.compose.ProductPhotoDisclaimerDialog
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class ProductPhotoDisclaimerBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    val draggableDelegate : DialogDraggableDelegate = DialogDraggableDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the dialog is passed, so the other settings take the defaults declared on
        // IDialogDraggableDelegate before they reach the override below.
        configureDialog(dialog)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed,
            // rather than when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ProductPhotoDisclaimerDialog() }
        }
    }

    override fun configureDialog(
        dialog: Dialog?,
        peekHeight: Int,
        skipCollapsed: Boolean,
        isHideable: Boolean,
        isDraggable: Boolean,
        halfExpandedOnly: Boolean
    ) {
        // The second argument is always 3 here, whatever the caller passes
        draggableDelegate.configureDialog(
            dialog = dialog,
            peekHeight = 3,
            skipCollapsed = skipCollapsed,
            isHideable = isHideable,
            isDraggable = isDraggable,
            halfExpandedOnly = halfExpandedOnly
        )
    }

}
