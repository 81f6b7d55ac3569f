/*
 * Serializes the DeleteOrder route with kotlinx.serialization as three elements: a required string
 * openingSourceKey, an optional string className and an optional nullable ApiRoute analyticsPage.
 * The descriptor fixes each element's index, and deserialize and serialize both address elements
 * by those same indices. Deserialize accepts elements in whatever order the decoder yields them
 * and records which ones arrived in a bitmask. It hands that mask to DeleteOrder's constructor
 * together with the values. Serialize always writes the key but omits the other two while they
 * hold their defaults, unless the format asks for defaults to be encoded.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object DeleteOrderRouteSerializer : GeneratedSerializer<DeleteOrder> {
    /**
     * The second argument of addElement marks the element as optional, so index 0 must be present
     * in input while indices 1 and 2 may be absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.DeleteOrder", this, 3).apply {
        this.addElement("openingSourceKey", false)
        this.addElement("className", true)
        this.addElement("analyticsPage", true)
    }

    /**
     * The array order must match the descriptor indices; slot 2 reuses DeleteOrder's own child
     * serializer and wraps it as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        (DeleteOrder.childSerializers[2].value as KSerializer<ApiRoute>).nullable
    )


    override fun deserialize(decoder: Decoder): DeleteOrder {
        val descriptor = this.descriptor

        val compositeDecoder = decoder.beginStructure(descriptor)

        // Locals start as null and are overwritten only when their element appears, so an absent
        // element stays null and its mask bit stays clear.
        val serializers = DeleteOrder.childSerializers
        var openingSourceKey: String? = null
        var className: String? = null
        var apiRoute: ApiRoute? = null
        // Bit 1 stands for openingSourceKey, bit 2 for className and bit 4 for analyticsPage;
        // input holding only the key and the route yields 1 or 4 = 5.
        var seenMask = 0
        while (true) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is the decoder's signal that no elements remain.
            if (decodeElementIndex == -1) {
                break
            } else if (decodeElementIndex == 0) {
                openingSourceKey = compositeDecoder.decodeStringElement(descriptor, 0)
                seenMask = seenMask or 1
            } else if (decodeElementIndex == 1) {
                className = compositeDecoder.decodeStringElement(descriptor, 1)
                seenMask = seenMask or 2
            } else {
                // Any index other than 0 to 2 is rejected here, so input carrying an extra field
                // fails instead of being skipped.
                if (decodeElementIndex != 2) {
                    throw UnknownFieldException(decodeElementIndex)
                }
                // The previously decoded value is passed as the old value, letting a decoder
                // combine it with a repeated occurrence of the element.
                apiRoute = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    serializers[2].value as KSerializer<ApiRoute?>,
                    apiRoute
                )
                seenMask = seenMask or 4
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Missing required keys are not checked here; the mask is passed on so the constructor
        // sees which elements were absent.
        return DeleteOrder(seenMask, openingSourceKey, className, apiRoute)
    }

    override fun serialize(encoder: Encoder, value: DeleteOrder) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        val serializers = DeleteOrder.childSerializers
        compositeEncoder.encodeStringElement(descriptor, 0, value.openingSourceKey)
        // The default className is DeleteOrder's simple name, or "Unknown" when none is available;
        // a value equal to that is skipped unless the format encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                1
            ) || value.className != (DeleteOrder::class.simpleName ?: "Unknown")
        ) {
            compositeEncoder.encodeStringElement(descriptor, 1, value.className)
        }
        // A null analyticsPage counts as the default and is written only when the format requests
        // defaults.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                2
            ) || value.analyticsPage != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                serializers[2].value as KSerializer<ApiRoute>,
                value.analyticsPage
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

}
