/*
 * Reads and writes FeedbackChooseOrder values as a structure of six named elements, the first
 * three required and the last three optional. Decoding accepts elements in any order, keeps each
 * in a local and records its presence as one bit of a mask, then hands the locals and the mask to
 * the FeedbackChooseOrder constructor. Encoding always writes the first three elements and writes
 * orders, className and analyticsPage only when they differ from the values checked here or the
 * encoder asks for defaults. The serializers for selectedType, orders and analyticsPage come from
 * FeedbackChooseOrder.childSerializers, so the indices must stay in step with that array.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for the [FeedbackChooseOrder] route.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object FeedbackChooseOrderRouteSerializer : GeneratedSerializer<FeedbackChooseOrder> {

    /**
     * Element positions fix the indices used in every decode and encode call below; the boolean
     * marks an element optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ru.renrevia.feature.core.domain.navigation.Route.FeedbackChooseOrder",
            this,
            6
        ).apply {
            addElement("selectedType", false)
            addElement("selectedOrderId", false)
            addElement("openingSourceKey", false)
            addElement("orders", true)
            addElement("className", true)
            addElement("analyticsPage", true)
        }

    override fun deserialize(decoder: Decoder): FeedbackChooseOrder {
        return decoder.decodeStructure(descriptor) {
            val childSerializers = FeedbackChooseOrder.childSerializers
            // Bit mask of the elements present in the input.
            var mask = 0
            var selectedType: FeedbackType? = null
            var selectedOrderId: String? = null
            var openingSourceKey: String? = null
            var orders: List<Any?>? = null
            var className: String? = null
            var analyticsPage: AnalyticsPage? = null

            var done = false
            while (!done) {
                // Each element read sets its own bit, from 0x1 for index 0 to 0x20 for index 5;
                // e.g. input holding only the three required elements gives mask 0x7. Any other
                // index throws UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        selectedType = decodeSerializableElement(descriptor, 0, childSerializers[0].value as KSerializer<FeedbackType>, selectedType)
                        mask = mask or 0x1
                    }
                    1 -> {
                        // selectedOrderId is nullable yet marked required in the descriptor, so it
                        // has to appear in the input even when its value is null.
                        selectedOrderId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), selectedOrderId)
                        mask = mask or 0x2
                    }
                    2 -> {
                        openingSourceKey = decodeStringElement(descriptor, 2)
                        mask = mask or 0x4
                    }
                    3 -> {
                        // The current value is passed as the previous value, so a repeated orders
                        // key is decoded with the earlier result available.
                        orders = decodeSerializableElement(descriptor, 3, childSerializers[3].value as KSerializer<List<Any?>>, orders)
                        mask = mask or 0x8
                    }
                    4 -> {
                        className = decodeStringElement(descriptor, 4)
                        mask = mask or 0x10
                    }
                    5 -> {
                        analyticsPage = decodeNullableSerializableElement(descriptor, 5, childSerializers[5].value as KSerializer<AnalyticsPage>, analyticsPage)
                        mask = mask or 0x20
                    }
                    else -> throw UnknownFieldException(i)
                }
            }

            // Elements that never arrived are passed as null, and their bits stay clear in the
            // mask.
            FeedbackChooseOrder(mask, selectedType, selectedOrderId, openingSourceKey, orders, className, analyticsPage)
        }
    }

    /**
     * The order must match the descriptor; selectedOrderId and analyticsPage are wrapped as
     * nullable to match how they are decoded and encoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = FeedbackChooseOrder.childSerializers
        return arrayOf<KSerializer<*>>(
            childSerializers[0].value,
            String.serializer().nullable,
            String.serializer(),
            childSerializers[3].value,
            String.serializer(),
            (childSerializers[5].value as KSerializer<AnalyticsPage>).nullable
        )
    }

    override fun serialize(encoder: Encoder, value: FeedbackChooseOrder) {
        encoder.encodeStructure(descriptor) {
            val childSerializers = FeedbackChooseOrder.childSerializers
            encodeSerializableElement(descriptor, 0, childSerializers[0].value as KSerializer<FeedbackType>, value.selectedType)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.selectedOrderId)
            encodeStringElement(descriptor, 2, value.openingSourceKey)
            // orders is compared with an empty list by equality, so any empty list is omitted
            // unless the encoder requests defaults.
            if (shouldEncodeElementDefault(descriptor, 3) || value.orders != emptyList<Nothing>()) {
                encodeSerializableElement(descriptor, 3, childSerializers[3].value as KSerializer<List<Any?>>, value.orders)
            }
            // className is skipped when it equals the class's simple name, or "Unknown" if that
            // name is unavailable.
            if (shouldEncodeElementDefault(descriptor, 4) || value.className != (FeedbackChooseOrder::class.simpleName ?: "Unknown")) {
                encodeStringElement(descriptor, 4, value.className)
            }
            // A null analyticsPage is omitted unless defaults are requested, leaving bit 0x20
            // clear when the output is decoded again.
            if (shouldEncodeElementDefault(descriptor, 5) || value.analyticsPage != null) {
                encodeNullableSerializableElement(descriptor, 5, childSerializers[5].value as KSerializer<AnalyticsPage>, value.analyticsPage)
            }
        }
    }
}
