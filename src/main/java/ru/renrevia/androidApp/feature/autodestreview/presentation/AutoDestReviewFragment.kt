/*
 * Shows AutoDestReviewView as Compose content inside a Material bottom sheet dialog and hands the
 * sheet's drag behaviour to a DialogDraggableDelegate. onCreateView first configures the dialog
 * through the overridden setupDraggableDialog, which forwards to the delegate, and then returns a
 * ComposeView whose composition is tied to the view tree lifecycle.
 */
package ru.renrevia.androidApp.feature.autodestreview.presentation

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

class AutoDestReviewFragment : BottomSheetDialogFragment(), IDialogDraggableDelegate {
    val draggableDelegate = DialogDraggableDelegate()

    /**
     * BottomSheetDialogFragment builds its dialog with this style resource id.
     */
    override fun getTheme(): Int {
        return 2132017456
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Status bar handling and the listener are both switched off for this sheet, while retry
        // and force keep the interface defaults.
        setupDraggableDialog(
            dialog = dialog,
            b = false,
            manageStatusBarVisibility = false,
            addListener = false,
        )
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AutoDestReviewView()
            }
        }
    }

    override fun setupDraggableDialog(
        dialog: Dialog?,
        retry: Int,
        b: Boolean,
        force: Boolean,
        manageStatusBarVisibility: Boolean,
        addListener: Boolean,
    ) {
        // The retry value the caller passes is ignored, so the delegate always receives
        // STATE_EXPANDED.
        draggableDelegate.setupDraggableDialog(
            dialog = dialog,
            retry = BottomSheetBehavior.STATE_EXPANDED,
            b = b,
            force = force,
            manageStatusBarVisibility = manageStatusBarVisibility,
            addListener = addListener,
        )
    }
}
