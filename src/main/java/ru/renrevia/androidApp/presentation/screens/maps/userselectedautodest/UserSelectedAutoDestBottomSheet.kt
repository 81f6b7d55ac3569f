/*
 * Shows the user-selected auto destination screen inside a bottom sheet dialog. onCreateView first
 * applies the draggable configuration to the dialog. It then sets a dismiss listener that notifies
 * the view model before running the fragment's own onDismiss. Finally, it returns a ComposeView
 * that renders from the same fragment-scoped view model.
 */
package ru.renrevia.androidApp.presentation.screens.maps.userselectedautodest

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

import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.maps.UserSelectedAutoDestViewModel

class UserSelectedAutoDestBottomSheet :
    BottomSheetDialogFragment(),
    IDialogDraggableDelegate {

    /**
     * Because viewModels() scopes this instance to the fragment, the dismiss listener and the
     * composable share one view model.
     */
    private val viewModel: UserSelectedAutoDestViewModel by viewModels()
    private val dialogDraggableDelegate = DialogDraggableDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the dialog is passed, so the other parameters take the defaults declared on
        // IDialogDraggableDelegate.
        configureDialog(dialog)
        dialog?.setOnDismissListener {
            viewModel.onAction(UserSelectedAutoDestAction.OnBottomSheetDismissListener)
            // Forwarding to onDismiss keeps the fragment's own dismissal handling running after
            // the view model has been notified.
            onDismiss(it)
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UserSelectedAutoDestView(viewModel)
            }
        }
    }

    /**
     * This forwards to the shared delegate with skipCollapsed fixed to STATE_EXPANDED, and passes
     * the remaining flags through as received.
     */
    override fun configureDialog(dialog: Dialog?, skipCollapsed: Int, expandedOffset: Boolean, fitToContent: Boolean, halfExpanded: Boolean, hideable: Boolean) {
        dialogDraggableDelegate.configureDialog(
            dialog = dialog,
            skipCollapsed = BottomSheetBehavior.STATE_EXPANDED,
            expandedOffset = expandedOffset,
            fitToContent = fitToContent,
            halfExpanded = halfExpanded,
            hideable = hideable,
        )
    }
}
