/*
 * Groups pointer-input helpers in a companion object shared by every caller. One is a modifier
 * extension that appends a pointer element. Another is a suspend timer extension that runs a task
 * at default priority and wraps the value it collects as a PointerId.
 */
package unnamed

abstract class PointerUtils {
    companion object {
        val pointerKeyFactory = IdentityConverter()
        val pointerEventHandler = PointerEventHandler()

        /**
         * Appends the element with then, so it comes after the modifiers already in the chain.
         */
        fun Modifier3.withPointerInput(
            target: PointerTarget,
            axis: PointerAxis,
            enabled: Boolean,
            reverseDirection: Boolean,
            interactionTracker: InteractionTracker,
        ): Modifier3 =
            then(PointerModifierElement(target, axis, enabled, reverseDirection, interactionTracker))

        // Runs the task with default priority and converts the value it collected into the result.
        suspend fun TimerRepository.awaitDuration(timeMillis: Long): PointerId {
            val collected = ValueRef()
            // The task gets the ref to fill, and its value is read only after runWithPriority
            // returns.
            runWithPriority(Priority.Default, PriorityTask(this, timeMillis, collected, null, 2))
            return PointerId(toPointerValue(collected.value))
        }

        val pointerIdGenerator: PointerIdGenerator = PointerIdGenerator(1)
    }
}
