package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class FeedbackHistoryItemResponse {
    @SerializedName("uid")
    var uid: String? = null
    @SerializedName("typeCode")
    var typeCode: String? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("messages")
    var messages: List<FeedbackMessageResponse>? = null
}
