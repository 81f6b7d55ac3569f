package unnamed

internal class ResumeFlowStep(
    private val owner: FloatStateOwner,
    private val collector: Cacheable
) {
    /**
     * Throws ClassCastException when owner.floatState is not a FloatHolder.
     */
    suspend operator fun invoke(flow: FloatFlow, state: MutableState, value: Any?) {
        // Current float value held by the owner, read before the step runs
        val flowRef = (owner.floatState as FloatHolder).floatValue()
        BuiltinSerializers.runStep(owner, flowRef, flow, state, value, collector)
    }
}
