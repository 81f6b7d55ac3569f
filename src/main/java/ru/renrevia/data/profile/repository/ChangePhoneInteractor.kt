/*
 * Confirms a phone number change through the repository and, when the response carries a token,
 * saves it and re-registers the push token under the new phone; it also passes SMS code requests
 * straight to the repository. All dependencies are taken from the DI container when an instance is
 * created.
 */
package ru.renrevia.data.profile.repository

import org.kodein.di.instance
import ru.renrevia.feature.core.data.model.AuthCodeResponse
import ru.renrevia.feature.profile.data.model.ChangePhoneResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.profile.domain.repository.IChangePhoneRepository
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.notifier.parammodels.DeletePushTokenInNotifierParams
import ru.renrevia.domain.usecases.notifier.parammodels.UpdatePushTokenInNotifierParams
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

class ChangePhoneInteractor {

    private val deletePushTokenInNotifierUseCase: UseCase<DeletePushTokenInNotifierParams, Result<Unit>> = Inject.di.instance()

    private val updatePushTokenInNotifierUseCase: UseCase<UpdatePushTokenInNotifierParams, Result<Unit>> = Inject.di.instance()

    private val changePhoneRepository: IChangePhoneRepository = Inject.di.instance()

    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()

    suspend fun confirmChangePhone(
        newPhone: String,
        confirmCode: String
    ): Result<ChangePhoneResponse> {
        val result =
            changePhoneRepository.confirmChangePhone(phone = newPhone, code = confirmCode)
        if (result.isFailure) {
            return result
        }
        // When the response has no token, the successful result is returned unchanged, and token
        // saving and push re-registration are skipped.
        val resultToken = result.getOrThrow().token ?: return result
        sharedPreferenceManager.saveToken(resultToken)

        // The old push registration is deleted before the update with the new phone. Both results
        // are ignored, so a push failure never fails the phone change.
        deletePushTokenInNotifierUseCase(DeletePushTokenInNotifierParams())
        updatePushTokenInNotifierUseCase(UpdatePushTokenInNotifierParams(phone = newPhone))
        return result
    }

    suspend fun sendCodeBySms(
        phone: String
    ): Result<AuthCodeResponse> = changePhoneRepository.sendCodeBySms(phone)
}
