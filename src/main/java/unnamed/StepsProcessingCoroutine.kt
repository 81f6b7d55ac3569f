/*
 * Walks the steps in order, passing each one's zero-based index to the processor. COMPLETED does
 * nothing but still uses up an index, so [STEP1, COMPLETED, STEP2] calls onStepTwo with 2.
 */
package unnamed

class StepsProcessingCoroutine(
    private val steps: Array<Step>,
    private val processor: StepProcessor,
    private val target: Target,
) {
    suspend fun execute() {
        var index = 0
        for (step in steps) {
            val currentIndex = index++
            when (step) {
                Step.STEP1 -> processor.onStepOne(target, currentIndex)
                Step.STEP2 -> processor.onStepTwo(target, currentIndex)
                Step.COMPLETED -> Unit
            }
        }
    }
}
