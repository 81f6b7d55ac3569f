/*
 * Serializable enum of device kinds, with Other for anything besides Phone or Pad.
 */
package ru.lordenia.my.data.fcm.models

import kotlinx.serialization.Serializable

@Serializable
enum class DeviceTypeEnum {
    Phone,
    Pad,
    Other
}
