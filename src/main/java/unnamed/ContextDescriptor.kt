/*
 * Wraps an existing serial descriptor so that it is tied to a Kotlin class: the serial name gains
 * the class's simple name, the nullable and inline flags are forced to false, and every element
 * query is forwarded unchanged to the wrapped descriptor.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

class ContextDescriptor(
    private val original: SerialDescriptor,
    private val kClass: KClass<*>,
) : SerialDescriptor {
    /**
     * For an original named Foo and a class Bar this yields Foo<Bar>; a class without a simple
     * name gives Foo<null>.
     */
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"
    override val isNullable: Boolean = false
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
    override val annotations: List<Annotation> get() = original.annotations
    override val isInline: Boolean get() = false

    override fun equals(other: Any?): Boolean =
        other is ContextDescriptor && original == other.original && other.kClass == kClass

    /**
     * The hash is built from the class and the derived name, not from the original descriptor
     * itself.
     */
    override fun hashCode(): Int = 31 * kClass.hashCode() + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
