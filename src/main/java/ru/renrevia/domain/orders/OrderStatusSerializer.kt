/*
 * Singleton serializer that hands decoding, encoding and the descriptor to one shared
 * OrderStatusEnumSerializer. Both directions therefore follow the same name-based rules, including
 * the Unknown fallback.
 */
package ru.renrevia.domain.orders

import ru.renrevia.feature.orders.domain.model.OrderStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderStatusSerializer : KSerializer<OrderStatus> {

    private val enumSerializer = OrderStatusEnumSerializer()

    override fun deserialize(decoder: Decoder): OrderStatus {
        return enumSerializer.deserialize(decoder)
    }

    /**
     * A getter that returns the delegate's descriptor, so both serializers report the same name
     * and string kind.
     */
    override val descriptor: SerialDescriptor get() = enumSerializer.descriptor

    override fun serialize(encoder: Encoder, value: OrderStatus) {
        enumSerializer.serialize(encoder, value)
    }
}
