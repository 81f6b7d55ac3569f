/*
 * Converts StaticTextRoute to and from a three-element descriptor: type, className and
 * analyticsPage. deserialize sets a bit in the mask for each element read and passes the mask to
 * the constructor. serialize always writes type, skips className when it matches the class's
 * simple name, and skips analyticsPage when it is WEB_VIEW, unless defaults are being encoded.
 */
package unnamed

object StaticTextRouteSerializer : PluginSerializer {
    override val descriptor: Descriptor

    init {
        // Type is the one element added with false, and serialize always writes it.
        val builder = PluginDescriptor("ru.renrevia.feature.core.domain.navigation.Route.StaticText", this, 3)
        builder.addElement("type", false)
        builder.addElement("className", true)
        builder.addElement("analyticsPage", true)
        descriptor = builder
    }

    override fun deserialize(decoder: DecoderSource): Any? {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val serializers = StaticTextRoute.lazySerializers
        var reading = true
        // Gets one bit per decoded element, so reading type and analyticsPage gives 0x5.
        var mask = 0
        var type: StaticTextType? = null
        var className: String? = null
        var analyticsPage: ApiRoute? = null
        while (reading) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                // Elements 0 and 2 use the lazily held serializers at the same indices of the
                // shared list.
                0 -> { type = input.decodeElement(desc, 0, serializers[0].value as ElementSerializer<StaticTextType>, type) as StaticTextType?; mask = mask or 0x1 }
                1 -> { className = input.decodeStringElement(desc, 1); mask = mask or 0x2 }
                2 -> { analyticsPage = input.decodeElement(desc, 2, serializers[2].value as ElementSerializer<ApiRoute>, analyticsPage) as ApiRoute?; mask = mask or 0x4 }
                else -> {
                    // An index outside 0 to 2 goes to unknownIndex, and no route is built.
                    ThrowHelper.unknownIndex(index)
                    return null
                }
            }
        }
        input.endStructure(desc)
        return StaticTextRoute(mask, type, className, analyticsPage)
    }

    override fun childSerializers(): Array<ElementSerializer<*>> {
        val serializers = StaticTextRoute.lazySerializers
        // The order matches the descriptor indices; className uses the plain text serializer.
        return arrayOf(serializers[0].value as ElementSerializer<*>, TextSerializer, serializers[2].value as ElementSerializer<*>)
    }

    override fun serialize(encoder: EncoderSink, value: Any?) {
        val v = value as StaticTextRoute
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val serializers = StaticTextRoute.lazySerializers
        output.encodeElement(desc, 0, serializers[0].value as ElementSerializer<StaticTextType>, v.type)
        // className is written only when it differs from the simple name, or from "Unknown" when
        // no simple name is available; encoding defaults forces it to be written.
        if (!output.shouldEncodeDefaults(desc)) {
            val simpleName = ClassNames.kotlinClass(StaticTextRoute::class.java).simpleName()
            if (v.className != (simpleName ?: "Unknown")) {
                output.encodeStringElement(desc, 1, v.className)
            }
        } else {
            output.encodeStringElement(desc, 1, v.className)
        }
        // analyticsPage is skipped when it equals ApiRoute.WEB_VIEW, unless defaults are being
        // encoded.
        if (output.shouldEncodeDefaults(desc) || v.analyticsPage != ApiRoute.WEB_VIEW) {
            output.encodeElement(desc, 2, serializers[2].value as ElementSerializer<ApiRoute>, v.analyticsPage)
        }
        output.endStructure(desc)
    }
}
