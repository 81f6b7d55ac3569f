/*
 * Turns OrderStatus into a string holding the constant's name, and turns such a string back into
 * an OrderStatus. Decoding compares the string against every enum constant by exact name. Because
 * unmatched strings fall back to Unknown, a status string with no matching constant still decodes
 * instead of failing.
 */
package ru.renrevia.domain.orders

import ru.renrevia.feature.orders.domain.model.OrderStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Serializes OrderStatus by name; unknown names fall back to OrderStatus.Unknown
class OrderStatusEnumSerializer
    :
    KSerializer<OrderStatus> {
    // Cached once per instance, because enumValues builds a new array on every call.
    private val values = enumValues<OrderStatus>()
    // The descriptor is a primitive string whose serial name is the enum's simple name, or "Enum"
    // if that name is unavailable.
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            OrderStatus::class.simpleName ?: "Enum",
            PrimitiveKind.STRING
        )

    override fun deserialize(decoder: Decoder): OrderStatus {
        val name = decoder.decodeString()
        // The comparison is case-sensitive, so a string that differs from a constant's name only
        // in letter case also yields Unknown.
        return values.firstOrNull {
            it.name == name
        }
            ?: OrderStatus.Unknown
    }

    override fun serialize(encoder: Encoder, value: OrderStatus) {
        encoder.encodeString(value.name)
    }
}
