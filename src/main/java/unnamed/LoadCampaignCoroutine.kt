/*
 * Suspend steps on CampaignViewModel. One forwards each subscriptionStateFlow value to
 * onCodeChanged. One exchanges the normalized phone and current code for an auth token, navigating
 * on success and flagging an error on failure. One requests a code and starts a countdown.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private suspend fun CampaignViewModel.loadCampaignCase0() {
    subscriptionStateFlow.collect(
        FlowCollectorAdapter(3, NoOpMapper, { value -> onCodeChanged(value) })
    )
}

private suspend fun CampaignViewModel.loadCampaignCase1() {
    val phone = profile.phoneNumber.normalizePhone()

    val result = repository.fetchAuthToken(
        AuthTokenRequest(
            phoneNumber = phone,
            verifyCode = subscriptionStateFlow.value,
            0
        )
    )

    result.onSuccess {
        Navigator.navigate(PhoneVerifiedScreen(profile.phoneNumber), true)
    }.onFailure {
        updateState(state.value.copy(isError = true))
    }
}

private suspend fun CampaignViewModel.loadCampaignCase2() {
    val phone = (profile.phoneNumber).normalizePhone()

    codeRepository.requestCode(phone).also(::reportError).onSuccess {
        it.seconds?.let { time ->
            val newTimeSeconds = (time.toInt()) / 1000
            updateState(state.value.copy(timeRemainingSeconds = newTimeSeconds))
            // Keeps the launched countdown in timerJob.
            timerJob = viewModelScope.launch {
                runCountdown()
            }
        }
    }
}
