package ru.renrevia.domain.usecases.notifier

import ru.renrevia.domain.config.BasePlatformConfig
import ru.renrevia.domain.core.IProfileRepository
import ru.renrevia.domain.core.IUserNotificationChecker
import ru.renrevia.feature.core.domain.model.PlatformTypeEnum
import ru.renrevia.domain.feedback.INotifierRepository
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.push.IPushTokenProvider
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.notifier.parammodels.UpdatePushTokenInNotifierParams
import ru.lordenia.my.data.fcm.models.SendTypeEnum

/**
 * Регистрация/обновление device-токена в notifier-сервисе с проверкой предусловий.
 *
 * Логика:
 * 1. Получает push-токен через pushTokenProvider (если его нет — ошибка)
 * 2. Проверяет isLoggedIn (GlobalDataContext.isUserLoggedIn)
 * 3. Проверяет, включены ли уведомления, через notificationChecker
 * 4. Если номер телефона не передан, читает его из профиля через profileRepository
 * 5. Отправляет данные в notifierRepository.registerDevice()
 *
 * Если любое из условий 2–4 не выполнено, токен снимается с регистрации.
 */
class UpdatePushTokenInNotifierUseCase(
    private val notifierRepository: INotifierRepository,
    private val notificationChecker: IUserNotificationChecker,
    private val platformConfig: BasePlatformConfig,
    private val profileRepository: IProfileRepository,
    private val pushTokenProvider: IPushTokenProvider
) : UseCase<UpdatePushTokenInNotifierParams, Result<Unit>> {

    /**
     * The token is read first so every early exit below can unregister that same token; with no
     * token nothing is sent and a failure is returned.
     */
    override suspend fun invoke(params: UpdatePushTokenInNotifierParams): Result<Unit> {
        val pushToken = pushTokenProvider.getToken() ?: return Result.failure(IllegalStateException("Push token is null"))
        val isLoggedIn = GlobalDataContext.isUserLoggedIn()
        if (!isLoggedIn) {
            // Each unregister result is returned unchanged, so its success or failure reaches the
            // caller.
            return notifierRepository.unregisterDevice(pushToken)
        }
        val isNotificationEnabled = notificationChecker.hasUnreadNotifications()
        if (!isNotificationEnabled) {
            return notifierRepository.unregisterDevice(pushToken)
        }
        // An explicit params.phone skips the profile load; a null from both sources unregisters
        // instead of registering.
        val phoneNumber = params.phone ?: profileRepository.loadReferralStatus().phone
        if (phoneNumber == null) {
            return notifierRepository.unregisterDevice(pushToken)
        }

        val deviceType = platformConfig.deviceType
        val platformType = platformConfig.platformType
        // GOOGLE and HMS both send as Android; every other platform type falls through to Ios.
        val sendType = when (platformConfig.platformType) {
            PlatformTypeEnum.GOOGLE,
            PlatformTypeEnum.HMS -> SendTypeEnum.Android
            else -> SendTypeEnum.Ios
        }

        // Идентификатор приложения в notifier-сервисе
        val appId = "YOUR_NOTIFIER_APP_ID"

        return notifierRepository.registerDevice(
            appId,
            pushToken,
            deviceType,
            platformType,
            phoneNumber,
            sendType
        )
    }
}
