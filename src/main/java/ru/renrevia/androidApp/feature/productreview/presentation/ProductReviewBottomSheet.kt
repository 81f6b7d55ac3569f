/*
 * Hosts the product review Compose content in a Material bottom sheet dialog fragment. When its
 * view is created, it configures the dialog through the interface override, which hands every call
 * to a DialogDraggableDelegate with the state forced to expanded. It then returns a ComposeView
 * that shows ProductReviewContent.
 */
package ru.renrevia.androidApp.feature.productreview.presentation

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
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode

internal class ProductReviewBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Does the actual dialog setup, and the override below is the only path in this class that
     * reaches it.
     */
    val dialogDelegate = DialogDraggableDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Omitted arguments take the defaults declared on the interface method, because an
        // override cannot declare its own. Here dragging is off and the window resizes for the
        // keyboard.
        configureDraggable(dialog, isDraggable = false, keyboardMode = KeyboardMode.Resize)
        return ComposeView(requireContext()).apply {
            // Disposal follows the lifecycle of the view tree that holds the ComposeView, which
            // for a fragment is its view lifecycle rather than window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ProductReviewContent() }
        }
    }

    override fun configureDraggable(
        dialog: Dialog?,
        mutableState: Int,
        isDraggable: Boolean,
        cancelable: Boolean,
        keyboardMode: KeyboardMode,
        hideAboveKeyboard: Boolean,
    ) {
        // The requested state is ignored: the sheet always opens expanded
        dialogDelegate.configureDraggable(
            dialog,
            BottomSheetBehavior.STATE_EXPANDED,
            isDraggable,
            cancelable,
            keyboardMode,
            hideAboveKeyboard,
        )
    }
}
