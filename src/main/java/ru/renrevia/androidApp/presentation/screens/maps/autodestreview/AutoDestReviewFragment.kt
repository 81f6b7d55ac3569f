/*
 * Shows the auto-destination review screen as a modal bottom sheet whose content is a Compose
 * AutoDestReviewScreen. The fragment implements IDialogDraggableDelegate by forwarding
 * configureDialog to its own DialogDraggableDelegate, replacing the requested initial state with
 * STATE_EXPANDED. When its view is created, it calls configureDraggableView with dragging off and
 * then returns a ComposeView hosting the screen.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestreview

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.maps.autodestreview.compose.AutoDestReviewScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class AutoDestReviewFragment : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Holds the dialog-configuration logic that configureDialog forwards to; this fragment only
     * overrides the initial state.
     */
    private val draggableDelegate = DialogDraggableDelegate()

    /**
     * Style resource applied to the sheet's dialog window.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialog_ModalBackground

    // The sheet always opens expanded, whatever state is requested
    override fun configureDialog(
        dialog: Dialog?,
        initialState: Int,
        isDraggable: Boolean,
        isHideable: Boolean,
        skipCollapsed: Boolean,
        isFitToContents: Boolean
    ) {
        draggableDelegate.configureDialog(
            dialog,
            BottomSheetBehavior.STATE_EXPANDED,
            isDraggable,
            isHideable,
            skipCollapsed,
            isFitToContents
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the content view is built and passes the fragment's current dialog, whose
        // type allows null.
        configureDraggableView(dialog, isDraggable = false)


        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle, here the fragment's view
            // lifecycle, is destroyed rather than when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AutoDestReviewScreen()
            }
        }
    }
}
