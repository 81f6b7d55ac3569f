/*
 * Converts Route.ProductFavoriteVariants to and from a six-element structure for
 * kotlinx.serialization. The descriptor fixes the names and indices 0 to 5, and childSerializers,
 * deserialize and serialize must all use those same slots. Deserialize takes elements in any
 * order, marks each one it reads in a bit mask and passes the mask with the values to the Route
 * constructor. Serialize always writes the four required elements, including a null
 * additionalParam. It writes className only when it differs from the simple class name and
 * analyticsPage only when it is non-null, unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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

@OptIn(InternalSerializationApi::class)
object ProductFavoriteVariantsSerializer : GeneratedSerializer<Route.ProductFavoriteVariants> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.ProductFavoriteVariants", this, 6).apply {
            addElement("id", false)
            addElement("index", false)
            addElement("place", false)
            addElement("additionalParam", false)
            // Only className and analyticsPage are optional, so id, index, place and
            // additionalParam are marked required even when additionalParam is null.
            addElement("className", true)
            addElement("analyticsPage", true)
        }

    /**
     * Slot 2 takes Route.ProductFavoriteVariants' own serializer for place as it is, non-nullable,
     * while slot 5 wraps the same table's entry as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        Route.ProductFavoriteVariants.childSerializers[2].value,
        String.serializer().nullable,
        String.serializer(),
        Route.ProductFavoriteVariants.childSerializers[5].value.nullable
    )

    override fun deserialize(decoder: Decoder): Route.ProductFavoriteVariants {
        var bitMask0 = 0
        var id: String? = null
        // index starts at 0 because an Int cannot hold null, and bit 0x2 of the mask, not this
        // value, tells whether it was read.
        var index: Int = 0
        var place: ApiRoute? = null
        var additionalParam: String? = null
        var className: String? = null
        var analyticsPage: ApiRoute? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                // It is named elementIndex so it does not shadow the local index that holds
                // element 1.
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x00000001
                    }

                    1 -> {
                        index = decodeIntElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0x00000002
                    }

                    2 -> {
                        // The current place is given as the previous value, so a repeated element
                        // replaces it.
                        place = decodeSerializableElement(
                            descriptor,
                            2,
                            Route.ProductFavoriteVariants.childSerializers[2].value,
                            place
                        )
                        bitMask0 = bitMask0 or 0x00000004
                    }

                    3 -> {
                        // additionalParam may be null, so unlike place it goes through the
                        // nullable call with the plain String serializer.
                        additionalParam =
                            decodeNullableSerializableElement(descriptor, 3, String.serializer(), additionalParam)
                        bitMask0 = bitMask0 or 0x00000008
                    }

                    4 -> {
                        className = decodeStringElement(descriptor, 4)
                        bitMask0 = bitMask0 or 0x00000010
                    }

                    5 -> {
                        analyticsPage = decodeNullableSerializableElement(
                            descriptor,
                            5,
                            Route.ProductFavoriteVariants.childSerializers[5].value,
                            analyticsPage
                        )
                        // Bits run from 0x1 to 0x20 in slot order, so input holding all six
                        // elements gives 0x3F and the four required ones alone give 0xF.
                        bitMask0 = bitMask0 or 0x00000020
                    }

                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unknown index $elementIndex")
                }
            }
        }
        // Every value is passed together with bitMask0, and absent elements arrive as null or, for
        // index, as 0.
        return Route.ProductFavoriteVariants(
            bitMask0 = bitMask0,
            id = id,
            index = index,
            place = place,
            additionalParam = additionalParam,
            className = className,
            analyticsPage = analyticsPage
        )
    }

    override fun serialize(encoder: Encoder, value: Route.ProductFavoriteVariants) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeIntElement(descriptor, 1, value.index)
            encodeSerializableElement(
                descriptor,
                2,
                Route.ProductFavoriteVariants.childSerializers[2].value,
                value.place
            )
            // additionalParam is not optional in the descriptor, so it is written on every call,
            // as an explicit null when it has no value.
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.additionalParam)
            // className is written only when it differs from the class's own simple name
            if (shouldEncodeElementDefault(descriptor, 4) ||
                value.className != (Route.ProductFavoriteVariants::class.simpleName ?: "Unknown")
            ) encodeStringElement(
                descriptor,
                4,
                value.className
            )
            // A null analyticsPage is omitted unless shouldEncodeElementDefault returns true for
            // slot 5.
            if (shouldEncodeElementDefault(descriptor, 5) || value.analyticsPage != null) encodeNullableSerializableElement(
                descriptor,
                5,
                Route.ProductFavoriteVariants.childSerializers[5].value,
                value.analyticsPage
            )
        }
    }
}
