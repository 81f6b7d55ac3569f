/*
 * Hosts the claim form as a Compose screen inside a bottom-sheet dialog fragment with the custom
 * bottom-sheet theme. Drag, close and swipe behaviour is passed on to a DialogDraggableDelegate,
 * which is set up in onCreateView before the ComposeView is built and returned.
 */
package ru.renrevia.androidApp.presentation.screens.core.claimadvinfo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.core.claimadvinfo.compose.ClaimAdvInfoScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class ClaimAdvDialog : BottomSheetDialogFragment(), IDialogDraggableDelegate {
    /**
     * Holds the drag setup for this dialog; setupDraggable below passes every call on to it.
     */
    val draggableDelegate = DialogDraggableDelegate()

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    // The top offset is always fixed for this dialog
    override fun setupDraggable(dialog: Dialog?, topOffset: Int, draggable: Boolean, canClose: Boolean, canSwipe: Boolean, hideBottomInputs: Boolean) {
        // The caller's topOffset is not used: the constant 3 is passed instead, and the other
        // flags are passed on as given.
        draggableDelegate.setupDraggable(dialog, 3, draggable, canClose,canSwipe,hideBottomInputs)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only canSwipe is named, so the other arguments take the defaults declared on
        // IDialogDraggableDelegate.
        setupDraggable(dialog, canSwipe = true)
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ClaimAdvInfoScreen()
            }
        }
    }
}
