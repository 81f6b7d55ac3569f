/*
 * kotlinx.serialization serializer for the BrandInfoGoods route with seven elements. Decoding
 * accepts elements in any order and sets one bit per element seen in a mask, then passes the mask
 * with the values to the BrandInfoGoods constructor. Encoding always writes brandUrl, and writes
 * each other element only when it differs from its default or the format asks for defaults. The
 * descriptor, childSerializers and both loops must agree on element indices.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object BrandInfoGoodsRouteSerializer : GeneratedSerializer<BrandInfoGoods?> {
    override val descriptor: SerialDescriptor

    init {
        // The flag marks each element as optional, so only brandUrl (false) must appear in the
        // input.
        val serialDesc = PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.BrandInfoGoods", this, 7)
        serialDesc.addElement("brandUrl", false)
        serialDesc.addElement("brandPageId", true)
        serialDesc.addElement("filterParam", true)
        serialDesc.addElement("profitParam", true)
        serialDesc.addElement("priceParam", true)
        serialDesc.addElement("className", true)
        serialDesc.addElement("analyticsPage", true)
        descriptor = serialDesc
    }

    override fun deserialize(decoder: Decoder): BrandInfoGoods? {
        val desc: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(desc)
        val typeParametersSerializers = BrandInfoGoods.childSerializers
        var decode = true
        // index is a presence mask, not a position: element n sets bit 2^n. For example, brandUrl
        // plus className gives 1 or 32 = 33.
        var index = 0
        var brandUrl : String? = null
        var filterParam : String? = null
        var brandPageId : String? = null
        var priceParam = false
        var profitParam = false
        var className : String? = null
        var analyticsPage : ListType? = null
        // Runs until decodeElementIndex returns -1, the end marker. Elements that never arrive
        // keep their initial values here.
        while (decode) {
            when (val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(desc)) {
                -1 -> decode = false
                0 -> {
                    brandUrl = compositeDecoder.decodeStringElement(desc, 0)
                    index = index or 1
                }
                1 -> {
                    // The current value is passed as the previous value, so a repeated element can
                    // merge with it.
                    brandPageId = compositeDecoder.decodeNullableSerializableElement(desc, 1, String.serializer(), brandPageId) as String?
                    index = index or 2
                }
                2 -> {
                    filterParam = compositeDecoder.decodeNullableSerializableElement(desc, 2, String.serializer(), filterParam) as String?
                    index = index or 4
                }
                3 -> {
                    profitParam = compositeDecoder.decodeBooleanElement(desc, 3)
                    index = index or 8
                }
                4 -> {
                    priceParam = compositeDecoder.decodeBooleanElement(desc, 4)
                    index = index or 16
                }
                5 -> {
                    className = compositeDecoder.decodeStringElement(desc, 5)
                    index = index or 32
                }
                6 -> {
                    analyticsPage = compositeDecoder.decodeSerializableElement(desc, 6,
                        typeParametersSerializers[6]!!.value as KSerializer<ListType?>,
                        analyticsPage) as ListType?
                    index = index or 64
                }
                else -> {
                    // An index outside 0..6 is logged and makes the whole result null instead of
                    // throwing.
                    DiagnosticLog.unknownField(decodeElementIndex)
                    return null
                }
            }
        }
        compositeDecoder.endStructure(desc)
        return BrandInfoGoods(index, brandUrl, brandPageId, filterParam, profitParam, priceParam, className, analyticsPage)
    }

    /**
     * Order must match the descriptor indices: string, two nullable strings, two booleans, string,
     * then the ListType serializer taken from BrandInfoGoods.childSerializers[6].
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeParametersSerializers = BrandInfoGoods.childSerializers
        val serializer = String.serializer()
        val booleanSerializer = Boolean.serializer()
        return arrayOf(serializer, serializer.nullable, serializer.nullable,
            booleanSerializer, booleanSerializer, serializer,
            typeParametersSerializers[6]!!.value as KSerializer<*>)
    }

    override fun serialize(encoder: Encoder, value: BrandInfoGoods?) {
        // A null value throws NullPointerException here despite the nullable type.
        val route = value!!
        val desc: SerialDescriptor = descriptor
        val out = encoder.beginStructure(desc)
        val typeParametersSerializers = BrandInfoGoods.childSerializers
        val brandUrl = route.brandUrl
        val analyticsPage = route.analyticsPage
        val className = route.className
        val priceParam = route.priceParam
        val profitParam = route.profitParam
        val filterParam = route.filterParam
        val brandPageId = route.brandPageId
        out.encodeStringElement(desc, 0, brandUrl)
        // Fields are skipped when they equal the checked values: null for strings, false for
        // booleans, the class simple name for className, and ListType.BRAND for analyticsPage. For
        // example, profitParam=false with defaults off writes nothing.
        if (out.shouldEncodeElementDefault(desc, 1) || brandPageId != null) {
            out.encodeNullableSerializableElement(desc, 1, String.serializer(), brandPageId)
        }
        if (out.shouldEncodeElementDefault(desc, 2) || filterParam != null) {
            out.encodeNullableSerializableElement(desc, 2, String.serializer(), filterParam)
        }
        if (out.shouldEncodeElementDefault(desc, 3) || profitParam) {
            out.encodeBooleanElement(desc, 3, profitParam)
        }
        if (out.shouldEncodeElementDefault(desc, 4) || priceParam) {
            out.encodeBooleanElement(desc, 4, priceParam)
        }
        // With defaults off, className is written only when it differs from the simple name of
        // BrandInfoGoods, or from "Unknown" when that name is null.
        if (out.shouldEncodeElementDefault(desc, 5)) {
            out.encodeStringElement(desc, 5, className)
        } else {
            val simpleName = BrandInfoGoods::class.simpleName
            if (className != (simpleName ?: "Unknown")) {
                out.encodeStringElement(desc, 5, className)
            }
        }
        if (out.shouldEncodeElementDefault(desc, 6) || analyticsPage != ListType.BRAND) {
            out.encodeSerializableElement(desc, 6,
                typeParametersSerializers[6]!!.value as KSerializer<ListType>, analyticsPage)
        }
        out.endStructure(desc)
    }
}
