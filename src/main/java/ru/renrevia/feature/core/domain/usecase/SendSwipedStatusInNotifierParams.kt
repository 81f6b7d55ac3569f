package ru.renrevia.feature.core.domain.usecase

/**
 * A push message dismissed by the user: its id, type, campaign and action.
 */
class SendSwipedStatusInNotifierParams(
    val id: String?,
    val type: String?,
    val campaignId: String?,
    val action: String?,
)
