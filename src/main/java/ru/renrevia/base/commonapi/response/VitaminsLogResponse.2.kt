package ru.renrevia.base.commonapi.response

import ru.renrevia.screen.profilevitaminshistory.domain.model.VitaminLogModel

/**
 * Copies each field one to one, with no defaults or conversion.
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
