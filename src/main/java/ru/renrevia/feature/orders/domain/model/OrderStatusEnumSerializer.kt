/*
 * Maps OrderStatus to and from a plain string using the constant's name, with no alternate
 * spellings; decoding never fails on an unrecognised name but falls back to Unknown.
 */
package ru.renrevia.feature.orders.domain.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class OrderStatusEnumSerializer : KSerializer<OrderStatus> {
    private val enumValues = OrderStatus.values()

    override val descriptor = PrimitiveSerialDescriptor(
        OrderStatus::class.simpleName ?: "Enum",
        PrimitiveKind.STRING
    )

    /**
     * deserialization only by enum name
     */
    override fun deserialize(decoder: Decoder): OrderStatus {
        val schar = decoder.decodeString()
        // Matching is exact and case-sensitive, so "created" decodes to Unknown rather than
        // Created.
        return enumValues.find { it.name == schar } ?: OrderStatus.Unknown
    }

    override fun serialize(encoder: Encoder, value: OrderStatus) {
        encoder.encodeString(value.name)
    }
}
