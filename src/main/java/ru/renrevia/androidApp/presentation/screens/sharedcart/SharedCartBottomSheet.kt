/*
 * Hosts the shared-cart UI in a bottom-sheet dialog whose Compose content is built in
 * onCreateView. The fragment owns a SharedCartViewModel, makes the sheet draggable through the
 * delegated applyDraggable, reports dismissal to the view model and passes itself to
 * SharedCartSheetContent.
 */
package ru.renrevia.androidApp.presentation.screens.sharedcart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.domain.cart.sharedcart.SharedUserCartScreenEvent.BottomSheetDismissed
import ru.renrevia.presentation.viewmodels.cart.SharedCartViewModel
import unnamed.SharedCartSheetContent

class SharedCartBottomSheet :
    BottomSheetDialogFragment(),
    IDialogDraggableDelegate by DialogDraggableDelegate() {

    private val viewModel: SharedCartViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates its dialog before onCreateView, so dialog is normally non-null
        // here. applyDraggable comes from the DialogDraggableDelegate instance that receives this
        // class's IDialogDraggableDelegate calls.
        applyDraggable(dialog, fullOnOpen = true)
        // Any dismissal of the dialog is reported to the view model as BottomSheetDismissed, then
        // passed on to the fragment's own onDismiss.
        dialog?.setOnDismissListener { viewModel.obtainEvent(BottomSheetDismissed); onDismiss(it) }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view detaches from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { SharedCartSheetContent(this@SharedCartBottomSheet) }
        }
    }
}
