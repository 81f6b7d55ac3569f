/*
 * Signs in with a phone and password, sending the device's current UTC offset in whole hours. On
 * success it stores the returned token under "auth_token".
 */
package ru.renrevia.domain.usecases.changephone

import androidx.datastore.preferences.core.PreferencesKeys
import kotlin.time.Clock
import kotlin.time.toJavaInstant
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.toJavaZoneId
import ru.renrevia.data.core.model.AuthAuthResponse
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.domain.auth.IAuthorizationRepository
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.changephone.params.SendPasswordParams

class SendPasswordUseCase(
    private val authRepositoryRepository: IAuthorizationRepository,
    private val dataStore : IAppDataStore
) : UseCase<SendPasswordParams, Result<AuthAuthResponse>> {

    override suspend operator fun invoke(params: SendPasswordParams): Result<AuthAuthResponse> {
        val now: kotlin.time.Instant = Clock.System.now()
        val tz = kotlinx.datetime.TimeZone.currentSystemDefault()
        // The offset is taken for the current instant, so daylight-saving rules in effect now are
        // applied.
        val timeZoneOffset = tz.toJavaZoneId().rules.getOffset(
            now.toJavaInstant()
        )
        val offset = UtcOffset(timeZoneOffset)
        // Integer division truncates toward zero: +05:30 (19800 s) gives 5, and -03:30 (-12600 s)
        // gives -3.
        val timeZoneOffsetHours = timeZoneOffset.totalSeconds / 3600
        val loginResult = authRepositoryRepository.signIn(
            params.phone,
            params.password,
            params.isResend,
            params.deviceId,
            timeZoneOffsetHours,
            params.sessionId,
        )
        // A failure or null token leaves the stored token unchanged. The sign-in result is
        // returned as is.
        loginResult.getOrNull()?.token?.let { token ->
            dataStore.updateValue(PreferencesKeys.stringKey("auth_token"), token)
        }
        return loginResult
    }
}
