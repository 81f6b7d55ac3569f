package ru.renrevia.feature.feedbackhelp.domain.model

import ru.renrevia.feature.feedback.data.model.ResponseToneEnum
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackAttachmentModel

/**
 * The screen starts in loading with sending disabled and no selected order; copy() derives each
 * new state.
 */
data class FeedbackHelpViewState(
    val isLoading: Boolean = true,
    val isUserLogin: Boolean = false,
    val userName: String = "",
    val userEmail: String = "",
    val isSendButtonEnabled: Boolean = false,
    val isAttachmentButtonEnabled: Boolean = true,
    val isSendButtonLoading: Boolean = false,
    val userFeedbackText: String = "",
    val isEmailCorrect: Boolean = true,
    val ordersList: List<FeedbackOrderInfo> = emptyList(),
    val selectedOrder: Pair<SelectedOrderType, FeedbackOrderInfo?>? = SelectedOrderType.None to null,
    val responseTone: ResponseToneEnum = ResponseToneEnum.None,
    val attachments: List<FeedbackAttachmentModel> = emptyList(),
    val feedbackNumber: String = "",
)
