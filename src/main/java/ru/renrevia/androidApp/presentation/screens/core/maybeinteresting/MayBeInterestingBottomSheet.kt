/*
 * Shows the "might be interesting" screen in a bottom sheet dialog. onCreateView turns dragging
 * off through the delegate and sends every dismissal to the view model as Close. It then returns a
 * ComposeView that draws the screen from the view model this fragment owns.
 */
package ru.renrevia.androidApp.presentation.screens.core.maybeinteresting

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.core.maybeinteresting.compose.MayBeInterestingScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.domain.core.models.maybeinteresting.MayBeInterestingScreenEvent
import ru.renrevia.presentation.viewmodels.core.MayBeInterestingViewModel

class MayBeInterestingBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {
    /**
     * Calls to configureDraggable are passed on to this delegate, which applies the settings to
     * the dialog.
     */
    private val draggableDelegate = DialogDraggableDelegate()

    private val viewModel: MayBeInterestingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only dialog and isDraggable are passed, so the other settings take the defaults declared
        // in IDialogDraggableDelegate; the safe call skips all of this when there is no dialog.
        configureDraggable(dialog, isDraggable = false)
        // Back press, outside tap or dismiss() all end here, so the view model gets Close for each
        // dismissal, which is then passed on to the fragment's own onDismiss.
        dialog?.setOnDismissListener {
            viewModel.obtainEvent(MayBeInterestingScreenEvent.Close)
            onDismiss(it)
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment view's lifecycle is destroyed, not
            // when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MayBeInterestingScreen(viewModel)
            }
        }
    }

    override fun configureDraggable(
        dialog: Dialog?,
        state: Int,
        isDraggable: Boolean,
        skipCollapsed: Boolean,
        isHideable: Boolean,
        fitToContents: Boolean,
    ) {
        // The requested state is ignored: the delegate always receives state 3.
        draggableDelegate.configureDraggable(dialog, 3, isDraggable, skipCollapsed, isHideable, fitToContents)
    }
}
