/*
 * Confirms a phone number change through the repository. When the response carries a token, it
 * stores the token under the "auth_token" preference, then deletes and re-registers the push token
 * for the new phone. The repository result is returned unchanged in every case.
 */
package ru.renrevia.domain.usecases.changephone

import androidx.datastore.preferences.core.stringPreferencesKey
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.profile.data.model.ChangePhoneResponse
import ru.renrevia.feature.profile.domain.repository.IChangePhoneRepository
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.changephone.params.ConfirmChangePhoneParams
import ru.renrevia.domain.usecases.notifier.parammodels.DeletePushTokenInNotifierParams
import ru.renrevia.domain.usecases.notifier.parammodels.UpdatePushTokenInNotifierParams

class ConfirmChangePhoneUseCase(
    val changePhoneRepository: IChangePhoneRepository,
    val dataStore: IAppDataStore,
    val deletePushTokenInNotifierUseCase: UseCase<DeletePushTokenInNotifierParams, Result<Boolean>?>,
    val updatePushTokenInNotifierUseCase: UseCase<UpdatePushTokenInNotifierParams, Result<Boolean>?>,
) : UseCase<ConfirmChangePhoneParams, Result<ChangePhoneResponse>> {
    override suspend fun invoke(params: ConfirmChangePhoneParams): Result<ChangePhoneResponse> {
        val result = changePhoneRepository.confirmChangePhone(params.newPhone, params.confirmCode)
        // A failed result or a null token skips all three side effects. The notifier use cases'
        // own results are ignored.
        result.getOrNull()?.token?.let { token ->
            dataStore.saveValue(stringPreferencesKey("auth_token"), token)
            deletePushTokenInNotifierUseCase(DeletePushTokenInNotifierParams())
            updatePushTokenInNotifierUseCase(
                UpdatePushTokenInNotifierParams(params.newPhone)
            )
        }
        return result
    }
}
