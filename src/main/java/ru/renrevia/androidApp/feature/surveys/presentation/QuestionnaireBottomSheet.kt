/*
 * Shows the questionnaire in a draggable bottom sheet whose Compose content is driven by a
 * Koin-provided view model. When the view is created, it first sets the dialog's drag defaults
 * through the delegate and then binds the view model's state and dispatcher to the screen.
 * Dismissing the sheet stops the view model.
 */
package ru.renrevia.androidApp.feature.surveys.presentation

import android.content.DialogInterface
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
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode
import ru.renrevia.feature.surveys.presentation.viewmodel.QuestionnaireViewModel

class QuestionnaireBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate by DialogDraggableDelegate() {

    /**
     * Resolved lazily by Koin on first use and scoped to this fragment.
     */
    private val viewModel by viewModel<QuestionnaireViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the view is returned, while the dialog already exists. Resize is passed so
        // the sheet reacts to the keyboard as the delegate defines.
        configureDraggableDefaults(
            dialog,
            keyboardMode = KeyboardMode.Resize,
        )
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RelayComposeContent(
                    model = viewModel.state(),
                    dispatch = viewModel.dispatcher(),
                ) { model, dispatch ->
                    model ?: return@RelayComposeContent
                    // Reached only for a non-null state, and until the view model emits one, the
                    // content returns early and draws nothing.
                    QuestionnaireScreen(
                        model = model,
                        dispatch = dispatch,
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the base dismissal, so each time the sheet is dismissed the view model is
        // stopped.
        viewModel.onStop()
    }
}
