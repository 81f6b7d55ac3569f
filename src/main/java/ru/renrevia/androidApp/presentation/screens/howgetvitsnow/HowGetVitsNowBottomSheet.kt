/*
 * Shows a Material bottom sheet whose content is a Compose screen backed by a view model scoped to
 * this fragment. While the view is being created, it passes the sheet's dialog to a drag delegate
 * and hooks dismissal so that the parent fragment resumes. It then returns a ComposeView that
 * renders the screen until the view tree's lifecycle is destroyed.
 */
package ru.renrevia.androidApp.presentation.screens.howgetvitsnow

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.howgetvitsnow.screen.HowGetVitsNowScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.howgetvitsnow.HowGetVitsNowViewModel

class HowGetVitsNowBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {
    /**
     * Every setDraggable call is forwarded to this delegate, so the drag behaviour itself lives
     * there.
     */
    private val draggableDelegate = DialogDraggableDelegate()

    override fun setDraggable(
        dialog: Dialog?,
        position: Int,
        expandable: Boolean,
        collapsible: Boolean,
        fullscreen: Boolean,
        cancelable: Boolean
    ) {
        // The requested position is ignored; this sheet always uses state 3.
        draggableDelegate.setDraggable(dialog, 3, expandable, collapsible, fullscreen, cancelable)
    }

    /**
     * Created lazily and tied to this fragment, so it outlives configuration changes and is the
     * one instance handed to the Compose screen.
     */
    private val viewModel: HowGetVitsNowViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog may still be null at this point; it is passed to the delegate as it is.
        setDraggable(this.dialog)
        // requireParentFragment throws if this sheet was not shown from a child fragment manager.
        // On dismissal it calls the parent's onResume directly, then the fragment's own onDismiss.
        this.dialog?.setOnDismissListener { requireParentFragment().onResume(); onDismiss(it) }
        val context = requireContext()
        val composeView = ComposeView(context).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HowGetVitsNowScreen(
                    viewModel = viewModel
                )
            }
        }
        return composeView
    }
}
