/*
 * Shows review sort options in a Compose-hosted bottom sheet, driven by a ProductReviewSortManager
 * passed in through setDialogModel. That call must happen before the view is created, because the
 * manager is held only in a lateinit field. Dragging behaviour comes from the
 * DialogDraggableDelegate.
 */
package ru.renrevia.androidApp.presentation.screens.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.product.compose.ProductReviewSortDialog
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.domain.product.ProductReviewSortManager
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.utils.dialogs.initDraggableState

class ProductReviewSortBottomSheet : BottomSheetDialogFragment(),
    IDialogModelSetter<ProductReviewSortManager>,
    IDialogDraggableDelegate by DialogDraggableDelegate() {
    private lateinit var sortManager: ProductReviewSortManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The manager is not saved in the instance state, so a sheet the system recreates has no
        // model. It dismisses itself and returns an empty placeholder, since this method must
        // return a View.
        if (!::sortManager.isInitialized) {
            dismiss()
            return View(requireContext())
        }
        initDraggableState(dialog)
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle rather than when the
            // view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenreviaTheme {
                    // The trailing lambda lets the Compose dialog close the sheet itself.
                    ProductReviewSortDialog(model = sortManager) {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun setDialogModel(model: ProductReviewSortManager) {
        sortManager = model
    }

    companion object {
        const val ProductReviewSortBottomSheetTag = "ProductReviewSortBottomSheetTag"
    }
}
