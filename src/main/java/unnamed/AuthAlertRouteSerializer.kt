/*
 * Turns AuthAlertRoute into and out of kotlinx.serialization's structured format, playing the part
 * the plugin-generated serializer would. Decoding reads elements in whatever order the decoder
 * reports them and records each one it sees in a bitmask. The bitmask goes to the route's
 * constructor together with the decoded values. Encoding always writes kind, but leaves out
 * className and analyticsPage when they hold their usual values. Both directions share the child
 * serializers that AuthAlertRoute exposes, so their indexes must line up with the descriptor.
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
object AuthAlertRouteSerializer : GeneratedSerializer<AuthAlertRoute> {
    /**
     * The descriptor has three elements: kind is required (false), while className and
     * analyticsPage are optional and may be missing from input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.AuthAlert", this, 3).apply {
            addElement("kind", false)
            addElement("className", true)
            addElement("analyticsPage", true)
        }

    override fun deserialize(decoder: Decoder): AuthAlertRoute {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = AuthAlertRoute.childSerializers
        var reading = true
        // Bitmask of the elements read: 1 is kind, 2 is className and 4 is analyticsPage. For
        // example, input with only kind and analyticsPage gives 1 or 4 = 5.
        var seen = 0
        var kind: AuthAlertKind? = null
        var className: String? = null
        var analyticsPage: AnalyticsPage? = null
        while (reading) {
            // Indexes may come in any order and may repeat. Any index outside 0..2 aborts decoding
            // with UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // The value read so far is passed in as the previous value, so a repeated
                    // element is decoded against it.
                    kind = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0].value as KSerializer<AuthAlertKind>,
                        kind,
                    )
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
        // The constructor gets the mask along with values that may be null, for elements the input
        // never contained.
        return AuthAlertRoute(seen, kind, className, analyticsPage)
    }

    /**
     * The order must match the descriptor indexes: kind's shared serializer, a plain String for
     * className, and a nullable form of the analyticsPage serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = AuthAlertRoute.childSerializers
        return arrayOf(
            serializers[0].value,
            String.serializer(),
            (serializers[2].value as KSerializer<Any>).nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: AuthAlertRoute) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = AuthAlertRoute.childSerializers
        val kind = value.kind
        val analyticsPage = value.analyticsPage
        val className = value.className
        composite.encodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<AuthAlertKind>, kind)
        // If the format does not ask for defaults, className is written only when it differs from
        // the class's simple name, or from "Unknown" when no simple name is available. A className
        // of "AuthAlertRoute" is therefore left out.
        if (!composite.shouldEncodeElementDefault(descriptor, 1)) {
            val simpleName = AuthAlertRoute::class.simpleName
            if (className != (simpleName ?: "Unknown")) {
                composite.encodeStringElement(descriptor, 1, className)
            }
        } else {
            composite.encodeStringElement(descriptor, 1, className)
        }
        // A null analyticsPage is skipped unless the format asks for default values.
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
