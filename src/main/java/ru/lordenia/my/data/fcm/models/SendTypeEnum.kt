/*
 * Serializable enum with one constant for each mobile platform, Android or Ios.
 */
package ru.lordenia.my.data.fcm.models

import kotlinx.serialization.Serializable

@Serializable
enum class SendTypeEnum {
    Android,
    Ios
}
