package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

// Ticks once per second; on the last tick checks the profile and either stops or shows the prompt.
internal suspend fun PollOwner.pollLoop() {
    // Starts from the stored elapsedSeconds so a restarted loop resumes its count. If that already
    // exceeds totalSeconds, the body never runs.
    var remainingTries = elapsedSeconds
    val lastTryIdx = totalSeconds
    while (remainingTries <= lastTryIdx) {
        delay(1.toDuration(DurationUnit.SECONDS))
        elapsedSeconds++
        if (remainingTries == totalSeconds) {
            if (PollOwner.isProfileFilled(userProvider.loadUser())) {
                stopPolling()
                return
            }
            (promptService as PromptServiceImpl).tryShow(
                PromptType.GENDER_BIRTHDAY,
                PromptEvent(1, null, 1),
                PromptEvent(1, null, 2)
            )
        }
        remainingTries++
    }
}
