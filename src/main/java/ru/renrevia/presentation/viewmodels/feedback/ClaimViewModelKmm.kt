/*
 * Collects a claim's reason text and sends it as a claim against the review named by the
 * navigation route. setText stores the raw text. A collector started in onInit keeps
 * isButtonEnable in step with that text. sendClaim normalizes the text before calling the
 * repository and reports success through successSendClaimEvent.
 */
package ru.renrevia.presentation.viewmodels.feedback

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import org.kodein.di.instance

import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IClaimRepository
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace

abstract class ClaimViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val claimRepo: IClaimRepository = Inject.di.instance()

    /**
     * The SendClaim route decoded from saved state supplies reviewId and type for every send.
     */
    private val navParam = savedStateHandle.toRoute<Route.SendClaim>()

    /**
     * With no replay or buffer, the event is lost if nothing is collecting when it is emitted.
     */
    private val _successSendClaimEvent = MutableSharedFlow<Unit>()
    val successSendClaimEvent = _successSendClaimEvent.asSharedFlow()

    private val _isButtonEnable = MutableStateFlow(false)
    val isButtonEnable = _isButtonEnable.asStateFlow()

    private val reasonText = MutableStateFlow("")

    private fun getText() = reasonText.value.trimRepeatWhitesSpace()

    /**
     * isButtonEnable stays false until this collector runs, whatever the text is.
     */
    override fun onInit() {
        super.onInit()
        launchViewModelScope {
            reasonText.collect {
                // The button follows the normalized reason text
                _isButtonEnable.update { _ ->
                    val normalized = it.trimRepeatWhitesSpace()
                    // This is true whenever the normalized text has at least one character,
                    // because isNotEmpty already covers the non-blank case.
                    normalized.isNotEmpty() || normalized.isNotBlank()
                }
            }
        }
    }

    fun setText(text: String) = reasonText.update { text }

    fun sendClaim() {
        launchDefault {
            claimRepo.sendClaim(
                navParam.reviewId,
                navParam.type,
                getText()
            ).onSuccess {
                // Failures are not reported here; only a successful result emits.
                _successSendClaimEvent.emit(Unit)
            }
        }
    }
}
