/*
 * Runs a float animation from initialValue, using a callback built from source and holder, then
 * stores the result in state.
 */
package unnamed

internal class FloatAnimationSuspend(
    val state: LongHolder,
    val animation: FloatSampler,
    val source: SourceState,
    val initialValue: Float
) {
    suspend operator fun invoke(holder: HolderScope, extra: Scope2) {
        val callback = AnimationCallback(2, source, holder)
        val result = animation.animate(callback, initialValue)
        // The animation result must be a Number, because the cast throws otherwise.
        state.value = (result as Number).toFloat()
    }
}
