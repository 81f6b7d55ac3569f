/*
 * Holds one snapshot of a feedback form's state; every property is a val, so a change means a new
 * instance, and the defaults describe a form still loading with sending disabled.
 */
package ru.renrevia.domain.feedback.models.feedbackhelp

import ru.renrevia.feature.feedbackhelp.domain.model.SelectedOrderType

import androidx.compose.runtime.Immutable
import ru.renrevia.data.feedback.model.ResponseToneEnum
import ru.renrevia.domain.feedback.models.FeedbackAttachmentModel

@Immutable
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
    val ordersList: List<FeedbackOrderInfo> = listOf(),
    val selectedOrder: Pair<SelectedOrderType, FeedbackOrderInfo?> = Pair(SelectedOrderType.None, null),
    val responseTone: ResponseToneEnum = ResponseToneEnum.None,
    val userFeedbackAttachments: List<FeedbackAttachmentModel> =
        listOf(),
    val feedbackNumber: String = ""
)
