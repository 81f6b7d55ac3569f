package ru.renrevia.feature.invitefriend.domain.model

import ru.renrevia.domain.core.models.invitefriend.FriendInvitationStatus

/**
 * Информация об ранее созданном приглашении
 *
 * @property id идентификатор приглашения
 * @property phone номер телефона друга
 * @property validUntil действительно до
 * @property regDate зарегистрировался
 * @property invitationStatus статус приглашения
 *
 * */
data class InvitedFriendModel(
    val id: String,
    val phone: String?,
    val validUntil: String,
    val regDate: String,
    val invitationStatus: FriendInvitationStatus
)
