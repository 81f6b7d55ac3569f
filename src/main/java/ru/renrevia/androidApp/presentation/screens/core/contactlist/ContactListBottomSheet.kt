/*
 * Hosts the contact list Compose screen inside a Material bottom sheet dialog fragment.
 * onCreateView first sets up the drag handle on the fragment's dialog, then returns a ComposeView
 * that renders ContactListScreen. Dialog state changes that arrive through the draggable-delegate
 * interface are forwarded to the DialogDraggableDelegate instance this fragment holds.
 */
package ru.renrevia.androidApp.presentation.screens.core.contactlist

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.core.contactlist.compose.ContactListScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

internal class ContactListBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {
    val dialogDraggableDelegate = DialogDraggableDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupDragHandle(dialog, isSmallScreenSize = false)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view detaches, so a view that is re-created later starts with a fresh
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ContactListScreen() }
        }

    }

    override fun onDialogStateChanged(
        dialog: Dialog,
        newState: Int,
        canDrag: Boolean,
        canResize: Boolean,
        canClose: Boolean,
        canScroll: Boolean
    ){
        dialogDraggableDelegate.onDialogStateChanged(
            dialog, BottomSheetBehavior.STATE_EXPANDED, canDrag, canResize, canClose, canScroll
        )
    }
}
