package ru.renrevia.feature.orders.domain.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for OrderStatus enum
 * Parses by enum name and returns Unknown if no name matches
 */
object OrderStatusSerializer : KSerializer<OrderStatus> {
    /**
     * Everything is delegated to OrderStatusEnumSerializer, so unmatched names decode to Unknown
     * rather than throwing, and both share one string descriptor.
     */
    private val serializer = OrderStatusEnumSerializer()

    override val descriptor: SerialDescriptor = serializer.descriptor

    override fun deserialize(decoder: Decoder): OrderStatus = serializer.deserialize(decoder)

    override fun serialize(encoder: Encoder, value: OrderStatus) {
        serializer.serialize(encoder, value)
    }
}
