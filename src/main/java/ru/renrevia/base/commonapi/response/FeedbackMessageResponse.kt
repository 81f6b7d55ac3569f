/*
 * Gson model of one message in a feedback dialog; created stays the raw server text, and any
 * property may be null.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class FeedbackMessageResponse {
    @SerializedName("created")
    var created: String? = null
    @SerializedName("fullName")
    var fullName: String? = null
    @SerializedName("text")
    var text: String? = null
}
