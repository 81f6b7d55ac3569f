/*
 * Converts PrDiscount to and from any kotlinx.serialization format as a four-element structure.
 * productId and pageType are required, while className and analyticsPage are optional. The
 * descriptor's indices are shared by childSerializers, deserialize and serialize, so any
 * reordering must touch all three.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PrDiscountRouteSerializer : GeneratedSerializer<PrDiscount> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.renrevia.feature.core.domain.navigation.Route.PrDiscount",
        this,
        4,
    ).apply {
        // The boolean marks an element as optional; productId and pageType must be present.
        addElement("productId", false)
        addElement("pageType", false)
        addElement("className", true)
        addElement("analyticsPage", true)
    }

    /**
     * Entries match the descriptor indices; only analyticsPage, at index 3, is wrapped as
     * nullable.
     */
    override fun childSerializers(): Array<out KSerializer<*>> = arrayOf(
        StringSerializer,
        PrDiscount.childSerializers[1].value,
        StringSerializer,
        PrDiscount.childSerializers[3].value.nullable,
    )

    override fun deserialize(decoder: Decoder): PrDiscount {
        val input = decoder.beginStructure(descriptor)
        var productId: String? = null
        var pageType: ListType? = null
        var className: String? = null
        var analyticsPage: ListType? = null
        // Bit mask of the elements read: productId 0x1, pageType 0x2, className 0x4, analyticsPage
        // 0x8. Input with only the two required elements ends at 0x3.
        var seenFields = 0
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            // Any index other than 0 to 3 or DECODE_DONE throws UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Strings are read directly, so a repeated productId simply overwrites the
                    // earlier one.
                    productId = input.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 0x1
                }
                1 -> {
                    // When pageType repeats, the earlier value is passed as previousValue; the
                    // first read passes null.
                    pageType = if (seenFields and 0x2 == 0) input.decodeSerializableElement(descriptor, 1, PrDiscount.childSerializers[1].value, null) else input.decodeSerializableElement(descriptor, 1, PrDiscount.childSerializers[1].value, pageType)
                    seenFields = seenFields or 0x2
                }
                2 -> {
                    className = input.decodeStringElement(descriptor, 2)
                    seenFields = seenFields or 0x4
                }
                3 -> {
                    analyticsPage = if (seenFields and 0x8 == 0) input.decodeNullableSerializableElement(descriptor, 3, PrDiscount.childSerializers[3].value, null) else input.decodeNullableSerializableElement(descriptor, 3, PrDiscount.childSerializers[3].value, analyticsPage)
                    seenFields = seenFields or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask is passed along with the values; any element that was never read is still null
        // here.
        return PrDiscount(seenFields, productId, pageType, className, analyticsPage)
    }

    override fun serialize(encoder: Encoder, value: PrDiscount) {
        val output = encoder.beginStructure(descriptor)
        val productId = value.productId
        val pageType = value.pageType
        val className = value.className
        val analyticsPage = value.analyticsPage
        // Both required elements are always written, in index order.
        output.encodeStringElement(descriptor, 0, productId)
        val pageTypeSerializer = PrDiscount.childSerializers[1].value
        output.encodeSerializableElement(descriptor, 1, pageTypeSerializer, pageType)
        // className is written only when defaults are requested or when it differs from the
        // class's simple name ("Unknown" if that is null). A value of "PrDiscount" is otherwise
        // omitted.
        if (output.shouldEncodeElementDefault(descriptor, 2) || className != (PrDiscount::class.simpleName ?: "Unknown")) {
            output.encodeStringElement(descriptor, 2, className)
        }
        // A null analyticsPage is left out unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 3) || analyticsPage != null) {
            val analyticsPageSerializer = PrDiscount.childSerializers[3].value
            output.encodeNullableSerializableElement(descriptor, 3, analyticsPageSerializer, analyticsPage)
        }
        output.endStructure(descriptor)
    }
}
