/*
 * Converts ClaimAdvRoute to and from a three-element structure with kotlinx.serialization, where
 * bannerId is required and className and analyticsPage are optional. deserialize reads element
 * indices until DECODE_DONE, stores each value in a local, then builds the route, rejecting a
 * missing bannerId and filling in defaults for the other two. serialize always writes bannerId and
 * leaves out className and analyticsPage when they hold their defaults, unless the format asks for
 * defaults. The order of the addElement calls sets the indices that childSerializers, deserialize
 * and serialize all depend on.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ClaimAdvRouteSerializer : GeneratedSerializer<ClaimAdvRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.ClaimAdv", this, 3).apply {
            addElement("bannerId", false)
            addElement("className", true)
            addElement("analyticsPage", true)
        }

    /**
     * Positions match the element indices; index 2 is taken from
     * ClaimAdvRoute.lazyChildSerializers and wrapped as nullable so that a null analyticsPage can
     * pass through.
     */
    override fun childSerializers(): Array<out KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        ClaimAdvRoute.lazyChildSerializers[2].value.nullable,
    )

    override fun deserialize(decoder: Decoder): ClaimAdvRoute {
        val descriptor = this.descriptor

        var analyticsPage: ListType? = null
        var bannerId: String? = null
        var className: String? = null

        with(decoder.beginStructure(descriptor)) {
            val serializers = ClaimAdvRoute.lazyChildSerializers

            while (true) {
                // Formats may return indices in any order and may skip optional ones, and any
                // index outside 0..2 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        bannerId = decodeStringElement(descriptor, 0)
                    }
                    1 -> {
                        className = decodeStringElement(descriptor, 1)
                    }
                    2 -> {
                        // The value decoded so far is passed in as the old value, so the decoder
                        // can build on it if the element appears more than once.
                        analyticsPage = decodeNullableSerializableElement(descriptor, 2, serializers[2].value, analyticsPage)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            endStructure(descriptor)
        }

        // Example: input holding only bannerId "b1" gives bannerId "b1", className equal to
        // ClaimAdvRoute's simple name, and analyticsPage null.
        return ClaimAdvRoute(
            analyticsPage = analyticsPage,
            bannerId = bannerId ?: throw MissingFieldException("bannerId", descriptor.serialName),
            className = className ?: (ClaimAdvRoute::class.simpleName ?: "Unknown"),
        )
    }

    override fun serialize(encoder: Encoder, value: ClaimAdvRoute) {
        val descriptor = this.descriptor

        with(encoder.beginStructure(descriptor)) {
            val serializers = ClaimAdvRoute.lazyChildSerializers

            run {
                encodeStringElement(descriptor, 0, value.bannerId)
            }

            run {
                val shouldWriteClassName = shouldEncodeElementDefault(descriptor, 1)

                if (shouldWriteClassName) {
                    encodeStringElement(descriptor, 1, value.className)
                }
                else {
                    // className defaults to the route's simple class name
                    val defaultValue = ClaimAdvRoute::class.simpleName ?: "Unknown"

                    // Example: when the format does not write defaults, a className equal to the
                    // simple name is left out, and any other string is written.
                    if (value.className != defaultValue) {
                        encodeStringElement(descriptor, 1, value.className)
                    }
                }
            }

            run {
                val shouldWriteAnalyticsPage = shouldEncodeElementDefault(descriptor, 2)
                val analyticsPage = value.analyticsPage

                // A null analyticsPage counts as the default here, so it is written only when the
                // format asks for defaults.
                if (shouldWriteAnalyticsPage || analyticsPage != null) {
                    encodeNullableSerializableElement(descriptor, 2, serializers[2].value, analyticsPage)
                }
            }

            endStructure(descriptor)
        }
    }
}
