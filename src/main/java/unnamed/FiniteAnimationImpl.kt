/*
 * Adapts a finite animation spec to the Animation interface. The start value and velocity are
 * converted to vectors once at construction, and the target value, duration and end velocity are
 * precomputed from them. Value and velocity queries go to the vectorized spec until isFinishedAt
 * reports the play time as finished. After that they return the stored target and end velocity.
 */
package unnamed

class FiniteAnimationImpl<T, V : AnimationVector>(
    spec: FiniteAnimationSpec<T>,
    override val typeConverter: TwoWayConverter<T, V>,
    val initialValue: T,
    initialVelocityVector: V
) : Animation<T, V> {

    private val animationSpec: VectorizedFiniteAnimationSpec<V> = VectorizedFiniteAnimationSpec(spec.floatSpec)

    private val initialValueVector: V = typeConverter.convertToVector(initialValue)

    /**
     * Keeps its own copy, so later changes to the caller's vector do not alter the animation.
     */
    val initialVelocityVector: V = initialVelocityVector.copy()

    override val targetValue: T =
        typeConverter.convertFromVector(animationSpec.getTargetValue(initialValueVector, initialVelocityVector))

    // The duration in nanos before this animation finishes
    override val durationNanos: Long = animationSpec.getDurationNanos(initialValueVector, initialVelocityVector)

    // Velocity at the end of the animation, each component clamped to the spec's velocity threshold
    private val endVelocity: V =
        animationSpec.getVelocityFromNanos(durationNanos, initialValueVector, initialVelocityVector).copy().also {
            for (i in 0 until it.size) {
                // Limits each component to the symmetric threshold range; with a threshold of 2, a
                // component of -5 becomes -2.
                it[i] = it[i].coerceIn(-animationSpec.absVelocityThreshold, animationSpec.absVelocityThreshold)
            }
        }

    override val isInfinite: Boolean
        get() = false

    /**
     * Past the duration this returns the exact target, not a value computed from the spec.
     */
    override fun getValueFromNanos(playTimeNanos: Long): T {
        return if (!isFinishedAt(playTimeNanos)) {
            typeConverter.convertFromVector(
                animationSpec.getValueFromNanos(playTimeNanos, initialValueVector, initialVelocityVector)
            )
        } else {
            targetValue
        }
    }

    override fun getVelocityFromNanos(playTimeNanos: Long): V {
        return if (!isFinishedAt(playTimeNanos)) {
            animationSpec.getVelocityFromNanos(playTimeNanos, initialValueVector, initialVelocityVector)
        } else {
            endVelocity
        }
    }
}
