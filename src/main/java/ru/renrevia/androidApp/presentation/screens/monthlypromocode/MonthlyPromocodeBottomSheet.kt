/*
 * A bottom sheet dialog fragment whose content is the Compose MonthlyPromocodeScreen, wrapped in
 * RenreviaTheme. onCreateView first configures the dialog's drag behaviour and then returns a
 * ComposeView. Drag setup goes through DialogDraggableDelegate, and the override below passes
 * every flag through except the state.
 */
package ru.renrevia.androidApp.presentation.screens.monthlypromocode

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class MonthlyPromocodeBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * One delegate per fragment instance, and every drag setup call below is forwarded to it.
     */
    val dialogDraggableDelegate = DialogDraggableDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the dialog is passed, so the other arguments take the defaults declared on
        // IDialogDraggableDelegate; the dialog already exists here because a DialogFragment
        // creates it before onCreateView.
        initDragTargetFrom(dialog)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle, so it is released
            // when the view is destroyed, not merely when it is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenreviaTheme {
                    MonthlyPromocodeScreen()
                }
            }
        }
    }

    // The requested state is ignored: the sheet always opens expanded
    override fun initDragTargetFrom(
        dialog: Dialog?,
        state: Int,
        isDraggable: Boolean,
        isHideable: Boolean,
        skipCollapsed: Boolean,
        isFitToContents: Boolean,
    ) {
        dialogDraggableDelegate.initDragTargetFrom(
            dialog,
            BottomSheetBehavior.STATE_EXPANDED,
            isDraggable,
            isHideable,
            skipCollapsed,
            isFitToContents,
        )
    }
}
