/*
 * Serializable two-value enum, Android and Ios, encoded by constant name.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class SendTypeEnum {
    Android,
    Ios,
}
