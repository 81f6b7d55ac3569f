/*
 * Reads and writes MiniShopGoodsRoute with kotlinx.serialization as a four-element structure. The
 * descriptor, childSerializers, deserialize and serialize all use the same indices 0–3:
 * categoryUrl, name, className and analyticsPage. Element 3 takes its serializer from the route's
 * `$childSerializers` array. Decoding gathers fields in any order into locals plus a bit mask,
 * then passes both to the route's constructor. Encoding always writes categoryUrl and skips the
 * other three when they hold their default values, unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MiniShopGoodsRouteSerializer : GeneratedSerializer<MiniShopGoodsRoute> {
    /**
     * Only categoryUrl is added with isOptional false, so it is the one required element.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.MiniShopGoods", this, 4).also {
        it.addElement("categoryUrl", false)
        it.addElement("name", true)
        it.addElement("className", true)
        it.addElement("analyticsPage", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 3 reads a lazily held serializer through value; name is the only nullable String
        // slot.
        val serializers = MiniShopGoodsRoute.`$childSerializers`
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            serializers[3].value
        )
    }

    override fun deserialize(decoder: Decoder): MiniShopGoodsRoute {
        val serialDesc: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(serialDesc)
        val serializers = MiniShopGoodsRoute.`$childSerializers`
        var className: String? = null
        var categoryUrl: String? = null
        var name: String? = null
        var analyticsPage: ListType? = null
        // One bit per element: categoryUrl 1, name 2, className 4, analyticsPage 8, e.g. input
        // with only categoryUrl and name gives 3.
        var seenMask: Int = 0
        var status: Int = 0
        // Loops until decodeElementIndex returns -1, which marks the end of the structure.
        while (status != -1) {
            when (val index = composite.decodeElementIndex(serialDesc)) {
                -1 -> status = -1

                0 -> {
                    categoryUrl = composite.decodeStringElement(serialDesc, 0)
                    seenMask = seenMask or 1
                }

                1 -> {
                    // The earlier value is passed in so a repeated key can be merged by the
                    // decoder.
                    name = composite.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), name)
                    seenMask = seenMask or 2
                }

                2 -> {
                    className = composite.decodeStringElement(serialDesc, 2)
                    seenMask = seenMask or 4
                }

                3 -> {
                    // Cast needed because the serializer from the lazy array is untyped.
                    analyticsPage =
                        composite.decodeSerializableElement(serialDesc, 3, serializers[3].value, analyticsPage) as ListType?
                    seenMask = seenMask or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Must come after the loop so the format can close the structure.
        composite.endStructure(serialDesc)
        // Argument order differs from the descriptor: mask first, then analyticsPage, categoryUrl,
        // name, className; absent fields stay null with their bit clear.
        return MiniShopGoodsRoute(
            seenMask,
            analyticsPage,
            categoryUrl,
            name,
            className
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: MiniShopGoodsRoute
    ) {
        val serialDesc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        val serializers = MiniShopGoodsRoute.`$childSerializers`
        // categoryUrl has no default, so it is written every time.
        output.encodeStringElement(serialDesc, 0, value.categoryUrl)
        // name is left out when null unless the encoder wants defaults.
        if (output.shouldEncodeElementDefault(
                serialDesc,
                1
            ) || value.name != null
        ) {
            output.encodeNullableSerializableElement(
                serialDesc,
                1,
                String.serializer(),
                value.name
            )
        }
        // The default compared here is the route class's simple name, or "Unknown" when none
        // exists; an equal value is not written.
        if (output.shouldEncodeElementDefault(
                serialDesc,
                2
            ) || value.className != (MiniShopGoodsRoute::class
                .simpleName ?: "Unknown")
        ) {
            output.encodeStringElement(
                serialDesc,
                2,
                value.className
            )
        }
        // analyticsPage is left out when it equals ListType.MINI_SHOPS.
        if (output.shouldEncodeElementDefault(
                serialDesc,
                3
            ) || value.analyticsPage != ListType.MINI_SHOPS
        ) {
            output.encodeSerializableElement(
                serialDesc,
                3,
                serializers[3].value,
                value.analyticsPage
            )
        }
        output.endStructure(serialDesc)
    }
}
