/*
 * Pairs a push id with its PushStatusEnum status; either decodes as null when absent.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorPushStatusInfo(
    val pushId: String? = null,
    val pushStatus: PushStatusEnum? = null,
)
