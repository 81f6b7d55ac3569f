/*
 * Serializes ProductReviewBeggar as a structure of four optional elements: itemId,
 * openingSourceKey, className and analyticsPage. deserialize reads elements in whatever order the
 * decoder yields them. It sets one bit per element it sees and passes that mask as seen1 to the
 * constructor. serialize writes an element only when it differs from its default or the format
 * asks for defaults. The descriptor order, the childSerializers array and the index branches in
 * both methods must all use the same numbering.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ProductReviewBeggarSerializer : GeneratedSerializer<ProductReviewBeggar> {

    /**
     * The element indices 0 to 3 follow this order. Reordering these lines or renaming an element
     * changes what the encoded form means.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.ProductReviewBeggar", this, 4).apply {
            addElement("itemId", isOptional = true)
            addElement("openingSourceKey", isOptional = true)
            addElement("className", isOptional = true)
            addElement("analyticsPage", isOptional = true)
        }

    /**
     * The array positions match the element indices. Only className is non-nullable. The
     * serializer for analyticsPage comes from slot 3 of ProductReviewBeggar.childSerializers
     * through .value.
     */
    override fun childSerializers(): Array<out KSerializer<*>> {
        val serializers = ProductReviewBeggar.childSerializers
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer,
            (serializers[3]!!.value as KSerializer<ApiRoute>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ProductReviewBeggar {
        val serializers = ProductReviewBeggar.childSerializers
        // Bit n is set when element n is decoded. For example, input holding only itemId and
        // className gives 0x1 or 0x4 = 5. The locals map as follows: local0 is analyticsPage,
        // local1 is itemId, local2 is openingSourceKey and local3 is className.
        var bitMask0 = 0
        var local0: ApiRoute? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null

        decoder.decodeStructure(descriptor) {

            var index = -1

            mainLoop@ while (true) {
                // The loop ends on DECODE_DONE, and any index outside 0 to 3 throws
                // UnknownFieldException. If an element repeats, its earlier value is passed back
                // as previousValue.
                index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@mainLoop
                    0 -> {
                        local1 = decodeNullableSerializableElement(descriptor, 0, StringSerializer, local1)
                        bitMask0 = bitMask0 or 0x00000001
                    }
                    1 -> {
                        local2 = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = StringSerializer,
                            previousValue = local2,
                        )
                        bitMask0 = bitMask0 or 0x00000002
                    }
                    2 -> {
                        // className is decoded as a non-null string, unlike the other three
                        // elements.
                        local3 = decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or 0x00000004
                    }
                    3 -> {
                        local0 = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = serializers[3]!!.value as KSerializer<ApiRoute>,
                            previousValue = local0,
                        )
                        bitMask0 = bitMask0 or 0x00000008
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Elements that were absent stay null here. Their bits stay clear in seen1.
        return ProductReviewBeggar(
            seen1 = bitMask0,
            itemId = local1,
            openingSourceKey = local2,
            className = local3,
            analyticsPage = local0,
        )
    }

    override fun serialize(encoder: Encoder, value: ProductReviewBeggar) {
        encoder.encodeStructure(descriptor) {
            val serializers = ProductReviewBeggar.childSerializers
            // A null itemId is left out unless the format requires defaults. The same rule applies
            // to openingSourceKey and analyticsPage.
            if (shouldEncodeElementDefault(descriptor, 0) || value.itemId != null) {
                encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.itemId)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.openingSourceKey != null) {
                encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.openingSourceKey)
            }
            // The default for className is the class's simple name, or "Unknown" if there is none.
            // A value of "ProductReviewBeggar" is therefore skipped, and any other string is
            // written.
            if (shouldEncodeElementDefault(descriptor, 2) || value.className != (ProductReviewBeggar::class.simpleName ?: "Unknown")) {
                encodeStringElement(descriptor, 2, value.className)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.analyticsPage != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    3,
                    serializers[3]!!.value as KSerializer<ApiRoute>,
                    value.analyticsPage,
                )
            }
        }
    }
}
