/*
 * A concrete view model that adds nothing to what FeedbackViewModelKmm provides.
 */
package ru.renrevia.presentation.viewmodels.feedback

class FeedbackViewModel(
) : FeedbackViewModelKmm() {

}
