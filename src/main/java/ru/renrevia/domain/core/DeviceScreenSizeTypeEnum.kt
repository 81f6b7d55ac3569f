/*
 * Lists the three screen size categories a device can fall into.
 */
package ru.renrevia.domain.core

enum class DeviceScreenSizeTypeEnum {
    Phone,
    Pad,
    Other
}
