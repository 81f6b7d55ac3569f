/*
 * refreshReviewValue sets the target, then runs the drag block as a restartable over dragInputs.
 * If the value then validates, it moves to that value's anchor offset with the last velocity and
 * records the value as both current and settled. runMotion runs startMotion inside runScoped.
 */
package unnamed

internal suspend fun ProfileRepository.refreshReviewValue(value: Any?, reviewValue: DragBlock) {
    targetValue = value
    restartable(
        inputs = { dragInputs() },
        block = { inputs -> reviewValue.drag(this@refreshReviewValue, inputs) },
    )
    if (validate(value)) {
        val offset = anchors().measure(value)
        dragScope.applyOffset(offset, lastVelocity)
        currentValue = value
        settledValue = value
    }
}

internal suspend fun MotionHost.runMotion(value: Any?, spec: MotionSpec) {
    runScoped { startMotion(this@runMotion, value, spec) }
}
