/*
 * Hosts the order-created Compose screen inside a Material bottom sheet dialog fragment. The view
 * model is scoped to this fragment through viewModels() and handed to the composable. Building the
 * view first turns dragging off and attaches a dismiss listener, then returns a ComposeView. Drag
 * settings requested through the draggable-delegate interface go to a private
 * DialogDraggableDelegate with the state forced to expanded.
 */
package ru.renrevia.androidApp.presentation.screens.cart.ordercreated

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.cart.ordercreated.compose.OrderCreatedScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.cart.OrderCreatedViewModel
import unnamed.DialogDismissListener

class OrderCreatedBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Applies the bottom sheet behavior changes; this class only replaces the requested drag state
     * before passing the call on.
     */
    private val dialogDelegate = DialogDraggableDelegate()

    private val viewModel: OrderCreatedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setDraggable(dialog, false)

        // The dialog is nullable here, so the listener is attached only when a dialog exists.
        dialog?.setOnDismissListener(DialogDismissListener(this, 9))

        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment view's lifecycle, so the composition is released when
            // the view is destroyed even if the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OrderCreatedScreen(viewModel)
            }
        }
    }

    override fun applyDialogDragSettings(
        dialog: Dialog,
        dragState: Int,
        ignoreRestrictions: Boolean,
        isDraggable: Boolean,
        isHideable: Boolean,
        fitToContents: Boolean
    ) {
        // The sheet is always shown expanded, whatever state is requested
        dialogDelegate.applyDialogDragSettings(
            dialog = dialog,
            dragState = BottomSheetBehavior.STATE_EXPANDED,
            ignoreRestrictions = ignoreRestrictions,
            isDraggable = isDraggable,
            isHideable = isHideable,
            fitToContents = fitToContents
        )
    }
}
