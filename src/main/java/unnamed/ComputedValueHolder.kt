/*
 * Wraps a function from CompositionContext to a value as a ComputedValueSource, and takes
 * equality, hashing and text from that wrapped function.
 */
package unnamed

class ComputedValueHolder(val compute: (CompositionContext) -> Any?) : ComputedValueSource {
    override fun compute(context: CompositionContext): Any? =
        compute.invoke(context)

    override fun equals(elemValue: Any?): Boolean {
        if (this === elemValue) return true
        if (elemValue !is ComputedValueHolder) return false
        // Two holders are equal only when their compute functions are equal.
        if (compute != elemValue.compute) return false
        return true
    }

    override fun hashCode(): Int =
        compute.hashCode()

    override fun toString(): String =
        "ComputedValueHolder(compute=$compute)"
}
