/*
 * Shows the review-request content in a Material bottom sheet that cannot be dragged, hides above
 * the keyboard and reports its dismissal to a view model. The fragment-scoped
 * ProductReviewBeggarViewModel comes from Koin and is shared by the Compose content and by the
 * dismiss listener installed in onCreateView. Sheet setup goes through the interface override,
 * which forwards to a DialogDraggableDelegate with the state forced to expanded.
 */
package ru.renrevia.androidApp.feature.productreviewbeggar.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode
import ru.renrevia.feature.productreviewbeggar.presentation.viewmodel.ProductReviewBeggarViewModel

internal class ProductReviewBeggarBottomSheet : BottomSheetDialogFragment(),
    IDialogDraggableDelegate {

    val dialogDelegate = DialogDraggableDelegate()

    /**
     * Resolved lazily from Koin on first access and owned by this fragment, so the content and the
     * dismiss listener get the same instance.
     */
    private val viewModel by viewModel<ProductReviewBeggarViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only this sheet also sets hideAboveKeyboard; the other omitted arguments fall back to
        // the defaults declared on the interface method.
        configureDraggable(
            dialog,
            isDraggable = false,
            keyboardMode = KeyboardMode.Resize,
            hideAboveKeyboard = true
        )
        // Every dismissal, however triggered, reaches the view model as OnDismiss. A Dialog holds
        // one dismiss listener, so this replaces the fragment's own and passes the dismissal on.
        dialog?.setOnDismissListener {
            // The view model hears of the dismissal before the fragment runs its own dismissal
            // handling.
            viewModel.onEvent(ProductReviewBeggarEvent.OnDismiss)
            onDismiss(it)
        }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The content receives the same view model instance that the dismiss listener
            // notifies, so events from the UI and from dismissal land in one place.
            setContent { ProductReviewBeggarContent(viewModel) }
        }
    }

    override fun configureDraggable(
        dialog: Dialog?,
        mutableState: Int,
        isDraggable: Boolean,
        cancelable: Boolean,
        keyboardMode: KeyboardMode,
        hideAboveKeyboard: Boolean
    ) {
        // The requested state is ignored: the sheet always opens expanded
        dialogDelegate.configureDraggable(
            dialog,
            BottomSheetBehavior.STATE_EXPANDED,
            isDraggable,
            cancelable,
            keyboardMode,
            hideAboveKeyboard
        )
    }
}
