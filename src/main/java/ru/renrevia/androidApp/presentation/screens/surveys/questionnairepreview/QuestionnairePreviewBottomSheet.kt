/*
 * Shows a questionnaire preview in a bottom sheet whose body is Compose content. The content reads
 * its state from QuestionnairePreviewViewModel: the questionnaire flow, the answer, and a
 * per-question answer state. Sheet behaviour is configured through a drag delegate that is forced
 * to the expanded state. When the sheet closes, the view model's questionnaire is released.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.questionnairepreview

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.surveys.QuestionnairePreviewViewModel

class QuestionnairePreviewBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {
    /**
     * The fragment implements the drag interface by forwarding each call to this delegate.
     */
    private val dragDelegate = DialogDraggableDelegate()

    /**
     * Scoped to this fragment, so the preview state lasts only as long as the sheet.
     */
    private val viewModel: QuestionnairePreviewViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The dialog already exists when onCreateView runs, so its behaviour is set before any
        // content is shown.
        configureDialog(dialog)

        // Releases the questionnaire however the sheet closes, whether by back press, swipe or
        // outside touch, not only through the dismiss button. The fragment's own handling then
        // removes it.
        dialog?.setOnDismissListener {
            viewModel.releaseQuestionnaire()
            this@QuestionnairePreviewBottomSheet.onDismiss(it)
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // composition does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Recomposes whenever the view model publishes a new questionnaire.
                val questionnaire by viewModel.questionnaire.collectAsState()
                QuestionnairePreviewContent(
                    questionnaire = questionnaire,
                    questionnaireAnswer = viewModel.questionnaireAnswer,
                    getQuestionAnswerState = { question -> viewModel.getQuestionAnswerState(question) },
                    onDismissClick = {
                        dismiss()
                        viewModel.releaseQuestionnaire()
                    },
                )
            }
        }
    }

    // The sheet always opens expanded, whatever state is requested
    override fun configureDialog(
        dialog: Dialog?,
        state: Int,
        isDraggable: Boolean,
        withOverlay: Boolean,
        isOutsideTouch: Boolean,
        nestedScrolling: Boolean,
    ) {
        // The flags other than state are passed through unchanged.
        dragDelegate.configureDialog(
            dialog,
            BottomSheetBehavior.STATE_EXPANDED,
            isDraggable,
            withOverlay,
            isOutsideTouch,
            nestedScrolling,
        )
    }
}
