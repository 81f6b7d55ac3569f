/*
 * Serializable enum of Fcm, Apns and PushKit, encoded by constant name.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class ServiceTypeEnum {
    Fcm,
    Apns,
    PushKit,
}
