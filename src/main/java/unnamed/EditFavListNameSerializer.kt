/*
 * Converts Route.EditFavListName to and from a four-element structure for kotlinx.serialization.
 * The descriptor fixes the element names and indices 0 to 3, which childSerializers, deserialize
 * and serialize all share. Deserialize accepts elements in any order, sets one mask bit per
 * element read, and hands the mask with the raw values to the Route constructor. Serialize always
 * writes listId and listName, and writes the two optional elements only when needed.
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
object EditFavListNameSerializer : GeneratedSerializer<Route.EditFavListName> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.EditFavListName", this, 4).apply {
            addElement("listId", false)
            addElement("listName", false)
            // true marks className and analyticsPage as optional, so input may omit them, while
            // listId and listName are marked required.
            addElement("className", true)
            addElement("analyticsPage", true)
        }

    /**
     * Entries follow descriptor order, and analyticsPage uses the serializer from
     * Route.EditFavListName's table at slot 3, made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Route.EditFavListName.childSerializers[3].value.nullable
    )

    override fun deserialize(decoder: Decoder): Route.EditFavListName {
        // Bit i is set when element i is read, so a payload with only listId and listName yields
        // 0x3 and one with all four yields 0xF.
        var bitMask0 = 0
        var listId: String? = null
        var listName: String? = null
        var className: String? = null
        var analyticsPage: ApiRoute? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                // The loop runs until DECODE_DONE, and a repeated element overwrites its variable
                // and sets its bit again.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        listId = decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x00000001
                    }

                    1 -> {
                        listName = decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0x00000002
                    }

                    2 -> {
                        className = decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or 0x00000004
                    }

                    3 -> {
                        // The value read so far is passed in as the previous one, and an explicit
                        // null still sets bit 0x8.
                        analyticsPage = decodeNullableSerializableElement(
                            descriptor,
                            3,
                            Route.EditFavListName.childSerializers[3].value,
                            analyticsPage
                        )
                        bitMask0 = bitMask0 or 0x00000008
                    }

                    // Any other index the decoder reports raises SerializationException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unknown index $index")
                }
            }
        }

        // Absent elements arrive as null, and bitMask0 is passed beside them, so the mask is what
        // shows which elements were actually read.
        return Route.EditFavListName(
            bitMask0 = bitMask0,
            listId = listId,
            listName = listName,
            className = className,
            analyticsPage = analyticsPage
        )
    }

    override fun serialize(encoder: Encoder, value: Route.EditFavListName) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.listId)
            encodeStringElement(descriptor, 1, value.listName)
            // className is written only when it differs from the class's own simple name
            if (shouldEncodeElementDefault(descriptor, 2) ||
                value.className != (Route.EditFavListName::class.simpleName ?: "Unknown")
            ) encodeStringElement(descriptor, 2, value.className)
            // A null analyticsPage is left out unless shouldEncodeElementDefault returns true for
            // slot 3.
            if (shouldEncodeElementDefault(descriptor, 3) ||
                value.analyticsPage != null
            ) encodeNullableSerializableElement(
                descriptor,
                3,
                Route.EditFavListName.childSerializers[3].value,
                value.analyticsPage
            )
        }
    }
}
