/*
 * Shows a Material bottom-sheet dialog whose only content is the DeleteUserScreen composable,
 * drawn inside a ComposeView. The fragment gets its dragging support from DialogDraggableDelegate
 * through interface delegation, and applies it to the dialog before handing back the view.
 */
package ru.renrevia.androidApp.feature.deleteuser.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.feature.deleteuser.presentation.screen.DeleteUserScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class DeleteUserBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate by DialogDraggableDelegate() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Drag setup runs first, on the dialog as it stands during view creation, and only then is
        // the Compose content built.
        configureDraggable(dialog)
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DeleteUserScreen()
            }
        }
    }
}
