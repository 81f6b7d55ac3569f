/*
 * Serializable event that names a chat by uid and always has the feedback detail entry point.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackChat(val chatUid: String) : AbstractEvent() {
    val typeName: String = FeedbackChat::class.simpleName ?: "Unknown"

    override val entryPoint: ListType = ListType.FEEDBACK_DETAIL
}
