/*
 * Adds nothing to BaseFeedbackViewModel; QuestionViewModel supplies the request type.
 */
package ru.renrevia.presentation.viewmodels.feedback

abstract class QuestionViewModelKmm : BaseFeedbackViewModel() {
}
