/*
 * Describes one vitamins log entry for kotlinx.serialization; every field is nullable and defaults
 * to null when missing.
 */
package ru.renrevia.data.core.model.vitamins

import kotlinx.serialization.Serializable

/**
 * wasIncludedToTotalBalance is a String, not a Boolean, so callers read its text themselves.
 */
@Serializable
data class VitaminsLogResponse(
    val eventTime: String? = null,
    val description: String? = null,
    val value: Int? = null,
    val eventType: VitaminsEventType? = null,
    val invitedUserId: String? = null,
    val wasIncludedToTotalBalance: String? = null,
    val reviewedItemId: String? = null
)
