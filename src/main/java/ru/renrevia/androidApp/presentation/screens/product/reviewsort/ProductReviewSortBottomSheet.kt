/*
 * Shows the review sort options in a draggable bottom sheet. onCreateView first hands the
 * fragment's dialog to the drag delegate, then returns a ComposeView that renders
 * ProductReviewSortScreen inside RenreviaTheme.
 */
package ru.renrevia.androidApp.presentation.screens.product.reviewsort

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.product.reviewsort.composable.ProductReviewSortScreen
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class ProductReviewSortBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {
    val dragDelegate = DialogDraggableDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        configureDialog(dialog)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle owner being destroyed,
            // not to the view being detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenreviaTheme {
                    ProductReviewSortScreen()
                }
            }
        }
    }

    override fun configureDialog(dialog: Dialog?, theme: Int, anim: Boolean, handleDrag: Boolean, handleSwipe: Boolean, handleKeyboard: Boolean) {
        // Forwards every argument to the shared DialogDraggableDelegate except theme, which is
        // always passed as 3 whatever the caller gives.
        dragDelegate.configureDialog(dialog, 3, anim, handleDrag, handleSwipe, handleKeyboard)
    }
}
