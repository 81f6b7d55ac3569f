/*
 * Shows the first-order survey as a Material bottom sheet dialog whose body is Compose content
 * driven by a Koin-provided view model. It reports back to the parent fragment manager with an
 * empty result bundle under FirstOrderSurveyBottomSheetResultListener. That result is sent both
 * when the dialog is dismissed and when the survey finishes, and finishing then dismisses the
 * sheet.
 */
package ru.renrevia.androidApp.feature.firstordersurvey.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.feature.firstordersurvey.presentation.viewmodel.FirstOrderSurveyViewModel

/**
 * The drag behaviour comes from a new DialogDraggableDelegate for each instance, reached through
 * the IDialogDraggableDelegate interface.
 */
class FirstOrderSurveyBottomSheet : BottomSheetDialogFragment(),
    IDialogDraggableDelegate by DialogDraggableDelegate() {

    /**
     * Koin creates this lazily and scopes it to this fragment, so the survey state lasts across
     * configuration changes.
     */
    private val viewModel: FirstOrderSurveyViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        configureDraggableDefaults(dialog)
        dialog?.setOnDismissListener { parentFragmentManager.setFragmentResult(FirstOrderSurveyBottomSheetResultListener, bundleOf()) }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FirstOrderSurveyBottomSheetContent(
                    viewModel = viewModel,
                    onOrderSurveyFinish = {
                        parentFragmentManager.setFragmentResult(FirstOrderSurveyBottomSheetResultListener, bundleOf())
                        dismiss()
                    }
                )
            }
        }
    }
}
