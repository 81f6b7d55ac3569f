/*
 * Serializes AutoDestInfo as a four-element structure whose only required element is autoDestId.
 * serialize writes the optional elements only when they differ from their defaults, unless the
 * encoder asks for defaults. deserialize records each element it reads as a bit in a mask and
 * hands that mask to the AutoDestInfo constructor together with the decoded values.
 */
package unnamed

/**
 * Сгенерированный сериализатор для [AutoDestInfo].
 */
object AutoDestInfoSerializer : GeneratedSerializer<AutoDestInfo> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.renrevia.feature.core.domain.navigation.Route.AutoDestInfo",
        this,
        4
    ).apply {
        addElement("autoDestId", false)
        addElement("isShowButtonReview", true)
        addElement("className", true)
        addElement("analyticsPage", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = AutoDestInfo.childSerializers
        // The fourth serializer comes from AutoDestInfo.childSerializers, the same entry that
        // serialize and deserialize use for analyticsPage.
        return arrayOf(StringSerializer, BooleanSerializer, StringSerializer, serializers[3]!!.value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AutoDestInfo) {
        val fDesc = descriptor
        val output = encoder.beginStructure(fDesc)
        val serializers = AutoDestInfo.childSerializers
        val autoDestId = value.autoDestId
        val analyticsPage = value.analyticsPage
        val className = value.className
        val isShowButtonReview = value.isShowButtonReview
        output.encodeStringElement(fDesc, 0, autoDestId)
        // isShowButtonReview is skipped when false, e.g. a false value with an encoder that does
        // not encode defaults writes no element 1.
        if (output.shouldEncodeDefaults(fDesc) || isShowButtonReview) {
            output.encodeBooleanElement(fDesc, 1, isShowButtonReview)
        }
        if (!output.shouldEncodeDefaults(fDesc)) {
            // className is omitted when it equals the simple class name, or Unknown when that name
            // is unavailable.
            if (className != (AutoDestInfo::class.simpleName ?: "Unknown")) {
                output.encodeStringElement(fDesc, 2, className)
            }
        } else {
            output.encodeStringElement(fDesc, 2, className)
        }
        // PHARMACY is treated as the default analyticsPage and is left out.
        if (output.shouldEncodeDefaults(fDesc) || analyticsPage != ApiRoute.PHARMACY) {
            output.encodeSerializableElement(
                fDesc,
                3,
                serializers[3]!!.value as KSerializer<ApiRoute>,
                analyticsPage
            )
        }
        output.endStructure(fDesc)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AutoDestInfo {
        val fDesc = descriptor
        val input = decoder.beginStructure(fDesc)
        val serializers = AutoDestInfo.childSerializers
        var decoding = true
        // Bits 1, 2, 4 and 8 mark elements 0 to 3; input holding only autoDestId and className
        // gives 1 or 4, which is 5.
        var mask = 0
        var isShowButtonReview = false
        var autoDestId: String? = null
        var className: String? = null
        var analyticsPage: ApiRoute? = null
        while (decoding) {
            // Elements may arrive in any order; index -1 ends the loop, and any other unlisted
            // index raises an unknown-field error.
            when (val index = input.decodeElementIndex(fDesc)) {
                -1 -> decoding = false

                0 -> {
                    autoDestId = input.decodeStringElement(fDesc, 0)
                    mask = mask or 0x00000001
                }

                1 -> {
                    isShowButtonReview = input.decodeBooleanElement(fDesc, 1)
                    mask = mask or 0x00000002
                }

                2 -> {
                    className = input.decodeStringElement(fDesc, 2)
                    mask = mask or 0x00000004
                }

                3 -> {
                    analyticsPage = input.decodeSerializableElement(
                        fDesc,
                        3,
                        serializers[3]!!.value as KSerializer<ApiRoute?>,
                        analyticsPage
                    ) as ApiRoute?
                    mask = mask or 0x00000008
                }

                else -> SerializationErrors.unknownField(index)
            }
        }
        input.endStructure(fDesc)
        // autoDestId stays null when element 0 never appeared; the mask tells the constructor
        // which values were actually decoded.
        return AutoDestInfo(mask, autoDestId, isShowButtonReview, className, analyticsPage)
    }
}
