/*
 * Shows OrderSurveyContent in a bottom-sheet dialog that is set up through its own
 * DialogDraggableDelegate. onCreateView configures the sheet first and then returns the
 * ComposeView. The applyDraggableConfig override catches that call and passes every argument on to
 * the delegate, except the state, which it replaces with expanded.
 */
package ru.renrevia.androidApp.presentation.screens.orders

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class OrderSurveyBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    private val dialogDraggableDelegate = DialogDraggableDelegate()

    /**
     * Every instance uses this one fixed theme resource id, whatever style may have been set on
     * the fragment.
     */
    override fun getTheme(): Int {
        return 2132017456
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists here, because DialogFragment creates it before it asks for the
        // view. State, isHideable and fitsToContent take the interface's defaults, and the
        // override below swaps the state for STATE_EXPANDED in any case.
        applyDraggableConfig(dialog = dialog, skipCollapsed = true, isDraggable = false)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OrderSurveyContent()
            }
        }
    }

    // The sheet always opens expanded, whatever state is requested
    override fun applyDraggableConfig(
        dialog: Dialog?,
        state: Int,
        skipCollapsed: Boolean,
        isHideable: Boolean,
        isDraggable: Boolean,
        fitsToContent: Boolean
    ) {
        dialogDraggableDelegate.applyDraggableConfig(
            dialog,
            BottomSheetBehavior.STATE_EXPANDED,
            skipCollapsed,
            isHideable,
            isDraggable,
            fitsToContent
        )
    }
}
