/*
 * Shows a gift offer in a bottom sheet whose body is a Compose screen driven by
 * FloctoryGiftViewModel. onCreateView first configures the dialog through the delegate, then hooks
 * dismissal, then returns a ComposeView hosting flocktoryGiftDialog.
 */
package ru.renrevia.androidApp.presentation.screens.cart.floctory

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.presentation.screens.cart.floctory.compose.flocktoryGiftDialog
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.cart.FloctoryGiftViewModel

class FlocktoryGiftBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    private val dialogDraggableDelegate = DialogDraggableDelegate()
    /**
     * Scoped to this fragment, so state and events outlive a recreated view but not the fragment
     * itself.
     */
    private val viewModel by viewModels<FloctoryGiftViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes only the dialog, so the other parameters take the defaults declared on
        // IDialogDraggableDelegate.
        configureDialog(dialog)
        // Any dismissal of the underlying dialog also removes the fragment, without throwing if
        // its state was already saved.
        dialog?.setOnDismissListener {
            this@FlocktoryGiftBottomSheet.dismissAllowingStateLoss()
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, tying it
            // to the view's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                flocktoryGiftDialog(viewModel = viewModel)
            }
        }
    }

    override fun configureDialog(
        dialog: Dialog?,
        theme: Int,
        draggable: Boolean,
        cancelable: Boolean,
        hideable: Boolean,
        fullScreen: Boolean
    ) {
        // The requested value is replaced with a fixed 3
        dialogDraggableDelegate.configureDialog(
            dialog,
            3,
            draggable,
            cancelable,
            hideable,
            fullScreen
        )
    }
}
