/*
 * Four serializable push states, which kotlinx encodes under their constant names.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class PushStatusEnum {
    Sended, Delivered, Read, Swiped
}
