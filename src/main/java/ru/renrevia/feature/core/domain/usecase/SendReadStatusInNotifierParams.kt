package ru.renrevia.feature.core.domain.usecase

/**
 * A push message opened by the user: its id, type, campaign and action.
 */
class SendReadStatusInNotifierParams(
    val id: String?,
    val type: String?,
    val campaignId: String?,
    val action: String?,
)
