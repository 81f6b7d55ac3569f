/*
 * Hosts composable content in a Material bottom sheet dialog. Before building its ComposeView,
 * onCreateView sends the fragment's dialog through configureDraggable, which hands the settings on
 * to one DialogDraggableDelegate.
 */
package ru.renrevia.androidApp.feature.reviewsort.presentation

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
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode

class ProductReviewSortBottomSheet :
    BottomSheetDialogFragment(),
    IDialogDraggableDelegate {
    /**
     * Every configureDraggable call on this sheet reaches this same delegate instance.
     */
    val dragDelegate = DialogDraggableDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only the dialog is passed, so the other arguments take the defaults declared on
        // IDialogDraggableDelegate; dialog is the nullable Dialog? property and is handed on as
        // is.
        configureDraggable(dialog)
        return ComposeView(requireContext()).apply {
            // For a fragment the view tree's lifecycle owner is the view lifecycle, so the
            // composition is disposed with the view, not with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(ComposableSingletonsProductReviewSortBottomSheetKt.sortSheetContentLambda)
        }
    }

    /**
     * Apart from style, the dialog, cancelable, canceledOnTouchOutside, keyboardMode and
     * isDraggable arguments reach the delegate unchanged.
     */
    override fun configureDraggable(
        dialog: Dialog?,
        style: Int,
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean,
        keyboardMode: KeyboardMode,
        isDraggable: Boolean,
    ) {
        // The requested style is ignored; the delegate always gets 3
        dragDelegate.configureDraggable(
            dialog,
            3,
            cancelable,
            canceledOnTouchOutside,
            keyboardMode,
            isDraggable,
        )
    }
}
