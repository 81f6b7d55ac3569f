/*
 * kotlinx.serialization serializer for Route.DetailOrderInfo with four optional elements: id,
 * archiveOrderId, className and analyticsPage. The descriptor fixes element indexes 0 to 3, and
 * childSerializers, deserialize and serialize all rely on that order. deserialize accepts the
 * elements in any order and records the ones it has seen in a bit mask, which it passes to the
 * class constructor. serialize leaves out elements equal to their defaults unless the format asks
 * for defaults to be encoded.
 */
package unnamed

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

object DetailOrderInfoRouteSerializer : GeneratedSerializer<Route.DetailOrderInfo> {
     override val descriptor: SerialDescriptor = run {
        val elementsCount : Int = 4
        PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.DetailOrderInfo", this, elementsCount).apply {
            addElement("id", isOptional=true)
            addElement("archiveOrderId", isOptional=true)
            addElement("className", isOptional=true)
            addElement("analyticsPage", isOptional=true)
        }
    }

     /**
      * The order must match the descriptor indexes. id and archiveOrderId accept null, className
      * does not, and analyticsPage reuses the class's own serializer at index 3.
      */
     override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = Route.DetailOrderInfo.childSerializers()
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            childSerializers[3].value,
        )
    }

     override fun deserialize(decoder: Decoder): Route.DetailOrderInfo {
        // Bit mask of decoded elements: 1 is id, 2 is archiveOrderId, 4 is className and 8 is
        // analyticsPage. For example, input holding only id and className leaves it at 5.
        var initHere : Int = 0
        var analyticsPage : ApiRoute? = null
        var id : String? = null
        var archiveOrderId : String? = null
        var className : String? = null
        val composite : CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = Route.DetailOrderInfo.childSerializers()
        var decoding : Boolean = true
        while (decoding) {
            // The loop ends only at DECODE_DONE; any index outside 0 to 3 throws
            // UnknownFieldException.
            val index : Int = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    id = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                    initHere = (initHere or 1)
                }
                1 -> {
                    archiveOrderId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), archiveOrderId)
                    initHere = (initHere or 2)
                }
                2 -> {
                    className = composite.decodeStringElement(descriptor, 2)
                    initHere = (initHere or 4)
                }
                3 -> {
                    analyticsPage = composite.decodeSerializableElement(descriptor, 3, childSerializers[3].value as KSerializer<ApiRoute>, analyticsPage)
                    initHere = (initHere or 8)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The mask is passed first, then analyticsPage ahead of id, archiveOrderId and className,
        // which is not the descriptor order.
        return Route.DetailOrderInfo(initHere, analyticsPage, id, archiveOrderId, className)
    }

     override fun serialize(encoder: Encoder, value: Route.DetailOrderInfo) {
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = Route.DetailOrderInfo.childSerializers()
        // A null id is written only when the format asks for defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.archiveOrderId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.archiveOrderId)
        }
        // Without encoded defaults, className is left out when it equals the simple class name;
        // otherwise it is always written.
        if (!composite.shouldEncodeElementDefault(descriptor, 2)) {
            val defaultClassName : String = Route.DetailOrderInfo::class.simpleName ?: "Unknown"
            if (value.className != defaultClassName) {
                composite.encodeStringElement(descriptor, 2, value.className)
            }
        } else {
            composite.encodeStringElement(descriptor, 2, value.className)
        }
        // analyticsPage is left out when it equals ApiRoute.ORDER_INFO, unless defaults are
        // encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.analyticsPage != ApiRoute.ORDER_INFO) {
            composite.encodeSerializableElement(descriptor, 3, childSerializers[3].value as KSerializer<ApiRoute>, value.analyticsPage)
        }
        composite.endStructure(descriptor)
    }
}
