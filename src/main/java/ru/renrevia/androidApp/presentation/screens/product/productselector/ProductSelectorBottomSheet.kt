/*
 * Shows the product selector as a Material bottom sheet dialog whose content is a Compose view
 * bound to a ProductSelectorViewModel scoped to this fragment. onCreateView runs three steps in
 * order: it configures dragging through the DialogDraggableDelegate, adds a dismiss listener that
 * clears the view model's last query data, and returns a ComposeView that renders
 * ProductSelectorScreen.
 */
package ru.renrevia.androidApp.presentation.screens.product.productselector

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.product.productselector.screen.ProductSelectorScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.product.ProductSelectorViewModel

class ProductSelectorBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    private val draggableDelegate = DialogDraggableDelegate()

    /**
     * viewModels() ties the view model to this fragment, so the dismiss listener and the Compose
     * screen both work on the same instance.
     */
    private val viewModel: ProductSelectorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The other arguments come from the defaults declared on IDialogDraggableDelegate, because
        // a Kotlin override cannot declare its own defaults.
        makeDraggable(dialog)

        // Runs on every dismissal, whatever the route, and clears the last query data. The
        // fragment's own handling then removes it.
        dialog?.setOnDismissListener {
            viewModel.clearLastQueryData()
            // The labelled call makes sure the fragment's own DialogInterface.OnDismissListener
            // implementation runs after the cleanup.
            this@ProductSelectorBottomSheet.onDismiss(it)
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ProductSelectorScreen(
                    viewModel = viewModel
                )
            }
        }
    }

    /**拖拽响应*/
    override fun makeDraggable(
        dialog: Dialog?,
        isMiniSize: Int,
        isDraggable: Boolean,
        isExpandable: Boolean,
        isDimmed: Boolean,
        isFullScreen: Boolean
    ) {
        // The sheet always opens in state 3 (expanded)
        draggableDelegate.makeDraggable(dialog, 3, isDraggable, isExpandable, isDimmed, isFullScreen)
    }
}
