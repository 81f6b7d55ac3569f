/*
 * Shows the product filters screen in a Material bottom sheet dialog and gets its view model from
 * Koin. Before it returns the Compose content, onCreateView configures the sheet through the
 * draggable delegate. Both the close button and dismissal of the dialog lead to dismiss().
 */
package ru.renrevia.androidApp.feature.productfilters.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode
import ru.renrevia.feature.productfilters.presentation.viewmodel.ProductFiltersViewModel

internal class ProductFiltersBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Resolved lazily by Koin and scoped to this fragment.
     */
    private val viewModel: ProductFiltersViewModel by viewModel()

    /**
     * Does the actual sheet setup; this class forwards configureDraggable to it.
     */
    private val dialogDraggableDelegate = DialogDraggableDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs in onCreateView, when the fragment's dialog has normally been created already. The
        // sheet keeps the expanded state (collapseAsGone off) and is set to resize for the
        // keyboard.
        configureDraggable(
            dialog,
            isGone = false,
            collapseAsGone = false,
            keyboardMode = KeyboardMode.Resize
        )
        // Sends dismissal of the dialog itself through the fragment's dismiss() as well.
        dialog?.setOnDismissListener { dismiss() }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProductFiltersContent(
                    viewModel = viewModel,
                    modifier = Modifier.wrapContentHeight(),
                    onCloseClick = { dismiss() }
                )
            }
        }
    }

    /**
     * The side argument is ignored. The delegate always gets BottomSheetBehavior.STATE_EXPANDED in
     * its place, and the other arguments are passed through unchanged.
     */
    override fun configureDraggable(
        dialog: Dialog?,
        side: Int,
        isGone: Boolean,
        collapseAsGone: Boolean,
        keyboardMode: KeyboardMode,
        isDraggable: Boolean
    ) {
        dialogDraggableDelegate.configureDraggable(
            dialog,
            BottomSheetBehavior.STATE_EXPANDED,
            isGone,
            collapseAsGone,
            keyboardMode,
            isDraggable,
        )
    }
}
