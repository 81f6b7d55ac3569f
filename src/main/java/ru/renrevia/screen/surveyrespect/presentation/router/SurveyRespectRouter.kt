/*
 * Closes the survey-respect dialog when its view model's _close event fires, observing with the
 * fragment as lifecycle owner so delivery stops once the fragment is destroyed.
 */
package ru.renrevia.screen.surveyrespect.presentation.router

import androidx.lifecycle.Observer
import kotlin.Unit
import ru.renrevia.screen.surveyrespect.presentation.view.SurveyRespectBottomSheetDialogFragment
import ru.renrevia.screen.surveyrespect.presentation.viewmodel.SurveyRespectViewModel

class SurveyRespectRouter(private val dialogFragment: SurveyRespectBottomSheetDialogFragment) {

    fun observeViewModel(viewModel: SurveyRespectViewModel) {
        viewModel._close.observe(dialogFragment, Observer { dismissDialog(it) })
    }

    private fun dismissDialog(unit: Unit) {
        dialogFragment.dismiss()
    }

}
