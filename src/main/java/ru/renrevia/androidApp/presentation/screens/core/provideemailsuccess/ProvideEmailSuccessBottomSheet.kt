/*
 * Presents the email-change success screen as a bottom-sheet dialog drawn with Compose. When the
 * view is created, dialog setup is first handed to a DialogDraggableDelegate with the expanded
 * state forced. Only then is a ComposeView returned that hosts the themed screen.
 */
package ru.renrevia.androidApp.presentation.screens.core.provideemailsuccess

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.core.provideemailsuccess.compose.ProvideEmailSuccessScreen
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class ProvideEmailSuccessBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Holds the dialog setup logic, and configureDialog below forwards every call to it.
     */
    val dragDelegate = DialogDraggableDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the dialog is passed, so the other settings take the interface's default values.
        // The dialog is nullable here and is handed on as it is.
        configureDialog(dialog)
        return ComposeView(requireContext()).apply {
            setContent {
                RenreviaTheme {
                    ProvideEmailSuccessScreen()
                }
            }
        }
    }

    // The requested state is ignored: the sheet always opens fully expanded.
    override fun configureDialog(
        dialog: Dialog?,
        state: Int,
        isCancelable: Boolean,
        isCanceledOnTouchOutside: Boolean,
        isDraggable: Boolean,
        wrapContent: Boolean
    ) {
        dragDelegate.configureDialog(
            dialog,
            BottomSheetBehavior.STATE_EXPANDED,
            isCancelable,
            isCanceledOnTouchOutside,
            isDraggable,
            wrapContent
        )
    }
}
