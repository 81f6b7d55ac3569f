/*
 * Sends the phone and password with subscription, coupon, referral and time-zone data, then stores
 * any returned token as the auth token.
 */
package ru.renrevia.feature.profile.domain.usecase

import androidx.datastore.preferences.core.stringPreferencesKey

import kotlin.time.Clock

import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt

import ru.renrevia.feature.auth.domain.repository.IAuthorizationRepository
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.data.model.AuthAuthResponse
import ru.renrevia.feature.core.domain.usecase.UseCase

class SendPasswordUseCase(
    private val authRepository: IAuthorizationRepository,
    private val dataStore: IAppDataStore
) : UseCase<SendPasswordParams, Result<AuthAuthResponse>> {
    /**
     * Named alias that only delegates to invoke.
     */
    suspend fun sendPassword(params: SendPasswordParams): Result<AuthAuthResponse> = invoke(params)

    override suspend operator fun invoke(params: SendPasswordParams): Result<AuthAuthResponse> {
        val currentInstant = Clock.System.now()
        val systemTimeZone = TimeZone.currentSystemDefault()
        // The offset is taken at the current instant, so any daylight saving in force now is
        // included.
        val offsetSeconds = systemTimeZone.offsetAt(currentInstant).totalSeconds
        // A null coupon code or referral link is sent as an empty string.
        val result = authRepository.sendPassword(
            phone = params.phone,
            password = params.password,
            promotionSubscriptions = params.showedAddSubscription,
            referralId = params.couponCode.orEmpty(),
            timeZone = offsetSeconds / 3600,
            parentReferralPlatform = params.referralLink.orEmpty()
        )
        // A success without a token saves nothing, and the original result is returned either way.
        return result.getOrNull()?.let {
            it.token?.let { token -> dataStore.saveValue(stringPreferencesKey("auth_token"), token) }
            result
        } ?: result
    }
}
