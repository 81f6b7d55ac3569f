/*
 * Shows a survey question inside a bottom sheet. The view model is initialised in onCreate. Once
 * the view exists, two coroutines tied to the view lifecycle collect its flows. View states fill
 * in the question text and the option list. Actions close the sheet, and one of them also opens a
 * thank-you dialog. Drag behaviour is passed on to a DialogDraggableDelegate, which is set up
 * before the view is inflated.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.firstorder

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.SurveyBottomSheetDialogBinding
import ru.renrevia.androidApp.presentation.adapters.cart.SurveyAdapter
import ru.renrevia.androidApp.presentation.screens.cart.SurveySuccessDialog
import ru.renrevia.domain.survey.models.SurveyScreenAction
import ru.renrevia.presentation.viewmodels.cart.SurveyViewModel
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate

class SurveyDialogFragment : BottomSheetDialogFragment(R.layout.survey_bottom_sheet_dialog),
    IDialogDraggableDelegate {

    private val dialogDraggableDelegate = DialogDraggableDelegate()

    private val binding: SurveyBottomSheetDialogBinding by viewBinding(SurveyBottomSheetDialogBinding::bind)

    private val viewModel: SurveyViewModel by viewModels()

    /**
     * Lazy, so one adapter is kept per fragment instance and is attached to the list again each
     * time the view is created.
     */
    private val adapter by lazy { SurveyAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, so it is not repeated when only the view is destroyed and recreated.
        viewModel.onInit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The sheet's dialog is already built by this point, because DialogFragment creates it
        // before onCreateView.
        setDraggable(dialog, hideSwipeView = true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.optionList.adapter = adapter

        // Collecting in the view lifecycle scope stops when the view is destroyed, so binding is
        // never touched after that.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.actionEventsFlow.collect {
                when (it) {
                    SurveyScreenAction.CloseDialog -> dismiss()
                    SurveyScreenAction.CloseDialogWithThank -> {
                        dismiss()
                        SurveySuccessDialog(requireContext(), 0).show()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.viewStateFlow.collect {
                binding.questionText.text = it.title
                // Each new state fully replaces the option list with its viewTypes.
                adapter.setItems(it.viewTypes)
            }
        }
        binding.icon.setOnClickListener { dismiss() }
    }

    /**
     * Overrides cannot declare default values, so the defaults come from the interface. That is
     * why onCreateView can pass only hideSwipeView.
     */
    override fun setDraggable(dialog: Dialog?, mode: Int, draggable: Boolean, hideSwipeView: Boolean, cancelableOutside: Boolean, iconNeedVisibleInFullMode: Boolean) {
        // The delegate is always driven in mode 3, whatever mode is requested
        dialogDraggableDelegate.setDraggable(dialog, 3, draggable, hideSwipeView, cancelableOutside, iconNeedVisibleInFullMode)
    }
}
