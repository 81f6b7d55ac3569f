package ru.renrevia.screen.survey.presentation.view

import android.widget.Toast
import androidx.lifecycle.Observer
import ru.renrevia.R

/**
 * Closes the survey sheet on its view model's events: [CLOSE] (0) just dismisses it,
 * [CLOSE_AND_THANK] (1) thanks the user for the answer first.
 */
class SurveyEventObserver(
    private val fragment: SurveyBottomSheetDialogFragment,
    private val event: Int
) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        if (event == CLOSE_AND_THANK) {
            Toast.makeText(fragment.requireContext(), R.string.thanks, Toast.LENGTH_SHORT).show()
        }
        fragment.dismiss()
    }

    companion object {
        const val CLOSE = 0
        const val CLOSE_AND_THANK = 1
    }
}
