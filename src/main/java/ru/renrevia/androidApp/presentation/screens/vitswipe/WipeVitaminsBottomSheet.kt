/*
 * Shows the vitamin wipe screen as a Material bottom sheet. The fragment builds a ComposeView that
 * renders WipeVitaminsScreen with a view model scoped to this fragment. Setup of the sheet's
 * behaviour is handed to a draggable delegate, and it runs in onCreateView before the content view
 * is returned.
 */
package ru.renrevia.androidApp.presentation.screens.vitswipe

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.vitswipe.screen.WipeVitaminsScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.vitamins.WipeVitaminsViewModel

class WipeVitaminsBottomSheet: BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Holds the sheet behaviour setup, and configureDraggable forwards every call to it.
     */
    private val draggableDelegate = DialogDraggableDelegate()

    /**
     * Created lazily on first access and scoped to this fragment, so it is kept across
     * configuration changes.
     */
    private val viewModel: WipeVitaminsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the dialog is passed, so the other arguments take the defaults declared on the
        // interface.
        configureDraggable(dialog)
        dialog?.setOnDismissListener { dismiss() }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WipeVitaminsScreen(viewModel = viewModel)
            }
        }
    }

    // The delegate is always configured with state 3, whatever state is passed in
    override fun configureDraggable(
        dialog: Dialog?,
        state: Int,
        skipCollapsed: Boolean,
        isHideable: Boolean,
        isDraggable: Boolean,
        isFitToContents: Boolean
    ) {
        draggableDelegate.configureDraggable(dialog, 3, skipCollapsed, isHideable, isDraggable, isFitToContents)
    }
}
