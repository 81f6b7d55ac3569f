/*
 * Shows a draggable bottom sheet whose Compose content comes from a Koin-provided view model. When
 * the view is created, it sets the delegate's drag defaults, installs a dismiss listener that
 * stops the view model, and then binds the view model's state and dispatcher to the screen.
 * Content is drawn only once a non-null state exists.
 */
package ru.renrevia.androidApp.feature.userselectedautodest.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.feature.userselectedautodest.presentation.viewmodel.UserSelectedAutoDestViewModel

class UserSelectedAutoDestBottomSheet : BottomSheetDialogFragment(),
    IDialogDraggableDelegate by DialogDraggableDelegate() {
    /**
     * Resolved lazily by Koin on first use and scoped to this fragment.
     */
    private val viewModel by viewModel<UserSelectedAutoDestViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only the dialog is passed, so the delegate's default keyboard mode applies.
        configureDraggableDefaults(dialog)
        // The dialog is null when the fragment is not shown as a dialog, so the listener is
        // skipped then. Dismissal stops the view model and is passed on to the fragment.
        dialog?.setOnDismissListener {
            viewModel.onStop()
            // A dialog keeps only one dismiss listener, so setting this one replaces any set
            // earlier. Forwarding to onDismiss keeps the fragment's own dismissal handling
            // running.
            onDismiss(it)
        }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RelayComposeContent(
                    model = viewModel.state(),
                    dispatch = viewModel.dispatcher(),
                ) { model, dispatch ->
                    model ?: return@RelayComposeContent
                    // The dispatcher is handed straight to onEvent, so screen events reach the
                    // view model unchanged.
                    UserSelectedAutoDestScreen(
                        model = model, onEvent = dispatch
                    )
                }
            }
        }
    }
}
