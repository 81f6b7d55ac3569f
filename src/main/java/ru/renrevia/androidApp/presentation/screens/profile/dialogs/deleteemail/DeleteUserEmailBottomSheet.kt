/*
 * Shows the delete-email confirmation as a Material bottom sheet. Drag handling is delegated to
 * DialogDraggableDelegate, which is configured on the sheet's dialog before the view is built. The
 * returned ComposeView renders DeleteUserEmailDialog and is disposed with the fragment's view
 * lifecycle.
 */
package ru.renrevia.androidApp.presentation.screens.profile.dialogs.deleteemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.profile.dialogs.deleteemail.compose.DeleteUserEmailDialog
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class DeleteUserEmailBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate by DialogDraggableDelegate() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireDialog throws IllegalStateException if the fragment has no dialog. The call sits
        // in onCreateView because the sheet's dialog is created before the view.
        configureDraggable(requireDialog())
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DeleteUserEmailDialog()
            }
        }
    }
}
