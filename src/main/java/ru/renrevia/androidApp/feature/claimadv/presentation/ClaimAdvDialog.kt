/*
 * Hosts ClaimAdvView as Compose content in a Material bottom sheet dialog and passes the dialog's
 * drag setup to a DialogDraggableDelegate. onCreateView configures the dialog before it builds the
 * ComposeView, and that composition is disposed when the view tree lifecycle is destroyed.
 */
package ru.renrevia.androidApp.feature.claimadv.presentation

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

class ClaimAdvDialog : BottomSheetDialogFragment(), IDialogDraggableDelegate {
    val draggableDelegate = DialogDraggableDelegate()

    override fun getTheme(): Int {
        return 2132017456
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only status bar handling is set here, and every other argument keeps the interface
        // default.
        setupDraggableDialog(
            dialog = dialog,
            manageStatusBarVisibility = true,
        )

        return ComposeView(requireContext()).apply {
            // The composition survives detach and reattach of the view, and it is released only
            // when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ClaimAdvView()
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
        // The delegate gets STATE_EXPANDED whatever retry the caller supplied.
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
