/*
 * Converts ProductSort to and from any kotlinx.serialization format as a four-element structure.
 * sortType and openingSourceKey are required, while className and analyticsPage are optional.
 * deserialize collects the elements in any order and tracks which ones arrived. serialize writes
 * the required elements first and skips optional elements that hold their default.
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

object ProductSortRouteSerializer : GeneratedSerializer<ProductSort> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.renrevia.feature.core.domain.navigation.Route.ProductSort",
        this,
        4,
    ).apply {
        // The boolean marks an element as optional; sortType and openingSourceKey must be present.
        addElement("sortType", false)
        addElement("openingSourceKey", false)
        addElement("className", true)
        addElement("analyticsPage", true)
    }

    /**
     * Entries match the descriptor indices; both strings use StringSerializer, and analyticsPage
     * is made nullable.
     */
    override fun childSerializers(): Array<out KSerializer<*>> = arrayOf(
        ProductSort.childSerializers[0].value,
        StringSerializer,
        StringSerializer,
        ProductSort.childSerializers[3].value.nullable,
    )

    override fun deserialize(decoder: Decoder): ProductSort {
        val input = decoder.beginStructure(descriptor)
        var sortType: MainSortType? = null
        var openingSourceKey: String? = null
        // sourceName holds the element named className, at index 2.
        var sourceName: String? = null
        var analyticsPage: ListType? = null
        // Bit mask of the elements read: sortType 0x1, openingSourceKey 0x2, className 0x4,
        // analyticsPage 0x8. Input carrying all four ends at 0xF.
        var seenFields = 0
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            // Any index other than 0 to 3 or DECODE_DONE throws UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // When sortType repeats, the earlier value is passed as previousValue; the
                    // first read passes null.
                    sortType = if (seenFields and 0x1 == 0) input.decodeSerializableElement(descriptor, 0, ProductSort.childSerializers[0].value, null) else input.decodeSerializableElement(descriptor, 0, ProductSort.childSerializers[0].value, sortType)
                    seenFields = seenFields or 0x1
                }
                1 -> {
                    openingSourceKey = input.decodeStringElement(descriptor, 1)
                    seenFields = seenFields or 0x2
                }
                2 -> {
                    sourceName = input.decodeStringElement(descriptor, 2)
                    seenFields = seenFields or 0x4
                }
                3 -> {
                    analyticsPage = if (seenFields and 0x8 == 0) input.decodeNullableSerializableElement(descriptor, 3, ProductSort.childSerializers[3].value, null) else input.decodeNullableSerializableElement(descriptor, 3, ProductSort.childSerializers[3].value, analyticsPage)
                    seenFields = seenFields or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask is passed along with the values; any element that was never read is still null
        // here.
        return ProductSort(seenFields, sortType, openingSourceKey, sourceName, analyticsPage)
    }

    override fun serialize(encoder: Encoder, value: ProductSort) {
        val output = encoder.beginStructure(descriptor)
        val sortTypeSerializer = ProductSort.childSerializers[0].value
        val sortType = value.sortType
        val openingSourceKey = value.openingSourceKey
        val className = value.className
        val analyticsPage = value.analyticsPage
        // The two required elements are written unconditionally, in index order.
        output.encodeSerializableElement(descriptor, 0, sortTypeSerializer, sortType)
        output.encodeStringElement(descriptor, 1, openingSourceKey)
        // className is written only when defaults are requested or when it differs from the
        // class's simple name ("Unknown" if that is null). A value of "ProductSort" is otherwise
        // left out.
        if (output.shouldEncodeElementDefault(descriptor, 2) || className != (ProductSort::class.simpleName ?: "Unknown")) {
            output.encodeStringElement(descriptor, 2, className)
        }
        // A null analyticsPage is omitted unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 3) || analyticsPage != null) {
            val analyticsPageSerializer = ProductSort.childSerializers[3].value
            output.encodeNullableSerializableElement(descriptor, 3, analyticsPageSerializer, analyticsPage)
        }
        output.endStructure(descriptor)
    }
}
