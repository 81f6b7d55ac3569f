/*
 * Shows MyVitsInfoScreen in a bottom-sheet dialog, with the Compose content hosted in a
 * ComposeView. Drag handling comes from DialogDraggableDelegate through interface delegation, and
 * it is set once when the view is created.
 */
package ru.renrevia.androidApp.feature.vitsinfo.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.feature.vitsinfo.presentation.screen.MyVitsInfoScreen

class MyVitsInfoBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate by DialogDraggableDelegate() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Unlike the other sheets, this one passes isDraggable = false explicitly. The dialog used
        // here is the one DialogFragment builds before onCreateView runs.
        configureDraggableDefaults(dialog = dialog, isDraggable = false)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MyVitsInfoScreen()
            }
        }
    }
}
