/*
 * Shows the questionnaire preview in a draggable bottom sheet. Its state is owned by a
 * QuestionnairePreviewViewModel that Koin provides, scoped to the fragment. The view model's state
 * flow is collected into Compose starting from PreviewState.Init, and user actions go back through
 * onAction. Dismissing either the dialog or the sheet content calls the fragment's dismiss().
 */
package ru.renrevia.androidApp.feature.questionnairepreview.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.feature.questionnairepreview.presentation.viewmodel.QuestionnairePreviewViewModel

class QuestionnairePreviewBottomSheet : BottomSheetDialogFragment(),
    IDialogDraggableDelegate by DialogDraggableDelegate() {
    /**
     * The view model is resolved lazily on first access, which happens inside composition. It
     * lives as long as the fragment's ViewModelStore.
     */
    private val viewModel: QuestionnairePreviewViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        configureDraggableDefaults(dialog)
        // Closing the dialog itself, not only the sheet content, goes through the fragment's
        // dismiss().
        dialog?.setOnDismissListener { dismiss() }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The inner call by the class's own name resolves to a composable function, since
                // the class constructor takes no parameters. collectAsState shows
                // PreviewState.Init until the flow emits. remember(viewModel) keeps the same
                // onAction reference across recompositions.
                ComposableSheetContent(
                    onDismissRequest = { dismiss() },
                    content = {
                        QuestionnairePreviewBottomSheet(
                            state = viewModel.state().collectAsState(PreviewState.Init).value,
                            onAction = remember(viewModel) { viewModel::onAction }
                        )
                    }
                )
            }
        }
    }
}
