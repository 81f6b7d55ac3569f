/*
 * Serializable device kind; each case is encoded by its exact constant name.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class DeviceTypeEnum {
    Phone,
    Pad,
    Other
}
