package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

import ru.renrevia.data.core.model.vitamins.VitaminsEventType
import ru.renrevia.screen.profilevitaminshistory.domain.model.VitaminLogModel

class VitaminsLogResponse {

    @SerializedName("eventTime")
    var eventTime: String? = null

    @SerializedName("eventType")
    var eventType: VitaminsEventType? = null

    /**
     * The JSON key "numValues" is read into invitedUserId.
     */
    @SerializedName("numValues")
    var invitedUserId: String? = null

    @SerializedName("value")
    var value: Int? = 0

    @SerializedName("description")
    var description: String? = null
}

/**
 * Copies every field unchanged, so nulls pass straight into the domain model.
 */
fun VitaminsLogResponse.toDomain(): VitaminLogModel {
    return VitaminLogModel(
        eventTime = eventTime,
        description = description,
        value = value,
        eventType = eventType,
        invitedUserId = invitedUserId
    )
}
