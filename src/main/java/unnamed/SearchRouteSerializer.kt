/*
 * Converts SearchRoute to and from a structured format through a six-element descriptor.
 * deserialize reads elements in whatever order the decoder reports them and sets one bit in a mask
 * for each element seen. It passes that mask to the SearchRoute constructor. serialize always
 * writes query and writes each other element only when defaults are being encoded or when its
 * value differs from the default checked here. childSerializers lists one serializer for each
 * element, in descriptor index order.
 */
package unnamed

object SearchRouteSerializer : PluginSerializer {
    /**
     * Is built once in init and shared by both directions.
     */
    override val descriptor: Descriptor

    init {
        // Query is the one element added with false, and it is also the one element serialize
        // always writes.
        val builder = PluginDescriptor("ru.renrevia.feature.core.domain.navigation.Route.Search", this, 6)
        builder.addElement("query", false)
        builder.addElement("filters", true)
        builder.addElement("withProfit", true)
        builder.addElement("withPrice", true)
        builder.addElement("className", true)
        builder.addElement("analyticsPage", true)
        descriptor = builder
    }

    override fun deserialize(decoder: DecoderSource): Any? {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val serializers = SearchRoute.lazySerializers
        var reading = true
        // Gets one bit per decoded element, so reading only query and withPrice gives 0x1 or 0x8,
        // which is 0x9.
        var mask = 0
        var withProfit = false
        var withPrice = false
        var query: String? = null
        var filters: String? = null
        var className: String? = null
        var analyticsPage: ApiRoute? = null
        while (reading) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> { query = input.decodeStringElement(desc, 0); mask = mask or 0x1 }
                // The current value is passed in, so a repeated element is decoded with the
                // earlier value available.
                1 -> { filters = input.decodeNullableElement(desc, 1, TextSerializer, filters) as String?; mask = mask or 0x2 }
                2 -> { withProfit = input.decodeBooleanElement(desc, 2); mask = mask or 0x4 }
                3 -> { withPrice = input.decodeBooleanElement(desc, 3); mask = mask or 0x8 }
                4 -> { className = input.decodeStringElement(desc, 4); mask = mask or 0x10 }
                // Element 5 uses the lazily held serializer at index 5 of the shared list.
                5 -> { analyticsPage = input.decodeElement(desc, 5, serializers[5].value as ElementSerializer<ApiRoute>, analyticsPage) as ApiRoute?; mask = mask or 0x20 }
                else -> {
                    // An index outside 0 to 5 goes to unknownIndex, and no route is built.
                    ThrowHelper.unknownIndex(index)
                    return null
                }
            }
        }
        input.endStructure(desc)
        // The mask lets the constructor tell absent elements apart from ones decoded with a
        // default-looking value.
        return SearchRoute(mask, query, filters, withProfit, withPrice, className, analyticsPage)
    }

    override fun childSerializers(): Array<ElementSerializer<*>> {
        val serializers = SearchRoute.lazySerializers
        val text = TextSerializer
        val flag = FlagSerializer
        // The order must match the descriptor indices; only filters is wrapped as nullable.
        return arrayOf(text, BuiltinSerializers.nullable(text), flag, flag, text, serializers[5].value as ElementSerializer<*>)
    }

    override fun serialize(encoder: EncoderSink, value: Any?) {
        val v = value as SearchRoute
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val serializers = SearchRoute.lazySerializers

        output.encodeStringElement(desc, 0, v.query)
        // Filters is skipped when null, withProfit and withPrice are skipped when false, unless
        // defaults are being encoded.
        if (output.shouldEncodeDefaults(desc) || v.filters != null) {
            output.encodeNullableElement(desc, 1, TextSerializer, v.filters)
        }
        if (output.shouldEncodeDefaults(desc) || v.withProfit) {
            output.encodeBooleanElement(desc, 2, v.withProfit)
        }
        if (output.shouldEncodeDefaults(desc) || v.withPrice) {
            output.encodeBooleanElement(desc, 3, v.withPrice)
        }
        // Element 4 is written from v.tag and is skipped only when it equals the class's simple
        // name, or "Unknown" when no simple name is available.
        if (!output.shouldEncodeDefaults(desc)) {
            val simpleName = ClassNames.kotlinClass(SearchRoute::class.java).simpleName()
            if (v.tag != (simpleName ?: "Unknown")) {
                output.encodeStringElement(desc, 4, v.tag)
            }
        } else {
            output.encodeStringElement(desc, 4, v.tag)
        }
        // The type is skipped when it equals ApiRoute.SEARCH, unless defaults are being encoded.
        if (output.shouldEncodeDefaults(desc) || v.type != ApiRoute.SEARCH) {
            output.encodeElement(desc, 5, serializers[5].value as ElementSerializer<ApiRoute>, v.type)
        }
        output.endStructure(desc)
    }
}
