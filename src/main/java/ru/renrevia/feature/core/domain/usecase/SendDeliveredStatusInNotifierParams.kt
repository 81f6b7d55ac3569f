package ru.renrevia.feature.core.domain.usecase

/**
 * A push message delivered to the device: its id, type, campaign and action.
 */
class SendDeliveredStatusInNotifierParams(
    val messageId: String?,
    val type: String?,
    val campaignId: String?,
    val action: String?,
)
