package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

import ru.renrevia.data.core.model.vitamins.VitaminsEventType

class VitaminsLogResponse {

    @SerializedName("eventTime")
    var eventTime: String? = null

    @SerializedName("eventType")
    var eventType: VitaminsEventType? = null

    /**
     * Reads the JSON key numValues, not invitedUserId.
     */
    @SerializedName("numValues")
    var invitedUserId: String? = null

    /**
     * Stays 0 only when the key is absent.
     */
    @SerializedName("value")
    var value: Int? = 0

    @SerializedName("description")
    var description: String? = null
}
