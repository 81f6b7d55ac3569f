/*
 * Converts MayBeInterestingRoute to and from any kotlinx.serialization format as a three-element
 * structure. place is required, while className and analyticsPage are optional. The descriptor
 * fixes the indices that childSerializers, deserialize and serialize all rely on, so the three
 * must change together.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MayBeInterestingRouteSerializer : GeneratedSerializer<MayBeInterestingRoute> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.renrevia.feature.core.domain.navigation.Route.MayBeInteresting",
        this,
        3,
    ).apply {
        // The boolean marks an element as optional; only place is required.
        addElement("place", false)
        addElement("className", true)
        addElement("analyticsPage", true)
    }

    /**
     * Entries match the descriptor indices; the analyticsPage serializer is made nullable because
     * that element may decode to null.
     */
    override fun childSerializers(): Array<out KSerializer<*>> = arrayOf(
        MayBeInterestingRoute.childSerializers[0].value,
        StringSerializer,
        MayBeInterestingRoute.childSerializers[2].value.nullable,
    )

    override fun deserialize(decoder: Decoder): MayBeInterestingRoute {
        val input = decoder.beginStructure(descriptor)
        var place: ListType? = null
        var className: String? = null
        var analyticsPage: ListType? = null
        // Bit mask of the elements read: place sets 0x1, className sets 0x2 and analyticsPage sets
        // 0x4. Input with only place and analyticsPage ends at 0x5.
        var seenFields = 0
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            // Any index other than 0 to 2 or DECODE_DONE throws UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // When place repeats, the earlier value is handed to the decoder as
                    // previousValue; the first read passes null.
                    place = if (seenFields and 0x1 == 0) input.decodeSerializableElement(descriptor, 0, MayBeInterestingRoute.childSerializers[0].value, null) else input.decodeSerializableElement(descriptor, 0, MayBeInterestingRoute.childSerializers[0].value, place)
                    seenFields = seenFields or 0x1
                }
                1 -> {
                    className = input.decodeStringElement(descriptor, 1)
                    seenFields = seenFields or 0x2
                }
                2 -> {
                    analyticsPage = if (seenFields and 0x4 == 0) input.decodeNullableSerializableElement(descriptor, 2, MayBeInterestingRoute.childSerializers[2].value, null) else input.decodeNullableSerializableElement(descriptor, 2, MayBeInterestingRoute.childSerializers[2].value, analyticsPage)
                    seenFields = seenFields or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask is passed along with the values; any element that was never read is still null
        // here.
        return MayBeInterestingRoute(seenFields, place, className, analyticsPage)
    }

    override fun serialize(encoder: Encoder, value: MayBeInterestingRoute) {
        val output = encoder.beginStructure(descriptor)
        val placeSerializer = MayBeInterestingRoute.childSerializers[0].value
        val place = value.place
        val className = value.className
        val analyticsPage = value.analyticsPage
        output.encodeSerializableElement(descriptor, 0, placeSerializer, place)
        // className is written only when the format asks for defaults or when it differs from the
        // class's simple name ("Unknown" if that name is null). A value equal to
        // "MayBeInterestingRoute" is otherwise left out.
        if (output.shouldEncodeElementDefault(descriptor, 1) || className != (MayBeInterestingRoute::class.simpleName ?: "Unknown")) {
            output.encodeStringElement(descriptor, 1, className)
        }
        // A null analyticsPage is left out unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 2) || analyticsPage != null) {
            val analyticsPageSerializer = MayBeInterestingRoute.childSerializers[2].value
            output.encodeNullableSerializableElement(descriptor, 2, analyticsPageSerializer, analyticsPage)
        }
        output.endStructure(descriptor)
    }
}
