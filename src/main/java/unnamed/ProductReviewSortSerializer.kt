/*
 * Serializer for ProductReviewSort with five elements: sortType and sortDirection go through the
 * class's own child serializers, openingSourceKey and className are strings, and analyticsPage is
 * nullable. Decoding accepts elements in any order and records which ones arrived, then passes
 * that bitmask to the class constructor. Encoding always writes the first three elements and skips
 * the last two when they hold their defaults, unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ProductReviewSortSerializer : GeneratedSerializer<ProductReviewSort> {
    /**
     * The second argument of each addElement marks the element as optional, so only className and
     * analyticsPage may be absent from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.renrevia.feature.core.domain.navigation.Route.ProductReviewSort",
        this,
        5
    )
        .apply {
            addElement("sortType", false)
            addElement("sortDirection", false)
            addElement("openingSourceKey", false)
            addElement("className", true)
            addElement("analyticsPage", true)
        }

    public override fun deserialize(decoder: Decoder): ProductReviewSort {
        val descriptor = descriptor
        val dc = decoder.beginStructure(descriptor)
        val serializers = ProductReviewSort.childSerializers
        // Mask of seen elements, one bit per index: input holding only indices 0, 1 and 2 ends
        // with 0x7, and this mask is handed to the ProductReviewSort constructor together with the
        // values.
        var isInt2 = 0
        var ket: SortType? = null
        var tTRA: SortDirection? = null
        var cityData: String? = null
        var fIO: String? = null
        var updateDate: ListType? = null
        while (true) {
            // Returns -1 once the structure has no more elements; indices may arrive in any order,
            // and each branch stores its result and sets its own bit.
            val indexG2 = dc.decodeElementIndex(descriptor)
            when (indexG2) {
                -1 -> {
                    break
                }

                0 -> {
                    ket = dc.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0].value,
                        ket
                    ) as SortType
                    isInt2 = isInt2 or 0x1
                }

                1 -> {
                    tTRA = dc.decodeSerializableElement(
                        descriptor,
                        1,
                        serializers[1].value,
                        tTRA
                    ) as SortDirection
                    isInt2 = isInt2 or 0x2
                }

                2 -> {
                    cityData = dc.decodeStringElement(
                        descriptor,
                        2
                    )
                    isInt2 = isInt2 or 0x4
                }

                3 -> {
                    fIO = dc.decodeStringElement(
                        descriptor,
                        3
                    )
                    isInt2 = isInt2 or 0x8
                }

                4 -> {
                    updateDate = dc.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        serializers[4].value,
                        updateDate
                    ) as ListType?
                    isInt2 = isInt2 or 0x10
                }

                else -> {
                    // Any index outside 0..4 aborts decoding with UnknownFieldException.
                    throw UnknownFieldException(indexG2)
                }
            }
        }
        dc.endStructure(descriptor)
        return ProductReviewSort(
            isInt2,
            ket,
            tTRA,
            cityData,
            fIO,
            updateDate
        )
    }

    /**
     * Indices 2 and 3 use the plain String serializer and index 4 is wrapped as nullable, matching
     * the element types that deserialize and serialize read and write.
     */
    public override fun childSerializers(): Array<KSerializer<*>> =
        ProductReviewSort.childSerializers.run {
            arrayOf(
                this[0].value,
                this[1].value,
                String.serializer(),
                String.serializer(),
                this[4].value.nullable
            )
        }

    public override fun serialize(encoder: Encoder, value: ProductReviewSort) {
        val descriptor = descriptor
        val ec = encoder.beginStructure(descriptor)
        val serializers = ProductReviewSort.childSerializers
        val pid = value.sortType
        val dcId = value.analyticsPage
        val dVal = value.className
        ec.encodeSerializableElement(
            descriptor,
            0,
            serializers[0].value,
            pid
        )
        ec.encodeSerializableElement(
            descriptor,
            1,
            serializers[1].value,
            value.sortDirection
        )
        ec.encodeStringElement(
            descriptor,
            2,
            value.openingSourceKey
        )
        // className is written when the format encodes defaults or when the value differs from
        // ProductReviewSort's simple name; for example, a value of "ProductReviewSort" with
        // defaults turned off is omitted.
        if (ec.shouldEncodeElementDefault(
                descriptor,
                3
            ) || dVal != (
                    ProductReviewSort::class.simpleName
                        ?: "Unknown"
                    )
        ) {
            ec.encodeStringElement(
                descriptor,
                3,
                dVal
            )
        }
        // analyticsPage is written when defaults are encoded or when it is non-null, so a null
        // value is left out by default.
        if (ec.shouldEncodeElementDefault(
                descriptor,
                4
            ) || dcId != null
        ) {
            ec.encodeNullableSerializableElement(
                descriptor,
                4,
                serializers[4].value,
                dcId
            )
        }
        ec.endStructure(descriptor)
    }
}
