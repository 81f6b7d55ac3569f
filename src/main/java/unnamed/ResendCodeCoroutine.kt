/*
 * Countdown loops for the resend timers of several view models, plus two carousel scrolling
 * helpers. Each countdown reads its starting value from state and returns at once if it is null,
 * zero or less, or the coroutine is inactive. Otherwise it waits one second, then lowers the value
 * by one each second and writes every value back to state. At zero it sets the field to null and
 * cancels job. The phone-code variant builds a fresh PhoneCodeState each time, so its other fields
 * take their constructor defaults.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds

internal suspend fun AuthCodeViewModel.resendAuthCode() {

    // The local counter drives the loop and state is only written. Example: starting at 3, state
    // shows 2, 1, 0, then null, one second apart.
    var attempts = state.value.attempts ?: return

    if (attempts <= 0 || !coroutineContext.isActive) return

    delay(1.seconds)

    while (true) {
        attempts--
        update(
            state.value.copy(
                attempts = attempts
            )
        )

        if (attempts == 0) {
            update(
                state.value.copy(
                    attempts = null,
                    status = State.SEND_CODE_AGAIN
                )
            )
            // The break below ends this loop on zero whether or not job is null.
            job?.cancel()
        }

        // The isActive check stops a cancelled caller before the next delay.
        if (attempts <= 0 || !coroutineContext.isActive) break

        delay(1.seconds)
    }

}

internal suspend fun PasswordFormViewModel.resendPasswordCode() {

    var attempts = state.value.attempts ?: return

    if (attempts <= 0 || !coroutineContext.isActive) return

    delay(1.seconds)

    while (true) {

        attempts--
        update(
            state.value.copy(
                attempts = attempts
            )
        )

        if (attempts == 0) {

            // Unlike the auth countdown, status is left unchanged here.
            update(state.value.copy(attempts = null))
            job?.cancel()
        }

        if (attempts <= 0 || !coroutineContext.isActive) break

        delay(1.seconds)
    }
}

internal suspend fun ActionViewModel.resendActionCode() {
    var count = state.value.count ?: return

    if (count <= 0 || !coroutineContext.isActive) return

    delay(1.seconds)

    while (true) {

        count--
        update(
            state.value.copy(
                count = count
            )
        )

        if (count == 0) {

            update(state.value.copy(count = null))
            job?.cancel()
        }

        if (count <= 0 || !coroutineContext.isActive) break

        delay(1.seconds)
    }
}

internal suspend fun ChangePhoneVerificationViewModel.resendChangePhoneCode() {

    var count = state.value.timerSeconds ?: return

    if (count <= 0 || !coroutineContext.isActive) return

    delay(1.seconds)

    while (true) {

        count--
        update(
            state.value.copy(
                timerSeconds = count
            )
        )

        if (count == 0) {

            update(state.value.copy(timerSeconds = null))
            job?.cancel()
        }

        if (count <= 0 || !coroutineContext.isActive) break

        delay(1.seconds)
    }
}

internal suspend fun PhoneCodeViewModel.resendPhoneCode() {
    var count = state.value.attempts ?: return

    if (count <= 0 || !coroutineContext.isActive) return

    delay(1.seconds)

    while (true) {

        count--
        update(PhoneCodeState(attempts = count))

        if (count == 0) {

            update(PhoneCodeState(attempts = null))
            job?.cancel()
        }

        if (count <= 0 || !coroutineContext.isActive) break

        delay(1.seconds)
    }
}

// Анимированная прокрутка карусели к заданному индексу
internal suspend fun CarouselScroller.scrollCarouselTo(state: CarouselState, index: Int) {

    val carouselScope = CarouselScrollScope(this, state)

    // Uses the scroll animation currently held in the carousel config.
    animateScrollToIndex(carouselScope, index, 100, state.config.value.scrollAnimation)
}

// Прокручивает карусель, только если индекс допустим и отличается от текущего
internal suspend fun CarouselState.syncSelectedIndex(items: List<*>, index: Int) {

    // Example: with 3 items, index -1 or 3 is ignored, as is the index already selected.
    if (items.isNotEmpty() && index >= 0 && index < items.size && position.selectedIndex.intValue != index) {
        scrollToIndex(index)
    }
}
