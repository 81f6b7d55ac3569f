/*
 * A concrete question view model whose only addition is marking its requests as Question.
 */
package ru.renrevia.presentation.viewmodels.feedback

import ru.renrevia.domain.feedback.RequestTypeEnum

class QuestionViewModel() : QuestionViewModelKmm() {
    override val requestType: RequestTypeEnum = RequestTypeEnum.Question
}
