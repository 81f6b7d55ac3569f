/*
 * Serializes the ShareCart route as a structure of three elements: key, className and
 * analyticsPage. `deserialize` reads elements in whatever order the decoder reports them and
 * records each one seen in a bit mask that it passes on to the ShareCart constructor. `serialize`
 * always writes key, and writes the other two only when defaults are forced or their values differ
 * from the default. The element indices 0, 1 and 2 are shared by the descriptor, both directions
 * and `childSerializers`, so they must stay aligned.
 */
package unnamed

object ShareCartRouteSerializer : StructSerializer {

    private val descriptor: StructDescriptor =
        GeneratedStructDescriptor(
            "ru.renrevia.feature.core.domain.navigation.Route.ShareCart",
            this,
            3
        ).apply {
            // Only key is added with false; the two added with true are the ones `serialize` may
            // leave out.
            this.addElement("key", false)
            this.addElement("className", true)
            this.addElement("analyticsPage", true)
        }

    override fun deserialize(decoder: SerialInput): Any? {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = ShareCart.serializers
        var shouldDecode = true
        var bitMask0 = 0
        var key: String? = null
        var className: String? = null
        var analyticsPage: ListType? = null
        while (shouldDecode) {
            // An index of -1 ends the loop; 0 to 2 are the declared elements.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> shouldDecode = false
                0 -> {
                    key = composite.decodeStringElement(descriptor, 0)
                    // Bits 0x1, 0x2 and 0x4 mark key, className and analyticsPage, so input with
                    // only key and analyticsPage gives a mask of 5.
                    bitMask0 = (bitMask0 or 0x1)
                }
                1 -> {
                    className = composite.decodeStringElement(descriptor, 1)
                    bitMask0 = (bitMask0 or 0x2)
                }
                2 -> {
                    // The value decoded so far is passed in as the previous value for this
                    // element.
                    analyticsPage = composite.decodeNullableElement(
                        descriptor,
                        2,
                        serializers[2].value as TypeSerializer,
                        analyticsPage
                    ) as ListType?
                    bitMask0 = (bitMask0 or 0x4)
                }
                else -> {
                    // An unknown index is reported and returns null without ending the structure.
                    SerializationErrors.unknownIndex(index)
                    return null
                }
            }
        }
        composite.endStructure(descriptor)
        // The constructor takes its arguments in a different order from the element indices: mask,
        // analyticsPage, key, className.
        return ShareCart(bitMask0, analyticsPage, key, className)
    }

    override fun childSerializers(): Array<TypeSerializer> {
        // Wrapped as nullable because analyticsPage may be null, which matches
        // `decodeNullableElement` and `encodeNullableElement`.
        val analyticsPageSerializer: TypeSerializer =
            BuiltinSerializers.nullable(ShareCart.serializers[2].value as TypeSerializer)
        return arrayOf(TextSerializer.INSTANCE, TextSerializer.INSTANCE, analyticsPageSerializer)
    }

    override fun serialize(encoder: SerialOutput, value: Any?) {
        val cart = value as ShareCart
        val descriptor: StructDescriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = ShareCart.serializers
        val key = cart.key
        val analyticsPage = cart.analyticsPage
        val className = cart.className
        composite.encodeStringElement(descriptor, 0, key)
        // The default is ShareCart's simple class name, or "Unknown" when that name is null; a
        // className equal to it is left out.
        if ((composite.shouldEncodeDefaults(descriptor) || (className != (KClass2.classOf(ShareCart::class.java).simpleName() ?: "Unknown")))) {
            composite.encodeStringElement(descriptor, 1, className)
        }
        // A null analyticsPage is left out unless defaults are forced.
        if (composite.shouldEncodeDefaults(descriptor) || (analyticsPage != null)) {
            composite.encodeNullableElement(descriptor, 2, serializers[2].value as TypeSerializer, analyticsPage)
        }
        composite.endStructure(descriptor)
    }

    override fun serialDescriptor(): StructDescriptor {
        return descriptor
    }
}
