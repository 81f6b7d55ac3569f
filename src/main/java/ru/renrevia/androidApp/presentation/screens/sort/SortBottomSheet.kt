/*
 * Shows the product sort screen inside a bottom-sheet dialog. When the view is created, it sets up
 * the dialog's dragging through DialogDraggableDelegate and routes dismissal to the fragment's
 * onDismiss. It then returns a ComposeView that hosts ProductSortScreen with this fragment's
 * ProductSortViewModel.
 */
package ru.renrevia.androidApp.presentation.screens.sort

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode
import ru.renrevia.androidApp.presentation.screens.sort.screen.ProductSortScreen
import ru.renrevia.presentation.viewmodels.sort.ProductSortViewModel

class SortBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    val dialogDraggableDelegate = DialogDraggableDelegate()

    /**
     * The view model is created lazily on first access and is scoped to this fragment, so the same
     * instance is kept across configuration changes.
     */
    val viewModel: ProductSortViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {

        // Both calls are skipped when dialog is null; configureDraggable gets the interface's
        // default values for every argument after the dialog.
        dialog?.let { configureDraggable(it) }
        dialog?.setOnDismissListener { onDismiss(it) }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProductSortScreen(viewModel = viewModel)
            }
        }
    }

    override fun configureDraggable(
        dialog: Dialog?,
        overscrollMode: Int,
        movableActivity: Boolean,
        hideDragIndicator: Boolean,
        keyboardMode: KeyboardMode,
        slideOnTop: Boolean
    ) {
        // The starting state is always 3 (expanded), whatever the caller passes
        dialogDraggableDelegate.configureDraggable(
            dialog,
            3,
            movableActivity,
            hideDragIndicator,
            keyboardMode,
            slideOnTop
        )
    }

}
