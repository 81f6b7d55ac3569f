/*
 * Confirms a phone change. Only when the reply carries a token does it store that token as the
 * auth token and re-register push for the new phone. The repository result is returned unchanged
 * on every path.
 */
package ru.renrevia.feature.profile.domain.usecase

import androidx.datastore.preferences.core.stringPreferencesKey

import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.domain.usecase.DeletePushTokenInNotifierParams
import ru.renrevia.feature.core.domain.usecase.DeletePushTokenInNotifierUseCase
import ru.renrevia.feature.core.domain.usecase.UpdatePushTokenInNotifierParams
import ru.renrevia.feature.core.domain.usecase.UpdatePushTokenInNotifierUseCase
import ru.renrevia.feature.core.domain.usecase.UseCase
import ru.renrevia.feature.profile.data.model.ChangePhoneResponse
import ru.renrevia.feature.profile.domain.repository.IChangePhoneRepository

internal class ConfirmChangePhoneUseCase(
    private val repository: IChangePhoneRepository,
    private val dataStore: IAppDataStore,
    private val deletePushTokenUseCase: DeletePushTokenInNotifierUseCase,
    private val updatePushTokenUseCase: UpdatePushTokenInNotifierUseCase
) : UseCase<ConfirmChangePhoneParams, Result<ChangePhoneResponse>> {
    override suspend operator fun invoke(params: ConfirmChangePhoneParams): Result<ChangePhoneResponse> {
        // A failed result and a reply without a token both reach the early return below, so
        // nothing is stored and push is untouched.
        val result = repository.confirmChangePhone(params.phone, params.code)
        // Without a new token the push token is left as it is
        result.getOrNull()?.token?.also { token ->
            dataStore.saveValue(stringPreferencesKey("auth_token"), token)
        } ?: return result

        // The old push registration is removed before the new one is made with the confirmed
        // phone. Neither call's outcome affects the returned result.
        deletePushTokenUseCase(DeletePushTokenInNotifierParams())
        updatePushTokenUseCase.invoke(UpdatePushTokenInNotifierParams(params.phone))

        return result
    }
}
