/*
 * Converts ProductPhotoGallery to and from a structure of three elements: currentPosition,
 * className and analyticsPage. Decoding accepts elements in whatever order the decoder reports
 * them and records which ones were present in a bit mask. That mask is handed to the constructor
 * together with the values. Encoding always writes currentPosition and leaves out the other two
 * while they hold their defaults, unless the format asks for defaults to be written.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ProductPhotoGallerySerializer : GeneratedSerializer<ProductPhotoGallery> {
    /**
     * The second argument of addElement marks className and analyticsPage as optional, so only
     * currentPosition is required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.ProductPhotoGallery", this, 3).apply {
            addElement("currentPosition", false)
            addElement("className", true)
            addElement("analyticsPage", true)
        }

    override fun childSerializers(): Array<out KSerializer<*>> {
        // Element 2 reuses the class's own lazily held serializer, made nullable to match the
        // ApiRoute? field.
        val childSerializers = ProductPhotoGallery.childSerializers()
        return arrayOf(
            IntSerializer, StringSerializer, childSerializers[2].value.nullable
        )
    }

    override fun deserialize(decoder: Decoder): ProductPhotoGallery {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = ProductPhotoGallery.childSerializers()
        var readingElements = true
        // Bits 1, 2 and 4 mark elements 0, 1 and 2 as read. For example, input holding only
        // currentPosition 3 yields mask 1, a null className and a null analyticsPage.
        var seenMask = 0
        var currentPosition = 0
        var className: String? = null
        var gallery: ApiRoute? = null
        while (readingElements) {
            // An index of -1 means the structure has no more elements, and any index above 2
            // raises UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readingElements = false
                0 -> {
                    currentPosition = composite.decodeIntElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    className = composite.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    // The value decoded so far is passed as the previous value, so a repeated
                    // element replaces it through the same call.
                    gallery = composite.decodeNullableSerializableElement(descriptor, 2, childSerializers[2].value, gallery)
                    seenMask = seenMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return ProductPhotoGallery(seenMask, currentPosition, className, gallery)
    }

    override fun serialize(encoder: Encoder, value: ProductPhotoGallery) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val currentPosition: Int = value.currentPosition
        val gallery: ApiRoute? = value.analyticsPage
        val className: String = value.className
        composite.encodeIntElement(descriptor, 0, currentPosition)
        // className is skipped when it equals the class's simple name, so a default instance
        // writes only currentPosition and, when set, analyticsPage.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || className != (ProductPhotoGallery::class.simpleName ?: "Unknown")) {
            composite.encodeStringElement(descriptor, 1, className)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || gallery != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 2, ProductPhotoGallery.childSerializers()[2].value, gallery
            )
        }
        composite.endStructure(descriptor)
    }
}
