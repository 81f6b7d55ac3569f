/*
 * Serializes OrderSalePartnerEnum as its constant name. Any name that matches no constant decodes
 * to OrderSalePartnerEnum.Unknown instead of failing.
 */
package ru.renrevia.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.renrevia.feature.core.data.model.OrderSalePartnerEnum

object SafeOrderSalePartnerSerializer : KSerializer<OrderSalePartnerEnum> {
    /**
     * Built once with the object; descriptor, deserialize and serialize all delegate to it.
     */
    private val serializer =
        customEnumSerializer(OrderSalePartnerEnum.Unknown)

    override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    override fun deserialize(decoder: Decoder): OrderSalePartnerEnum {
        return serializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: OrderSalePartnerEnum) {
        serializer.serialize(encoder, value)
    }
}
