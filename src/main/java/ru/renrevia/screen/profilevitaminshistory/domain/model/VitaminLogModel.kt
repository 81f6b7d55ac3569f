/*
 * Holds one vitamin history entry. Every field is optional, and value defaults to zero rather than
 * null.
 */
package ru.renrevia.screen.profilevitaminshistory.domain.model

import ru.renrevia.data.core.model.vitamins.VitaminsEventType

data class VitaminLogModel(
    val eventTime: String? = null,
    val description: String? = null,
    val value: Int? = 0,
    val eventType: VitaminsEventType? = null,
    val invitedUserId: String? = null
)
