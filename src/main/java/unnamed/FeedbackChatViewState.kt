/*
 * Holds the whole state of a feedback chat screen as one immutable value: the feedback's
 * identifiers, status and photos, the message list, the text and attachments being written, the
 * button flags and an optional error.
 */
package unnamed

/**
 * The defaults give the first state shown: loading, status Pending, send disabled, attachment
 * button enabled and no error.
 */
data class FeedbackChatViewState(
    val isLoading: Boolean = true,
    val feedbackNumber: String = "",
    val uid: String = "",
    val typeCode: FeedbackTypeCodeEnum? = null,
    val orderId: String = "",
    val orderNum: String = "",
    val photoItems: List<GalleryPhotoItem> = emptyList(),
    val created: String = "",
    val status: FeedbackStatus = FeedbackStatus.Pending,
    val responseComment: FeedbackRateToneEnum? = null,
    val userFirstMessage: SectionData? = null,
    val messagesList: List<DiffUtilItem> = emptyList(),
    val isSendButtonEnabled: Boolean = false,
    val isAttachmentButtonEnabled: Boolean = true,
    val isSendButtonLoading: Boolean = false,
    val userFeedbackText: String = "",
    val userFeedbackAttachments: List<FeedbackAttachment> = emptyList(),
    val error: String? = null
)
