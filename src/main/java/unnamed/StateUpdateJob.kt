/*
 * Runs one timer action on the owner's timer repository, picked by mode.
 */
package unnamed

class StateUpdateJob(owner: TimerOwner, private val timeoutMillis: Long, private val mode: Int) {
    private val owner: TimerOwner = owner

    suspend fun execute() {
        // Mode 0 emits a TimerUpdate at UserInput priority; mode 1 schedules with true; every
        // other mode schedules with false.
        when (mode) {
            0 -> owner.timerRepository.emit(MutatePriority.UserInput, TimerUpdate(timeoutMillis, null))
            1 -> owner.timerRepository.schedule(timeoutMillis, true)
            else -> owner.timerRepository.schedule(timeoutMillis, false)
        }
    }

}
