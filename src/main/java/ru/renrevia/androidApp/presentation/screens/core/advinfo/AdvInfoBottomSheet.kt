/*
 * Shows AdvInfoContent inside a Material bottom sheet dialog fragment. While the view is created,
 * it first passes the dialog to configureDialog, which forwards every setting unchanged to its own
 * DialogDraggableDelegate. It then returns a ComposeView hosting the content.
 */
package ru.renrevia.androidApp.presentation.screens.core.advinfo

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

class AdvInfoBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Created with the fragment, so each sheet instance has its own delegate.
     */
    val draggableDelegate = DialogDraggableDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A Kotlin override cannot declare default values, so the five omitted arguments take the
        // defaults declared in IDialogDraggableDelegate.
        configureDialog(dialog)
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is merely detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AdvInfoContent()
            }
        }
    }

    override fun configureDialog(
        dialog: Dialog?,
        peekHeight: Int,
        isHideable: Boolean,
        isCancelable: Boolean,
        isDraggable: Boolean,
        hideFriendsOnClose: Boolean
    ) {
        draggableDelegate.configureDialog(
            dialog,
            peekHeight,
            isHideable,
            isCancelable,
            isDraggable,
            hideFriendsOnClose
        )
    }
}
