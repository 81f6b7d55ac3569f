/*
 * Gson model of one feedback dialog with its messages; the properties are mutable and start as
 * null.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName
import ru.renrevia.feature.feedback.data.model.FeedbackStatus

class FeedbackHistoryItemResponse {
    @SerializedName("uid")
    var uid: String? = null
    @SerializedName("typeCode")
    var typeCode: String? = null
    /**
     * Gson turns the text into a FeedbackStatus constant, and a value that matches no constant
     * gives null.
     */
    @SerializedName("status")
    var status: FeedbackStatus? = null
    @SerializedName("messages")
    var messages: List<FeedbackMessageResponse>? = null
}
