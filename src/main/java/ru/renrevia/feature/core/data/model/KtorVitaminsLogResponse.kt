/*
 * Describes one vitamins log entry as received, decoded through kotlinx.serialization into plain
 * nullable fields with no logic.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.vitamins.VitaminsEventType

/**
 * Every field defaults to null, so a payload missing any key still decodes.
 */
@Serializable
class KtorVitaminsLogResponse(
    val eventTime: String? = null,
    val description: String? = null,
    val value: Int? = null,
    val eventType: VitaminsEventType? = null,
    val invitedUserId: String? = null,
    val orderId: String? = null,
    val wasIncludedToTotalBalance: String? = null,
    val superUserName: String? = null,
    val reviewedItemId: String? = null,
    val wipeDate: String? = null
)
