/*
 * Serializable enum choosing among the Fcm, Apns and PushKit service types.
 */
package ru.lordenia.my.data.fcm.models

import kotlinx.serialization.Serializable

@Serializable
enum class ServiceTypeEnum {
    Fcm,
    Apns,
    PushKit
}
