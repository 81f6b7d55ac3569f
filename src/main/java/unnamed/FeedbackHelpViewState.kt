/*
 * Immutable state of a feedback form. By default it starts loading with sending disabled,
 * attachments enabled, no attachments, and the selected order set to OrderWithDate.None paired
 * with null.
 */
package unnamed

import kotlin.Pair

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
    val ordersList: List<OrderWithDate> = emptyList(),
    val selectedOrder: Pair<OrderWithDate, String?> = Pair(OrderWithDate.None, null),
    val responseTone: FeedbackHelpUserAction = FeedbackHelpUserAction.None,
    val userFeedbackAttachments: List<Uri> = emptyList(),
    val feedbackNumber: String = "",
)
