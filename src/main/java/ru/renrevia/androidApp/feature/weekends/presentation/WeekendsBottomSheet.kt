/*
 * A bottom-sheet dialog fragment that shows WeekendsScreen in a ComposeView and has no view model
 * or result of its own. Drag behaviour comes from DialogDraggableDelegate through interface
 * delegation and keeps its default draggability.
 */
package ru.renrevia.androidApp.feature.weekends.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.feature.weekends.presentation.screen.WeekendsScreen

class WeekendsBottomSheet : BottomSheetDialogFragment(),
    IDialogDraggableDelegate by DialogDraggableDelegate() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This runs before the content is built. Leaving out isDraggable takes the delegate's
        // default, whereas MyVitsInfoBottomSheet passes false.
        configureDraggableDefaults(
            dialog = dialog
        )

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WeekendsScreen()
            }
        }
    }

}
