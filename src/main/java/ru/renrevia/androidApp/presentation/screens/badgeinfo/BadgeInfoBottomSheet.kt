/*
 * Hosts a badge-info screen as a Material bottom sheet whose body is Compose content driven by a
 * fragment-scoped BadgeInfoViewModel. While the view is being created, the dialog gets drag
 * behaviour from a DialogDraggableDelegate, with the overscroll argument pinned. Dismissing the
 * sheet pops the navigation back stack.
 */
package ru.renrevia.androidApp.presentation.screens.badgeinfo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.badgeinfo.screen.BadgeInfoScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode
import ru.renrevia.presentation.viewmodels.product.BadgeInfoViewModel

internal class BadgeInfoBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Each fragment instance has its own delegate, and configureDraggable forwards every call to
     * it.
     */
    private val dragDelegate: DialogDraggableDelegate = DialogDraggableDelegate()
    private val viewModel: BadgeInfoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both setup steps are skipped when no dialog exists. The single-argument call relies on
        // the interface's defaults for the other parameters.
        dialog?.let { configureDraggable(it) }
        // Any dismissal navigates up, so the sheet's destination leaves the back stack when it
        // closes.
        dialog?.setOnDismissListener { findNavController().navigateUp() }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // merely when the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BadgeInfoScreen(viewModel)
            }
        }
    }

    /**
     * All parameters except overscrollMode are passed through unchanged.
     */
    override fun configureDraggable(
        dialog: Dialog?,
        overscrollMode: Int,
        movableActivity: Boolean,
        hideDragIndicator: Boolean,
        keyboardMode: KeyboardMode,
        slideOnTop: Boolean
    ) {
        // The passed overscrollMode is always replaced with 3
        dragDelegate.configureDraggable(dialog, 3, movableActivity, hideDragIndicator, keyboardMode, slideOnTop)
    }
}
