/*
 * Holds the attachments to show in a gallery and the index to open at.
 */
package unnamed

data class FeedbackGalleryViewState(
    val startIndex: Int = 0,
    val attachments: List<FeedbackAttachment> = listOf()
)
