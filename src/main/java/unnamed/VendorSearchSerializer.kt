/*
 * Converts VendorSearch to and from a structured format with three elements: a required vendor
 * string, plus optional className and analyticsPage. Decoding takes elements in whatever order the
 * decoder yields and records each one seen in a bit mask, which the VendorSearch constructor uses
 * to tell present fields from absent ones. Encoding always writes vendor. It writes the other two
 * only when composite.f(descriptor) returns true or when they differ from the class's simple name
 * and ListType.SEARCH_VENDOR respectively.
 */
package unnamed

object VendorSearchSerializer : GeneratedSerializer<VendorSearch> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.VendorSearch", this, 3)
        // The second argument marks an element as optional, so only vendor must be present in
        // input.
        serialDescriptor.addElement("vendor", false)
        serialDescriptor.addElement("className", true)
        serialDescriptor.addElement("analyticsPage", true)
        this.descriptor = serialDescriptor
    }

    override fun deserialize(decoder: Decoder): VendorSearch {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = VendorSearch.childSerializers
        var reading = 1
        var seen = 0
        var vendor: String? = null
        var className: String? = null
        var analyticsPage: ListType? = null

        while (reading != 0) {
            val index = composite.decodeElementIndex(descriptor)
            // Index -1 ends the loop, and each other known index sets its own bit. Input with
            // vendor and analyticsPage but no className leaves seen = 1 or 4 = 5.
            when (index) {
                -1 -> reading = 0
                0 -> {
                    vendor = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    className = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    analyticsPage = composite.decodeSerializableElement(descriptor, 2, serializers[2]!!.value as KSerializer<ListType>, analyticsPage) as ListType
                    seen = seen or 4
                }
                else -> NetworkUtils.throwUnknownField(index)
            }
        }

        composite.endStructure(descriptor)
        // The constructor's argument order differs from the element order, so analyticsPage comes
        // before vendor here.
        return VendorSearch(seen, analyticsPage, vendor, className)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = VendorSearch.childSerializers
        val serializers = arrayOfNulls<KSerializer<*>>(3)
        serializers[0] = StringSerializer
        serializers[1] = StringSerializer
        serializers[2] = lazySerializers[2]!!.value as KSerializer<*>
        return serializers as Array<KSerializer<*>>
    }

    override fun serialize(encoder: Encoder, value: VendorSearch) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val vendor = value.vendor
        val analyticsPage = value.analyticsPage
        val className = value.className
        composite.encodeStringElement(descriptor, 0, vendor)
        if (!composite.f(descriptor)) {
            val simpleName = VendorSearch::class.simpleName
            // className is skipped when it equals the class's simple name, or "Unknown" if that
            // name is null.
            val defaultClassName = simpleName ?: "Unknown"
            if (className != defaultClassName) {
                composite.encodeStringElement(descriptor, 1, className)
            }
        } else {
            composite.encodeStringElement(descriptor, 1, className)
        }
        if (composite.f(descriptor) || analyticsPage != ListType.SEARCH_VENDOR) {
            composite.encodeSerializableElement(descriptor, 2, VendorSearch.childSerializers[2]!!.value as KSerializer<ListType>, analyticsPage)
        }

        composite.endStructure(descriptor)
    }
}
