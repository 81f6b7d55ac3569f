/*
 * Shows the list-name editing form as a Material bottom sheet. Its body is a ComposeView that
 * renders EditFavListNameDialog with a Koin-provided view model. Drag and keyboard settings are
 * handed to a DialogDraggableDelegate. onCreateView configures the sheet's dialog before it builds
 * and returns the content view.
 */
package ru.renrevia.androidApp.feature.editlistname.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renrevia.androidApp.feature.editlistname.presentation.view.EditFavListNameDialog
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode
import unnamed.DismissListener

class EditFavListNameBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Holds the drag configuration for this sheet. It is public, and every
     * configureDraggableDefaults call on the sheet ends up here.
     */
    val draggableDelegate = DialogDraggableDelegate()

    /**
     * Resolved lazily through Koin on first access and tied to this fragment as its
     * ViewModelStoreOwner, so it survives configuration changes.
     */
    private val viewModel by viewModel<EditFavListNameViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only dialog and keyboardMode are passed here. The other parameters take the defaults
        // declared on IDialogDraggableDelegate, because an override cannot declare its own
        // defaults.
        configureDraggableDefaults(dialog = dialog, keyboardMode = KeyboardMode.Resize)
        // The listener is built from this fragment. Because of the safe call, no listener is
        // installed when dialog is null.
        dialog?.setOnDismissListener(DismissListener(this, 3))

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EditFavListNameDialog(viewModel)
            }
        }
    }

    override fun configureDraggableDefaults(
        dialog: Dialog?,
        state: Int,
        isDraggable: Boolean,
        skipCollapsed: Boolean,
        keyboardMode: KeyboardMode,
        isFullScreen: Boolean,
    ) {
        // The requested state is ignored; the delegate always receives state 3.
        draggableDelegate.configureDraggableDefaults(dialog, 3, isDraggable, skipCollapsed, keyboardMode, isFullScreen)
    }
}
