/*
 * Reads and writes Route.ActionDetail through kotlinx.serialization as a structure of three
 * elements: a required discountUrl string, an optional className string and an optional
 * analyticsPage of type ApiRoute. Decoding collects elements in whatever order they arrive and
 * records each one it sees in a bit mask, which goes to the class constructor with the values.
 * Encoding always writes discountUrl and leaves out the other two when they equal their defaults,
 * unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ActionDetailSerializer : GeneratedSerializer<Route.ActionDetail> {
    /**
     * The order of the addElement calls fixes the indices 0, 1 and 2 that deserialize, serialize
     * and childSerializers all use, so reordering them would shift every index. Only discountUrl
     * must be present in the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "ru.renrevia.feature.core.domain.navigation.Route.ActionDetail",
            generatedSerializer = this,
            elementsCount = 3,
        ).apply {
            addElement(name = "discountUrl", isOptional = false)
            addElement(name = "className", isOptional = true)
            addElement(name = "analyticsPage", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): Route.ActionDetail {
        val serialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        val lazySerializers = Route.ActionDetail.childSerializers
        var isRunning = true
        var discountUrl: String?
        var bitMask0 = 0
        var className: String?
        var analyticsPage: ApiRoute?
        discountUrl = null
        className = null
        analyticsPage = null
        while (isRunning) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor)
            // The decoder returns -1 once the structure has no more elements, and otherwise the
            // index of the next element. An index outside 0..2 raises UnknownFieldException, and a
            // repeated key is decoded again so the later value wins.
            when (decodeElementIndex) {
                -1 -> isRunning = false
                0 -> {
                    discountUrl = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    bitMask0 = bitMask0 or 0x01
                }
                1 -> {
                    className = compositeDecoder.decodeStringElement(serialDescriptor, 1)
                    bitMask0 = bitMask0 or 0x02
                }
                2 -> {
                    // previousValue passes any value already read for this element back to the
                    // decoder, which matters only when the key repeats.
                    analyticsPage = compositeDecoder.decodeSerializableElement(
                        descriptor = serialDescriptor,
                        index = 2,
                        deserializer = lazySerializers[2]!!.value as KSerializer<ApiRoute>,
                        previousValue = analyticsPage,
                    )
                    bitMask0 = bitMask0 or 0x04
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // Missing fields and defaults are resolved by the constructor from the seen-fields mask.
        return Route.ActionDetail(bitMask0, analyticsPage, discountUrl, className)
    }

    override fun serialize(encoder: Encoder, value: Route.ActionDetail) {
        val serialDescriptor = descriptor
        val sc = encoder.beginStructure(serialDescriptor)
        val lazySerializers = Route.ActionDetail.childSerializers
        sc.encodeStringElement(serialDescriptor, 0, value.discountUrl)
        // className is skipped when it equals the class's simple name, or "Unknown" if that name
        // is null. Reading such output back therefore leaves bit 0x02 clear.
        if (sc.shouldEncodeElementDefault(serialDescriptor, 1) || value.className != (Route.ActionDetail::class.simpleName ?: "Unknown")) {
            sc.encodeStringElement(serialDescriptor, 1, value.className)
        }
        if (sc.shouldEncodeElementDefault(serialDescriptor, 2) || value.analyticsPage != ApiRoute.ACTIONS) {
            sc.encodeSerializableElement(serialDescriptor, 2, lazySerializers[2]!!.value as KSerializer<ApiRoute>, value.analyticsPage)
        }
        sc.endStructure(serialDescriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = Route.ActionDetail.childSerializers
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), lazySerializers[2]!!.value)
    }
}
