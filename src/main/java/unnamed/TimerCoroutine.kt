/*
 * Starts the repository's timer with the configured delay when run.
 */
package unnamed

class TimerCoroutine(
    private val delayMillis: Int,
    private val repository: TimerRepository
) {
    suspend fun run() {
        repository.startTimer(delayMillis)
    }
}
