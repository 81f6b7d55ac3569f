/*
 * Runs one of three view-model tasks on a shared MenuOwner, chosen by caseIndex. Case 0 keeps
 * input validation running while the code and password fields change, case 1 submits the
 * confirmation, and any other value requests a resend timer and starts the countdown. All three
 * read and write the owner's state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class StateRefreshLambda(
    private val controller: MenuOwner,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // combine waits until each of the three flows has a value, then calls
                // validateInput on every change; collect keeps this coroutine suspended while they
                // emit.
                combine(
                    controller.code,
                    controller.password,
                    controller.passwordConfirmation,
                ) { code, password, confirmation ->
                    controller.validateInput(code, password, confirmation)
                }.collect()
            }
            1 -> {
                controller.updateState(controller.state.value.copy(isLoading = true))
                val request = ConfirmRequest(
                    controller.code.value,
                    controller.password.value,
                    controller.passwordConfirmation.value,
                )
                val result = controller.confirm.execute(request)
                logFailure(result)
                result.onSuccess {
                    AppEvents.post(CodeConfirmed)
                    SessionManager.refresh()
                }
                val error = result.exceptionOrNull()
                // The loading flag is cleared only for errors that userErrorOf maps to a user
                // error; on success or any other failure, isLoading stays true.
                if (error != null && userErrorOf(error) != null) {
                    controller.updateState(controller.state.value.copy(isLoading = false))
                }
            }
            else -> {
                val result = controller.resendTimer.execute(controller.args.recipient)
                logFailure(result)
                result.onSuccess { timer ->
                    val timeoutMillis = timer.timeoutMillis
                    if (timeoutMillis != null) {
                        // The timeout arrives in milliseconds; the state holds whole seconds.
                        val seconds = timeoutMillis.toInt() / 1000
                        controller.updateState(controller.state.value.copy(secondsLeft = seconds))
                        // Launched in viewModelScope rather than the scope passed in, and kept in
                        // timerJob.
                        controller.timerJob = controller.viewModelScope.launch { controller.runTimer() }
                    }
                }
            }
        }
    }
}
