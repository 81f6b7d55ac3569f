/*
 * Encodes and decodes ProductFilters with kotlinx.serialization by fixed element indices 0 through
 * 9. The descriptor sets the name, order and optionality of the ten fields. serialize writes them
 * in that order and omits optional values equal to their defaults. deserialize reads them in
 * whatever order the decoder yields and records each one read in a bitmask passed to the
 * constructor. Both methods take the analyticsPage serializer from
 * ProductFilters.$childSerializers at index 9, so that slot must hold an ApiRoute serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ProductFiltersSerializer : GeneratedSerializer<ProductFilters> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.ProductFilters", this, 10).apply {
            // Only openingSourceKey is marked non-optional; the other nine may be absent from
            // input, and the decoder then leaves their local variables at their starting values.
            addElement("openingSourceKey", false)
            addElement("ignoreWithProfitFilter", true)
            addElement("ignorePromoVitsFilter", true)
            addElement("ignoreCutPriceFilter", true)
            addElement("profitParam", true)
            addElement("priceParam", true)
            addElement("promoParam", true)
            addElement("cutPriceParam", true)
            addElement("className", true)
            addElement("analyticsPage", true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ProductFilters) {
        val `$self` = value
        val `$output` = encoder.beginStructure(descriptor)
        // Read once here and used for element 9 below.
        val `$childSerializers` = ProductFilters.`$childSerializers`
        // openingSourceKey is always written because it is not optional.
        `$output`.encodeStringElement(descriptor, 0, `$self`.openingSourceKey)
        // An optional boolean is written only when it is true or the format asks for defaults, so
        // false counts as its default; with all flags false, a className equal to the class name
        // and a null analyticsPage, only element 0 is written.
        if (`$output`.shouldEncodeElementDefault(descriptor, 1) || `$self`.ignoreWithProfitFilter) `$output`.encodeBooleanElement(
            descriptor,
            1,
            `$self`.ignoreWithProfitFilter
        )
        if (`$output`.shouldEncodeElementDefault(descriptor, 2) || `$self`.ignorePromoVitsFilter) `$output`.encodeBooleanElement(
            descriptor,
            2,
            `$self`.ignorePromoVitsFilter
        )
        if (`$output`.shouldEncodeElementDefault(descriptor, 3) || `$self`.ignoreCutPriceFilter) `$output`.encodeBooleanElement(
            descriptor,
            3,
            `$self`.ignoreCutPriceFilter
        )
        if (`$output`.shouldEncodeElementDefault(descriptor, 4) || `$self`.profitParam) `$output`.encodeBooleanElement(
            descriptor,
            4,
            `$self`.profitParam
        )
        if (`$output`.shouldEncodeElementDefault(descriptor, 5) || `$self`.priceParam) `$output`.encodeBooleanElement(
            descriptor,
            5,
            `$self`.priceParam
        )
        if (`$output`.shouldEncodeElementDefault(descriptor, 6) || `$self`.promoParam) `$output`.encodeBooleanElement(
            descriptor,
            6,
            `$self`.promoParam
        )
        if (`$output`.shouldEncodeElementDefault(descriptor, 7) || `$self`.cutPriceParam) `$output`.encodeBooleanElement(
            descriptor,
            7,
            `$self`.cutPriceParam
        )
        // className's default is the class's simple name, or "Unknown" when that is unavailable,
        // and it is written only when it differs.
        if (`$output`.shouldEncodeElementDefault(descriptor, 8) || `$self`.className != (ProductFilters::class.simpleName ?: "Unknown")) `$output`.encodeStringElement(
            descriptor,
            8,
            `$self`.className
        )
        // analyticsPage is written only when non-null unless defaults are requested, and a written
        // value goes through the nullable-element call.
        if (`$output`.shouldEncodeElementDefault(descriptor, 9) || `$self`.analyticsPage != null) `$output`.encodeNullableSerializableElement(
            descriptor,
            9,
            `$childSerializers`[9].value as KSerializer<ApiRoute>,
            `$self`.analyticsPage
        )
        // Must pair with the beginStructure above before the encoder is used again.
        `$output`.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer(),
        (ProductFilters.`$childSerializers`[9].value as KSerializer<ApiRoute>).nullable,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ProductFilters {
        val `$decoder` = decoder
        val `$descriptor` = descriptor
        val `$input` = `$decoder`.beginStructure(`$descriptor`)
        val `$childSerializers` = ProductFilters.`$childSerializers`
        // openingSourceKey and className start null and stay null when missing from input; the
        // booleans start false, matching the values serialize omits.
        var openingSourceKey: String? = null
        var ignoreWithProfitFilter = false
        var ignorePromoVitsFilter = false
        var ignoreCutPriceFilter = false
        var profitParam = false
        var priceParam = false
        var promoParam = false
        var cutPriceParam = false
        var className: String? = null
        var analyticsPage: ApiRoute? = null
        // Bit n is set once element n is read, e.g. input holding elements 0, 5 and 9 leaves
        // 0x221.
        var `$bitMask0` = 0
        var shouldDecodeNextItem = true
        while (shouldDecodeNextItem) {
            // The index comes from the decoder, so elements may arrive in any order; -1 means the
            // structure has ended.
            val index = `$input`.decodeElementIndex(`$descriptor`)
            when (index) {
                -1 -> shouldDecodeNextItem = false
                0 -> {
                    openingSourceKey = `$input`.decodeStringElement(`$descriptor`, 0)
                    `$bitMask0` = `$bitMask0` or 0x00000001
                }
                1 -> {
                    ignoreWithProfitFilter = `$input`.decodeBooleanElement(`$descriptor`, 1)
                    `$bitMask0` = `$bitMask0` or 0x00000002
                }
                2 -> {
                    ignorePromoVitsFilter = `$input`.decodeBooleanElement(`$descriptor`, 2)
                    `$bitMask0` = `$bitMask0` or 0x00000004
                }
                3 -> {
                    ignoreCutPriceFilter = `$input`.decodeBooleanElement(`$descriptor`, 3)
                    `$bitMask0` = `$bitMask0` or 0x00000008
                }
                4 -> {
                    profitParam = `$input`.decodeBooleanElement(`$descriptor`, 4)
                    `$bitMask0` = `$bitMask0` or 0x00000010
                }
                5 -> {
                    priceParam = `$input`.decodeBooleanElement(`$descriptor`, 5)
                    `$bitMask0` = `$bitMask0` or 0x00000020
                }
                6 -> {
                    promoParam = `$input`.decodeBooleanElement(`$descriptor`, 6)
                    `$bitMask0` = `$bitMask0` or 0x00000040
                }
                7 -> {
                    cutPriceParam = `$input`.decodeBooleanElement(`$descriptor`, 7)
                    `$bitMask0` = `$bitMask0` or 0x00000080
                }
                8 -> {
                    className = `$input`.decodeStringElement(`$descriptor`, 8)
                    `$bitMask0` = `$bitMask0` or 0x00000100
                }
                9 -> {
                    // The value read so far is passed as the previous value, and an explicit null
                    // is decoded as null.
                    analyticsPage = `$input`.decodeNullableSerializableElement(
                        `$descriptor`,
                        9,
                        `$childSerializers`[9].value as KSerializer<ApiRoute>,
                        analyticsPage
                    )
                    `$bitMask0` = `$bitMask0` or 0x00000200
                }
                else -> DiagnosticLog.c(index)
            }
        }
        // Closes the structure before the object is built, pairing with beginStructure.
        `$input`.endStructure(`$descriptor`)

        // The bitmask is passed ahead of the raw values, including openingSourceKey and className,
        // which may still be null.
        return ProductFilters(
            `$bitMask0`,
            openingSourceKey,
            ignoreWithProfitFilter,
            ignorePromoVitsFilter,
            ignoreCutPriceFilter,
            profitParam,
            priceParam,
            promoParam,
            cutPriceParam,
            className,
            analyticsPage,
        )
    }
}
