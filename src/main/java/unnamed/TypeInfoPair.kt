/*
 * Equality compares kotlinType unless both sides lack it, and only then falls back to the class.
 * hashCode makes the same choice, and toString prefers kotlinType.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeInfoPair(
    val type: KClass<*>,
    val kotlinType: KType?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfoPair) return false
        return if (kotlinType == null && other.kotlinType == null) {
            type == other.type
        }
        else {
            kotlinType == other.kotlinType
        }
    }

    override fun hashCode(): Int = kotlinType?.hashCode() ?: type.hashCode()

    override fun toString(): String = "TypeInfo(${kotlinType ?: type})"
}
