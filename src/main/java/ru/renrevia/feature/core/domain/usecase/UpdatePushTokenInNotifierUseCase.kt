/*
 * Registers or removes the device's push token with the notifier service, depending on login
 * state, a notification check and whether a phone value exists. The token is always fetched first,
 * and a null token returns a failure before any repository call. Each failed guard returns
 * deleteToken, so only a logged-in user with a true check and a phone reaches updateToken.
 */
package ru.renrevia.feature.core.domain.usecase

import ru.renrevia.feature.core.data.model.SendTypeEnum
import ru.renrevia.feature.core.domain.model.BasePlatformConfig
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.PlatformTypeEnum
import ru.renrevia.feature.core.domain.push.IPushTokenProvider
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.repository.IUserNotificationChecker
import ru.renrevia.feature.feedback.domain.repository.INotifierRepository

class UpdatePushTokenInNotifierUseCase(
    private val notifierRepository: INotifierRepository,
    private val userNotificationChecker: IUserNotificationChecker,
    private val platformConfig: BasePlatformConfig,
    private val profileRepository: IProfileRepository,
    private val pushTokenProvider: IPushTokenProvider
) : UseCase<UpdatePushTokenInNotifierParams, Result<Unit>> {

    override suspend operator fun invoke(
        params: UpdatePushTokenInNotifierParams
    ): Result<Unit> {
        val token = pushTokenProvider.fetchToken()
            ?: return Result.failure(IllegalStateException("Push token is null"))

        // Login state comes from the shared GlobalDataContext, not from params, so it reflects
        // whatever was set when the call runs.
        if (!GlobalDataContext.isUserLoggedIn) {
            return notifierRepository.deleteToken(token)
        }

        val notificationsGood = userNotificationChecker.hasPendingNotification()
        if (!notificationsGood) {
            return notifierRepository.deleteToken(token)
        }

        val userContactModel = profileRepository.getLocalUserPreferences()
        // params.token takes precedence over the stored phone; when both are null, the return
        // inside run deletes the token.
        val phone = params.token ?: userContactModel.phone ?: run {
            return notifierRepository.deleteToken(token)
        }

        // Only GOOGLE and HMS map to Android; every other platform type yields Ios.
        val sendType = if (platformConfig.platformType != PlatformTypeEnum.GOOGLE &&
            platformConfig.platformType != PlatformTypeEnum.HMS
        ) {
            SendTypeEnum.Ios
        } else {
            SendTypeEnum.Android
        }

        return notifierRepository.updateToken(
            appId = "NOTIFIER_APP_ID_PLACEHOLDER",
            token = token,
            deviceType = platformConfig.deviceType,
            platformType = platformConfig.platformType,
            phone = phone,
            sendType = sendType
        )
    }
}
