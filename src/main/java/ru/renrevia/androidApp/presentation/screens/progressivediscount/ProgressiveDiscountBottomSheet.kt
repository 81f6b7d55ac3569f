/*
 * Shows the progressive discount screen inside a Material bottom sheet dialog. On view creation it
 * first applies the drag settings through the delegate. It then returns a ComposeView whose
 * content is the shared sheetContentSecond lambda, and the composition is tied to the view tree's
 * lifecycle.
 */
package ru.renrevia.androidApp.presentation.screens.progressivediscount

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

class ProgressiveDiscountBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Every configureDraggable call reaches this delegate, because the override below forwards to
     * it with the open state replaced.
     */
    val dialogDraggableDelegate = DialogDraggableDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Turns dragging off, and the omitted options take the interface's default values. The dialog
    // parameter accepts null, so a missing dialog still type-checks here.
    configureDraggable(dialog, draggable = false)
    return ComposeView(requireContext()).apply {
        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent(
            ComposableSingletonsProgressiveDiscountBottomSheetKt.sheetContentSecond
        )
    }
    }

    // The sheet always opens in open state 3, whatever state is requested
    override fun configureDraggable(
        dialog: Dialog?, initialOpenState: Int, draggable: Boolean, closePanOffset: Boolean,
        closeNestedScroll: Boolean, autoTopPosition: Boolean
    ) {
        dialogDraggableDelegate.configureDraggable(dialog, 3, draggable, closePanOffset, closeNestedScroll, autoTopPosition)
    }

}
