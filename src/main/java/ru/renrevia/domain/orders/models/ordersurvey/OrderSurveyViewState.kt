/*
 * Immutable state of the order survey screen; every field has a default, so a no-argument
 * constructor gives the empty start state, and data class copy makes updated states.
 */
package ru.renrevia.domain.orders.models.ordersurvey

import ru.renrevia.data.feedback.model.ResponseToneEnum
import ru.renrevia.domain.orders.models.SurveyAnswerModel

data class OrderSurveyViewState(
    val orderNum : String = "",
    val imageUrl : String = "",
    val title : String = "",

    val dialogState: SurveyDialogStateEnum = SurveyDialogStateEnum.Empty,
    val text : String = "",
    val answers : List<SurveyAnswerModel> = emptyList(),

    val fio : String = "",
    val email : String = "",

    val responseTone : ResponseToneEnum = ResponseToneEnum.None,
    val feedbackNum : String = "",
    val enteredReview : String = "",

    val isShowEmailError : Boolean = false,
    val isSendEmailBtnEnabled : Boolean = false,
    val isLoading : Boolean = false,
) {
    /**
     * Any tone other than Negative, including the default None, gives false.
     */
    fun isNegativeFeedback() : Boolean = responseTone == ResponseToneEnum.Negative
    /**
     * An empty answers list, the default, keeps this false until an answer is selected.
     */
    fun isNextBtnEnabled() = answers.any { it.isSelect }
}
