/*
 * Shows a full-screen, draggable bottom sheet that lists survey items from SurveyViewModel. The
 * view model is started once in onCreate. Once the view exists, the sheet collects state, which
 * fills the title and list, and one-off actions, which close the sheet or swap it for a success
 * dialog. Closing goes through a Cancel event rather than a direct dismiss.
 */
package ru.renrevia.androidApp.presentation.screens.cart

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
import ru.renrevia.domain.survey.models.SurveyScreenAction
import ru.renrevia.domain.cart.survey.SurveyScreenEvent
import ru.renrevia.domain.survey.models.SurveyScreenViewState
import ru.renrevia.presentation.viewmodels.cart.SurveyViewModel
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate

class SurveyDialogFragment :
    BottomSheetDialogFragment(R.layout.survey_bottom_sheet_dialog),
    IDialogDraggableDelegate by DialogDraggableDelegate() {

    private val binding by viewBinding(SurveyBottomSheetDialogBinding::bind)
    private val viewModel by viewModels<SurveyViewModel>()
    /**
     * Lazy on the fragment, so the same adapter is reused if the view is rebuilt.
     */
    private val adapter by lazy { SurveyAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs once per fragment instance, so rebuilding the view does not call onInit
        // again.
        viewModel.onInit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // DialogFragment creates the dialog before onCreateView, so dialog is available here.
        initDraggableState(dialog, isFullScreen = true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemList.adapter = adapter

        subscribeData()
        initClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back to the sheet sends the analytic again.
        viewModel.obtainEvent(SurveyScreenEvent.SendAnalytic)
    }

    private fun initClickListeners() {
        // Does not dismiss here; the sheet closes only when the view model answers with an action.
        binding.close.setOnClickListener {
            viewModel.obtainEvent(SurveyScreenEvent.Cancel)
        }
    }

    private fun subscribeData() {
        // Both collectors pause while the view is not resumed and end when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.viewAction.collect {
                obtainAction(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.viewStateFlow.collect {
                updateViewState(it)
            }
        }
    }

    private fun obtainAction(action: SurveyScreenAction) {
        // Assigning the when to a value makes it exhaustive, so a new action type fails to compile
        // until handled.
        val exhaustive: Any = when (action) {
            SurveyScreenAction.CloseDialog -> dismiss()
            SurveyScreenAction.CloseDialogWithThank -> showSurveySuccessDialog()
        }
        exhaustive
    }

    private fun updateViewState(state: SurveyScreenViewState) {
        binding.title.text = state.title
        adapter.updateList(state.viewTypes)
    }

    private fun showSurveySuccessDialog() {
        dismiss()
        // Separate dialog on the fragment's context, so it outlives this dismissed sheet.
        SurveySuccessDialog(requireContext()).show()
    }
}
