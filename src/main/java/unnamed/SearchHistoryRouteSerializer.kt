/*
 * Encodes and decodes the SearchHistory route as a structure with five elements: query,
 * withNavigation, pageType, className and analyticsPage. Decoding reads elements in whatever order
 * the decoder yields them and sets one bit per element in a presence mask. It then passes the mask
 * and the values to the SearchHistory constructor. Encoding always writes withNavigation and
 * pageType, and writes the other three only when they differ from their defaults or the format
 * asks for defaults.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SearchHistoryRouteSerializer : GeneratedSerializer<SearchHistory> {
    /**
     * The second argument marks an element as optional, so withNavigation and pageType are the
     * only required ones; these indices must match the ones used in both directions below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.SearchHistory", this, 5).apply {
            addElement("query", true)
            addElement("withNavigation", false)
            addElement("pageType", false)
            addElement("className", true)
            addElement("analyticsPage", true)
        }

    /**
     * Position i gives the serializer for element i: a nullable String for query, a Boolean, two
     * plain Strings, and a nullable form of the serializer that SearchHistory lists for
     * analyticsPage.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable, Boolean.serializer(), String.serializer(), String.serializer(),
            (SearchHistory.childSerializers()[4].value as KSerializer<ListType>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): SearchHistory {
        val children = SearchHistory.childSerializers()
        // Bit i is set when element i is read; for input holding only withNavigation and pageType,
        // the mask ends as 0x2 or 0x4, which is 6.
        var mask = 0
        var deleg: String? = null
        var field1Value: String? = null
        var field3Value: Boolean = false
        var field2Value: String? = null
        var field4Value: Any? = null
        return decoder.beginStructure(descriptor).run {
            var valueReceived = true
            while (valueReceived) {
                // The loop runs until DECODE_DONE, so elements may arrive in any order and absent
                // ones keep their initial values.
                when (val fieldIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> valueReceived = false

                    0 -> {
                        deleg = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            deleg
                        )
                        mask = mask or 0x00000001
                    }

                    1 -> {
                        field3Value = decodeBooleanElement(descriptor, 1)
                        mask = mask or 0x00000002
                    }

                    2 -> {
                        // Element 2 (pageType) goes into field1Value and element 3 (className)
                        // into field2Value; the constructor call below relies on this mapping.
                        field1Value = decodeStringElement(descriptor, 2)
                        mask = mask or 0x00000004
                    }

                    3 -> {
                        field2Value = decodeStringElement(descriptor, 3)
                        mask = mask or 0x00000008
                    }

                    4 -> {
                        field4Value = decodeNullableSerializableElement(
                            descriptor,
                            4,
                            children[4].value,
                            field4Value
                        )
                        mask = mask or 0x00000010
                    }

                    else -> throwUnknownIndex(fieldIndex)
                }
            }
            endStructure(descriptor)
            // The arguments follow the constructor's order, not the element order: mask,
            // analyticsPage, query, pageType, className, withNavigation.
            SearchHistory(mask, field4Value as ListType?, deleg, field1Value, field2Value, field3Value)
        }
    }

    override fun serialize(encoder: Encoder, value: SearchHistory) {
        val obj = value
        encoder.beginStructure(this.descriptor).apply {
            // A null query is skipped unless the format asks for defaults.
            if (shouldEncodeElementDefault(this@SearchHistoryRouteSerializer.descriptor, 0) || obj.query != null) {
                encodeNullableSerializableElement(this@SearchHistoryRouteSerializer.descriptor, 0, String.serializer(), obj.query)
            }
            encodeBooleanElement(this@SearchHistoryRouteSerializer.descriptor, 1, obj.withNavigation)
            encodeStringElement(this@SearchHistoryRouteSerializer.descriptor, 2, obj.pageType)
            // className counts as the default when it equals the class's simple name, or Unknown
            // when that name is unavailable; only a different value is written.
            if (shouldEncodeElementDefault(this@SearchHistoryRouteSerializer.descriptor, 3) ||
                obj.className != (SearchHistory::class.simpleName ?: "Unknown")
            ) {
                encodeStringElement(this@SearchHistoryRouteSerializer.descriptor, 3, obj.className)
            }
            if (shouldEncodeElementDefault(this@SearchHistoryRouteSerializer.descriptor, 4) || obj.analyticsPage != null) {
                encodeNullableSerializableElement(
                    this@SearchHistoryRouteSerializer.descriptor,
                    4,
                    SearchHistory.childSerializers()[4].value as KSerializer<ListType>,
                    obj.analyticsPage
                )
            }
            // Closes the structure opened above so the encoder can finish the object.
            endStructure(this@SearchHistoryRouteSerializer.descriptor)
        }
    }
}
