/*
 * Shows the shelf-life variants screen inside a Material bottom sheet dialog. onCreateView first
 * applies drag settings to the dialog through the delegate and routes dismissal back to the
 * fragment. It then returns a ComposeView that renders ShelfLifeVariantsScreen with a
 * fragment-scoped view model. setDraggable forwards every argument to the delegate except the
 * state.
 */
package ru.renrevia.androidApp.presentation.screens.shelfvariant

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.shelfvariant.screen.ShelfLifeVariantsScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.product.ShelfLifeVariantsViewModel

class ShelfLifeVariantsBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    private val draggableDelegate = DialogDraggableDelegate()

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * and is cleared only when the fragment is finally destroyed.
     */
    private val viewModel: ShelfLifeVariantsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the dialog is passed; the other arguments take the defaults declared on
        // IDialogDraggableDelegate.
        setDraggable(dialog)
        // The safe call skips the listener when no dialog exists yet.
        dialog?.setOnDismissListener {
            onDismiss(it)
        }
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ShelfLifeVariantsScreen(viewModel = viewModel)
            }
        }
    }

    override fun setDraggable(
        dialog: Dialog?,
        state: Int,
        isHideable: Boolean,
        skipCollapsed: Boolean,
        isFitToContents: Boolean,
        isDraggable: Boolean
    ) {
        // The requested state is ignored: this sheet always opens with state 3 (expanded)
        draggableDelegate.setDraggable(dialog, 3, isHideable, skipCollapsed, isFitToContents, isDraggable)
    }
}
