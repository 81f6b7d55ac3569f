/*
 * Converts FavoritesListOptions to and from any kotlinx.serialization format as a structure of
 * three indexed elements: openingSourceKey, className and analyticsPage. Decoding reads elements
 * in whatever order the decoder reports them, records each one seen in a bit mask, and hands the
 * mask and the values to the constructor. Encoding always writes the key, and writes the other two
 * only when they differ from their defaults or the format asks for defaults. Both directions take
 * the analyticsPage serializer from slot 2 of FavoritesListOptions.childSerializers.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FavoritesListOptionsSerializer : GeneratedSerializer<FavoritesListOptions> {
    /**
     * Element indexes follow the addElement order here, and deserialize and serialize rely on the
     * same 0, 1, 2; only openingSourceKey is required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.FavoritesListOptions", this, 3).apply {
        addElement("openingSourceKey", isOptional = false)
        addElement("className", isOptional = true)
        addElement("analyticsPage", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The slot holds a lazy value, which is wrapped as nullable because analyticsPage may be
        // null.
        val analyticsPageSerializer = (FavoritesListOptions.childSerializers[2]!!.value as KSerializer<ApiRoute>).nullable
        return arrayOf(
            String.serializer(),
            String.serializer(),
            analyticsPageSerializer
        )
    }

    override fun deserialize(decoder: Decoder): FavoritesListOptions {
        val composite = decoder.beginStructure(descriptor)
        val serializers = FavoritesListOptions.childSerializers

        var reading = true
        var analyticsPage: ApiRoute? = null
        var openingSourceKey: String? = null
        var className: String? = null
        // Bit 0x1 marks openingSourceKey, 0x2 className and 0x4 analyticsPage; input that holds
        // only the key and analyticsPage ends with mask 5.
        var mask = 0

        while (reading) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop; any
            // index above 2 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    openingSourceKey = composite.decodeStringElement(descriptor, 0)
                    mask = mask or 0x00000001
                }

                1 -> {
                    className = composite.decodeStringElement(descriptor, 1)
                    mask = mask or 0x00000002
                }

                2 -> {
                    // The value decoded so far is passed in as the previous value.
                    analyticsPage = composite.decodeNullableSerializableElement(descriptor, 2, serializers[2]!!.value as KSerializer<ApiRoute>, analyticsPage)
                    mask = mask or 0x00000004
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The constructor takes the arguments in a different order from the descriptor: mask
        // first, then analyticsPage, openingSourceKey and className.
        return FavoritesListOptions(mask, analyticsPage, openingSourceKey, className)
    }

    override fun serialize(encoder: Encoder, value: FavoritesListOptions) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = FavoritesListOptions.childSerializers
        val openingSourceKey = value.openingSourceKey
        val analyticsPage = value.analyticsPage
        val className = value.className

        composite.encodeStringElement(descriptor, 0, openingSourceKey)

        // className is skipped when it equals this class's simple name, or "Unknown" when that
        // name is unavailable, unless the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || className != (FavoritesListOptions::class.simpleName ?: "Unknown"))
            composite.encodeStringElement(descriptor, 1, className)

        // A null analyticsPage is left out unless defaults are encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || analyticsPage != null)
            composite.encodeNullableSerializableElement(descriptor, 2, serializers[2]!!.value as KSerializer<ApiRoute>, analyticsPage)

        composite.endStructure(descriptor)
    }
}
