/*
 * Runs one step of a code check for a view model: variant 0 sends a code to the recipient, and any
 * other variant confirms the code typed so far. A successful send marks the view model as awaiting
 * a code and, when the response has a timeout, starts a countdown. A successful confirm clears
 * that mark, emits an event and launches a follow-up task. A failed confirm shows the server
 * message when the error converts to an API error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class ProcessingCoroutine(
    public val viewModel: ActionViewModel,
    public val recipient: String,
    public val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val result = viewModel.verificationService.sendCode(recipient)
                logResult(result)
                result.onSuccess { response ->
                    viewModel.awaitingCode = true
                    val timeoutMillis = response.timeoutMillis
                    if (timeoutMillis != null) {
                        // Truncating division: 60000 ms gives 60 seconds and 1500 ms gives 1.
                        val seconds = timeoutMillis.toInt() / 1000
                        viewModel.setState(viewModel.state.value.copy(resendSeconds = seconds))
                        // The job is kept on the view model so the countdown can be reached later.
                        viewModel.timerJob = viewModel.viewModelScope.launch(block = CountdownTask(viewModel, 2))
                    }
                }
            }
            else -> {
                // The code is read from the input when this runs, not when the task was created.
                val request = ConfirmRequest(recipient, viewModel.codeInput.value, null, null, false)
                val result = viewModel.confirmService.confirm(request)
                result.onSuccess {
                    viewModel.awaitingCode = false
                    viewModel.sendEvent(CodeConfirmedEvent())
                    viewModel.viewModelScope.launch(block = FollowUpTask(viewModel, 1))
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    val apiError = toApiError(error)
                    // Errors that do not convert to an API error leave state unchanged, including
                    // isLoading.
                    if (apiError != null) {
                        val current = viewModel.state.value
                        val message = apiError.body()?.message ?: ""
                        viewModel.setState(current.copy(errorMessage = message, isLoading = false))
                    }
                }
            }
        }
    }
}
