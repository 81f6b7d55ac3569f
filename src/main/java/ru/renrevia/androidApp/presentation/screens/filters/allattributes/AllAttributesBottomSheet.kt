/*
 * Hosts the attribute filter screen inside a Material bottom sheet dialog. When the view is
 * created, the delegate sets how the dialog drags. The ComposeView that is returned then draws
 * AllAttributesScreen, bound to a view model owned by this fragment.
 */
package ru.renrevia.androidApp.presentation.screens.filters.allattributes

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.filters.allattributes.screen.AllAttributesScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.filters.AllAttributesViewModel

class AllAttributesBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance survives
     * configuration changes as long as the fragment does.
     */
    private val viewModel: AllAttributesViewModel by viewModels()
    private val dialogDraggableDelegate = DialogDraggableDelegate()

    override fun configureDraggable(
        dialog: Dialog?,
        state: Int,
        isDraggable: Boolean,
        skipCollapsed: Boolean,
        isHideable: Boolean,
        isFitToContents: Boolean,
    ) {
        dialogDraggableDelegate.configureDraggable(dialog, 3, isDraggable, skipCollapsed, isHideable, isFitToContents)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only isDraggable is given here, so the other arguments take the defaults declared on
        // IDialogDraggableDelegate, because an override cannot declare its own.
        configureDraggable(dialog, isDraggable = true)
        // Dismissing the dialog also dismisses the fragment, so the fragment is not left behind
        // without its dialog.
        dialog?.setOnDismissListener {
            dismiss()
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment view rather than window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AllAttributesScreen(viewModel = viewModel)
            }
        }
    }
}
