/*
 * Shows a Compose UI inside a Material bottom sheet dialog fragment. onCreateView first has the
 * dialog set up through a DialogDraggableDelegate, then returns a ComposeView whose content is
 * sheetLambdaSecond.
 */
package ru.renrevia.androidApp.presentation.screens.core.deletereview

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class DeleteReviewBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Each sheet instance has its own delegate, and every configureDialog call on this sheet goes
     * through it.
     */
    val draggableDelegate = DialogDraggableDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the view is built and passes only the dialog, so the other arguments take
        // the interface's defaults.
        configureDialog(dialog)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the fragment itself is.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            @Suppress("UNCHECKED_CAST")
            setContent(sheetLambdaSecond as @Composable () -> Unit)

        }
    }

    override fun configureDialog(
        dialog: Dialog?,
        styleRes: Int,
        isCancelable: Boolean,
        isCanceledOnTouchOutside: Boolean,
        hasDragHandle: Boolean,
        isFullScreen: Boolean
    ) {
        // The flags pass through unchanged, but the style argument is always 3, whatever styleRes
        // holds.
        draggableDelegate.configureDialog(
            dialog,
            3,
            isCancelable,
            isCanceledOnTouchOutside,
            hasDragHandle,
            isFullScreen
        )
    }

}
