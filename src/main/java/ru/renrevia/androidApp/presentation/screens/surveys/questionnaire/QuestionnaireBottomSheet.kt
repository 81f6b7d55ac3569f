/*
 * Shows the questionnaire in a bottom sheet dialog fragment. When the view is created it makes the
 * dialog draggable, sets a dismiss listener and returns a ComposeView that draws the questionnaire
 * screen. The screen's state and events both go through a view model scoped to this fragment.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.surveys.questionnaire.screen.questionnaireScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.surveys.QuestionnaireViewModel
import unnamed.BottomSheetDismissListener

class QuestionnaireBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate by DialogDraggableDelegate() {

    /**
     * viewModels() ties the instance to this fragment, so it survives configuration changes. The
     * composable content reads state from this same instance and sends its events to it.
     */
    private val viewModel: QuestionnaireViewModel by viewModels()

    // Bottom sheet dialog style resource
    override fun getTheme(): Int = 2132017456

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // By onCreateView a DialogFragment has already built its dialog, so the drag setup and the
        // dismiss listener below reach the live dialog. The property is still nullable, hence the
        // safe call on the next line.
        applyDraggable(dialog, skipCollapsed = true)
        dialog?.setOnDismissListener(BottomSheetDismissListener(this))
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                questionnaireScreen(viewModel)
            }
        }
    }
}
