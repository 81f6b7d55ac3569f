/*
 * Serializable holder for a push identifier and its status, both optional.
 */
package ru.lordenia.my.data.fcm.models

import kotlinx.serialization.Serializable

@Serializable
data class KtorPushStatusInfo(
    val pushId: String? = null,
    val pushStatus: PushStatusEnum? = null
    )
