package ru.renrevia.feature.feedbackhelp.domain.model

import ru.renrevia.feature.feedback.data.model.ResponseToneEnum

/**
 * ordersList, selectedOrder and userFeedbackAttachments are star-projected, so their elements read
 * as Any?; copy() derives each new state.
 */
data class FeedbackHelpViewState(
    val isLoading: Boolean,
    val isUserLogin: Boolean,
    val userName: String,
    val userEmail: String,
    val isSendButtonEnabled: Boolean,
    val isAttachmentButtonEnabled: Boolean,
    val isSendButtonLoading: Boolean,
    val userFeedbackText: String,
    val isEmailCorrect: Boolean,
    val ordersList: List<*>,
    val selectedOrder: Pair<*, *>,
    val responseTone: ResponseToneEnum,
    val userFeedbackAttachments: List<*>,
    val feedbackNumber: String,
)
