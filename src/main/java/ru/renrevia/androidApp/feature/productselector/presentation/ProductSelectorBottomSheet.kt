/*
 * Shows the product selector Compose content in a Material bottom sheet and reports every
 * dismissal to a fragment-scoped ProductSelectorViewModel taken from Koin. onCreateView first
 * configures the dialog through the interface override, which forwards to a
 * DialogDraggableDelegate with the state forced to expanded. It then installs the dismiss listener
 * and returns a ComposeView bound to the same view model.
 */
package ru.renrevia.androidApp.feature.productselector.presentation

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
import ru.renrevia.feature.productselector.presentation.viewmodel.ProductSelectorViewModel

internal class ProductSelectorBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    val dialogDelegate = DialogDraggableDelegate()

    private val viewModel by viewModel<ProductSelectorViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the dialog is passed, so every other setting, dragging and keyboard handling
        // included, comes from the defaults declared on the interface method.
        configureDraggable(dialog)
        // Any dismissal reaches the view model as OnDismiss. A Dialog holds one dismiss listener,
        // so this replaces any set earlier and passes the dismissal on to the fragment itself.
        dialog?.setOnDismissListener {
            viewModel.onEvent(ProductSelectorEvent.OnDismiss)
            // The qualified this names the fragment's own onDismiss explicitly, and it runs only
            // after the view model has been told.
            this@ProductSelectorBottomSheet.onDismiss(it)
        }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The content receives the same view model instance that the dismiss listener
            // notifies.
            setContent { ProductSelectorContent(viewModel) }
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
