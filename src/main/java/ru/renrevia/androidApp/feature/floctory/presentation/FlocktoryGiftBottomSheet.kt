/*
 * Shows the gift offer as a Compose screen inside a draggable bottom sheet. The fragment gets its
 * view model from Koin and sets up dragging on the dialog before it builds the view. It sends
 * every dismissal to the view model and passes the view model to the gift dialog composable, which
 * renders the state and sends user actions back.
 */
package ru.renrevia.androidApp.feature.floctory.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode
import ru.renrevia.androidApp.feature.floctory.presentation.view.FlocktoryGiftDialog
import ru.renrevia.feature.floctory.presentation.viewmodel.FloctoryGiftViewModel

class FlocktoryGiftBottomSheet: BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Holds the drag behaviour that the configureDraggable override forwards to.
     */
    private val draggableDelegate = DialogDraggableDelegate()

    private val viewModel: FloctoryGiftViewModel by viewModel<FloctoryGiftViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Relies on the interface's default arguments and goes through the override below; dialog
        // may still be null at this point.
        configureDraggable(dialog)
        // Every dismissal of the dialog, whether by back or a swipe down, is reported to the view
        // model as closed and dismisses the fragment, whose own listener this one replaces.
        dialog?.setOnDismissListener { viewModel.setClosed(); dismissAllowingStateLoss() }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FlocktoryGiftDialog(model = viewModel)
            }
        }
    }

    /**
     * Forwards the remaining flags unchanged, but the delegate always receives the fixed value 3
     * in place of the given visibility time.
     */
    override fun configureDraggable(dialog: Dialog?, visibilityTimeInMilliseconds: Int, isAddFlagNotTouchModal: Boolean, isAddFlagWatchOutsideTouch: Boolean, inputType: KeyboardMode, clearFlagDimAmount: Boolean) {
        draggableDelegate.configureDraggable(dialog, 3, isAddFlagNotTouchModal = isAddFlagNotTouchModal, isAddFlagWatchOutsideTouch = isAddFlagWatchOutsideTouch, inputType = inputType, clearFlagDimAmount = clearFlagDimAmount)
    }

}
