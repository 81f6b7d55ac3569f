/*
 * Bottom sheet fragment hosting the first-order survey as Compose content, backed by a
 * fragment-scoped FirstOrderSurveyViewModel. onCreateView configures dragging through a
 * DialogDraggableDelegate and makes dismissal pop the navigation back stack. It returns a
 * ComposeView whose callback dismisses the sheet.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.firstorder

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.surveys.FirstOrderSurveyViewModel

class FirstOrderSurveyBottomSheet(

    ) : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    private val dialogDraggableDelegate = DialogDraggableDelegate()

    private val viewModel by viewModels<FirstOrderSurveyViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Goes through the override below, so the delegate does the setup; the remaining arguments
        // use the interface's defaults.
        dialog.setupDraggableDialog(halfExpand = false)

        dialog?.setOnDismissListener {
            findNavController().popBackStack()
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FirstOrderSurveyContent(viewModel = viewModel) {
                    dismiss()
                }
            }
        }
    }

    override fun Dialog?.setupDraggableDialog(
        nestedScrollViewId: Int,
        cancelable: Boolean,
        halfExpand: Boolean,
        initialFullExpand: Boolean,
        showHandle: Boolean
    ) {
        with(dialogDraggableDelegate) {
            // with puts the delegate's extension in scope, so this call reaches the delegate
            // rather than recursing into this override. nestedScrollViewId is not forwarded; the
            // fixed value 3 goes in its place.
            this@setupDraggableDialog.setupDraggableDialog(3, cancelable, halfExpand, initialFullExpand, showHandle)
        }
    }

}
