/*
 * Serializes CancelOrderRoute to and from kotlinx.serialization's structured format, in the same
 * way as the other route serializers. Decoding loops over the element indexes that the decoder
 * reports, keeps the latest value for each, and marks what it has seen in a bitmask. The
 * constructor then receives that mask. Encoding always writes openingSourceKey and may leave out
 * className and analyticsPage when they hold their usual values. The analyticsPage serializer
 * comes from CancelOrderRoute.childSerializers at index 2, so that table and this descriptor must
 * agree.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CancelOrderRouteSerializer : GeneratedSerializer<CancelOrderRoute> {
    /**
     * openingSourceKey is the only required element. className and analyticsPage may be absent.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.CancelOrder", this, 3).apply {
            addElement("openingSourceKey", false)
            addElement("className", true)
            addElement("analyticsPage", true)
        }

    override fun deserialize(decoder: Decoder): CancelOrderRoute {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = CancelOrderRoute.childSerializers
        var reading = true
        // Bit 1 marks openingSourceKey, bit 2 className and bit 4 analyticsPage. Input with all
        // three gives 7.
        var seen = 0
        var openingSourceKey: String? = null
        var className: String? = null
        var analyticsPage: AnalyticsPage? = null
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // Read as a plain string, with no lookup in the child serializer table.
                    openingSourceKey = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    className = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    analyticsPage = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        serializers[2].value as KSerializer<AnalyticsPage?>,
                        analyticsPage,
                    )
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The constructor takes the mask first, then analyticsPage, openingSourceKey and
        // className, which differs from the descriptor order.
        return CancelOrderRoute(seen, analyticsPage, openingSourceKey, className)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 2 needs the shared table. The two string elements use String.serializer()
        // directly.
        val analyticsPageSerializer = (CancelOrderRoute.childSerializers[2].value as KSerializer<Any>).nullable
        return arrayOf(String.serializer(), String.serializer(), analyticsPageSerializer)
    }

    override fun serialize(encoder: Encoder, value: CancelOrderRoute) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = CancelOrderRoute.childSerializers
        val openingSourceKey = value.openingSourceKey
        val analyticsPage = value.analyticsPage
        val className = value.className
        composite.encodeStringElement(descriptor, 0, openingSourceKey)
        // When defaults are not forced, className is left out if it equals the class's simple name
        // (or "Unknown" when there is none), so "CancelOrderRoute" is never written.
        if (!composite.shouldEncodeElementDefault(descriptor, 1)) {
            val simpleName = CancelOrderRoute::class.simpleName
            if (className != (simpleName ?: "Unknown")) {
                composite.encodeStringElement(descriptor, 1, className)
            }
        } else {
            composite.encodeStringElement(descriptor, 1, className)
        }
        // analyticsPage is written only when it is non-null or when the format asks for default
        // values.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || analyticsPage != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                2,
                serializers[2].value as KSerializer<AnalyticsPage>,
                analyticsPage,
            )
        }
        composite.endStructure(descriptor)
    }
}
