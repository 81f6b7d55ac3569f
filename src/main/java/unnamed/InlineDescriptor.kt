/*
 * A serial descriptor for an inline class with a single element. isInline is always true. Equality
 * compares serial name, inline flag, type parameter descriptors, element count and each element's
 * serial name and kind.
 */
package unnamed

class InlineDescriptor(name: String, generatedSerializer: GeneratedSerializer<*>) : PluginGeneratedSerialDescriptor(name, generatedSerializer, 1) {
    override val isInline: Boolean = true
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InlineDescriptor) {
            return false
        }
        // Matches other elements only when their serial names, kinds and type parameter
        // descriptors also line up.
        val descriptor = other as SerialDescriptor
        if (this.serialName != descriptor.serialName) {
            return false
        }
        val gd = other
        if (gd.isInline && typeParameterDescriptors.contentEquals(gd.typeParameterDescriptors)) {
            val otherCount = descriptor.elementsCount
            val count = elementsCount
            if (count == otherCount) {
                var i = 0
                while (i < count) {
                    // Elements are compared by position, so two descriptors with the same elements
                    // in a different order are not equal.
                    val serialName = getElementDescriptor(i).serialName
                    val otherName = descriptor.getElementDescriptor(i).serialName
                    if (serialName == otherName) {
                        val kind = getElementDescriptor(i).kind
                        val otherKind = descriptor.getElementDescriptor(i).kind
                        if (kind == otherKind) {
                            i++
                            continue
                        }
                    }
                    return false
                }
                return true
            }
        }
        return false
    }
    
    override fun hashCode(): Int {
        // Multiplying by 31 keeps this hash apart from a plain descriptor that has the same parent
        // hash.
        return super.hashCode() * 31
    }
}
