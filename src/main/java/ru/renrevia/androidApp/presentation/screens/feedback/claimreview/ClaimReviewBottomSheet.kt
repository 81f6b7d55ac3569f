/*
 * Hosts the claim-review Compose screen inside a Material bottom-sheet dialog fragment. Drag setup
 * comes from the delegated DialogDraggableDelegate, and dialog styling comes from the overridden
 * theme.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.claimreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.feedback.claimreview.compose.ClaimReviewScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class ClaimReviewBottomSheet : BottomSheetDialogFragment(),
    IDialogDraggableDelegate by DialogDraggableDelegate() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before the view is returned; a DialogFragment shown as a dialog has already created
        // its dialog by the time onCreateView is called.
        setupDraggable(dialog, maxHeight3Of4 = true)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed rather
            // than when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ClaimReviewScreen()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
}
