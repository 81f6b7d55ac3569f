/*
 * Holds one immutable snapshot of what the order survey screen shows: question content, answers,
 * the current dialog, the user's review and email, and the flags for email error, send enablement
 * and loading.
 */
package ru.renrevia.feature.ordersurvey.domain.model

import ru.renrevia.domain.orders.models.ordersurvey.SurveyDialogStateEnum

import ru.renrevia.feature.feedback.data.model.ResponseToneEnum

data class OrderSurveyViewState(
    val orderNum: String,
    val imageUrl: String,
    val title: String,
    val dialogState: SurveyDialogStateEnum,
    val text: String,
    val answers: List<SurveyAnswerModel>,
    val fio: String,
    val email: String,
    val responseTone: ResponseToneEnum,
    val feedbackNum: String,
    val enteredReview: String,
    val isShowEmailError: Boolean,
    val isSendEmailBtnEnabled: Boolean,
    val isLoading: Boolean
)
