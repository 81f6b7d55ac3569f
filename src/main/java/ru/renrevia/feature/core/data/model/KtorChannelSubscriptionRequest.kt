package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Тело запроса на подписку/отписку от рассылок.
 *
 * @property channels карта «идентификатор канала → подключен/отключен»
 */
@Serializable
data class KtorChannelSubscriptionRequest(
    val token: String,
    val channels: Map<String, Boolean>,
)
