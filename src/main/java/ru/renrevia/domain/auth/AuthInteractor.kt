/*
 * Logs a user in with phone and password through the authorization repository, then records the
 * outcome in shared preferences, the profile store and analytics. authUser sends the credentials
 * with the device's whole-hour UTC offset. On success it stores the session data, seeds
 * preferences for the phone, updates the notifier push token, reports analytics and starts
 * genderBirthdayBeggarService. sendSms only delegates to the repository.
 */
package ru.renrevia.domain.auth

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.AuthAuthResponse
import ru.renrevia.data.core.model.AuthCodeResponse
import ru.renrevia.fcm.FcmConsts as Consts
import ru.renrevia.domain.core.IProfileRepository
import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.notifier.parammodels.UpdatePushTokenInNotifierParams
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.processError
import ru.renrevia.utils.services.IGenderBirthdayBeggarService
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

class AuthInteractor(
    private val authorizationRepository: IAuthorizationRepository,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val profileRepository: IProfileRepository,
    private val genderBirthdayBeggarService: IGenderBirthdayBeggarService,
    private val updatePushTokenInNotifierUseCase: UseCase<UpdatePushTokenInNotifierParams, Result<Unit>>,
    ) : IAuthInteractor {
    /**
     * Returns Success(true) only when the response's cartMerged is true; a null or false
     * cartMerged gives Success(false).
     */
    override suspend fun authUser(
        phone: String,
        password: String,
        isNewUser: Boolean,
        promotionSubscriptions: Boolean,
        referralId: String?,
        parentReferralPlatform: String?,
    ): ResultOf<Boolean> {
        Analytics.reportEvent(EVENT_TYPE.AUTH_ENTER_CODE_LOGIN_CLICK)
        val currDate = Clock.System.now()
        // Integer division truncates the offset toward zero: +05:30 gives 19800 / 3600 = 5, and
        // -03:30 gives -12600 / 3600 = -3.
        val timeZone = TimeZone.currentSystemDefault().offsetAt(currDate).totalSeconds / 3600
        return authorizationRepository.sendPassword(
            phone = phone,
            password = password,
            promotionSubscriptions = promotionSubscriptions,
            referralId = referralId,
            timeZone = timeZone,
            parentReferralPlatform = parentReferralPlatform,
        ).fold(
            onFailure = { failure ->
                failure.processError()?.let { error ->
                    Analytics.reportEvent(EVENT_TYPE.ERROR_AUTH, mapOf("error_message" to error))
                    // The flag is cleared and the error reported only when processError yields a
                    // value. A null result becomes Failure("") and leaves the flag untouched.
                    sharedPreferenceManager.setUserLoggedInFlag(false)
                    ResultOf.Failure(error.alertError?.message.orEmpty())
                } ?: ResultOf.Failure("")
            },
            onSuccess = { session ->
                session.token?.let {
                    // A null token skips saving it and setting the flag, yet every later success
                    // step still runs.
                    sharedPreferenceManager.saveToken(it)
                    sharedPreferenceManager.setUserLoggedInFlag(true)
                }
                val emptyUserPreferencesModel = UserPreferencesModel(
                    phone = session.custPhone
                )
                profileRepository.insertUserPreferences(emptyUserPreferencesModel)
                val params = UpdatePushTokenInNotifierParams(
                    phone = session.custPhone
                )
                updatePushTokenInNotifierUseCase.invoke(params)
                saveUserInfo(session)
                sendRegistrationAnalytics(isNewUser)
                genderBirthdayBeggarService.startService()
                ResultOf.Success(session.cartMerged == true)
            }
        )
    }

    /**
     * Pass-through with no analytics or preference changes.
     */
    override suspend fun sendSms(phone: String): Result<AuthCodeResponse> {
        return authorizationRepository.sendSms(phone)
    }

    private fun saveUserInfo(session: AuthAuthResponse?) {
        session?.let {
            sharedPreferenceManager.saveAutoDestId(it.autoDestId)
            // City id precedence is the session value, then the already saved one, then a fixed
            // default id, so a response without a city never replaces a stored one.
            sharedPreferenceManager.saveCityId(it.cityId ?:
                sharedPreferenceManager.getCityId() ?: "5e57803249af4c0001d64407")
        }
    }

    private fun sendRegistrationAnalytics(isNewUser: Boolean) {
        Analytics.reportEvent(EVENT_TYPE.YANDEX_METRICA_LOGIN_SUCCESS)
        // The login-success event is always sent. New users also get a registration event tagged
        // "phone/sms", and returning users a login event with no parameters.
        if (isNewUser) {
            Analytics.reportEvent(
                event = EVENT_TYPE.APPS_FLYER_COMPLETE_REGISTRATION,
                params = mapOf(Consts.REGSITRATION_METHOD to "phone/sms"),
            )
        } else {
            Analytics.reportEvent(
                event = EVENT_TYPE.APPS_FLYER_LOGIN,
                params = emptyMap(),
            )
        }
    }
}
