/*
 * A KTypeParameter with the fixed name PluginConfigT that is invariant and never reified. Its
 * upper bounds come from the mutable bounds field, read once on first access. Equality and hashing
 * use only the classifier and the name.
 */
package unnamed

import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVariance
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class TypeParameterReference(
        private val classifier: KClassifier
) : KTypeParameter {
    @JvmField
    @Volatile
    var bounds: List<KType>? = null

    /**
     * The value is cached after the first read, so bounds assigned later are not seen; a null
     * bounds yields an empty list.
     */
    override val upperBounds: List<KType> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        bounds ?: emptyList()
    }

    override val name: String = "PluginConfigT"

    override val variance: KVariance = KVariance.INVARIANT

    override val isReified: Boolean
        get() = false

    override fun equals(other: Any?): Boolean =
            other is TypeParameterReference &&
                    name == other.name &&
                    classifier == other.classifier

    override fun hashCode(): Int =
            classifier.hashCode() * 31 + name.hashCode()

    override fun toString(): String = Companion.toString(this)

    companion object {
        // Prefixes "in " or "out " according to variance, so this instance prints just its name.
        fun toString(typeParameter: KTypeParameter): String =
                buildString {
                    append(when (typeParameter.variance) {
                        KVariance.INVARIANT -> ""
                        KVariance.IN -> "in "
                        KVariance.OUT -> "out "
                    })
                    append(typeParameter.name)
                }
    }
}
