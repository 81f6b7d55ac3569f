/*
 * Holds two floats and an optional target and builds a ValueAnimation from them, converting a
 * non-null target to a ValueVector. Equality and hashing cover all three fields.
 */
package unnamed

/**
 * Спецификация анимации с двумя параметрами типа float и необязательным значением target,
 * которое при создании анимации преобразуется через converter.
 */
class ValueAnimationSpec(
    val minValue: Float,
    val maxValue: Float,
    val target: Any?
) : Cacheable {
    override fun createAnimation(converter: ValueConverter): FiniteAnimation {
        return ValueAnimation(
            minValue,
            maxValue,
            target?.let { converter.convert(it) as ValueVector }
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other is ValueAnimationSpec) {
            if (other.minValue == minValue && other.maxValue == maxValue && other.target == target) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash folds as (target * 31 + min) * 31 + max.
        val base = ((target?.hashCode() ?: 0) * 31 + minValue.hashCode()) * 31
        return maxValue.hashCode() + base
    }

    /**
     * The one-argument constructor sets the two floats to 1 and 1500.
     */
    constructor(target: Any?) : this(1f, 1500f, target)
}
