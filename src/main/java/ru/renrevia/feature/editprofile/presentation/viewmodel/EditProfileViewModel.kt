/*
 * Drives the edit-profile screen. It loads the profile once into a view state and turns screen
 * events into repository updates or navigation. It also reacts to global events that other screens
 * broadcast, such as gender, birthday, password and email changes. Results come back as new copies
 * of state.value, plus one-off actions sent through sendEvent. The state starts with isLoading
 * true and only loadUserInfo clears it, so LoadUserInfo must arrive before the fields hold real
 * profile data.
 */
package ru.renrevia.feature.editprofile.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant
import ru.renrevia.feature.core.data.model.GenderEnum
import ru.renrevia.feature.core.data.model.UserInfoBody
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.editprofile.domain.model.EditProfileScreenAction
import ru.renrevia.feature.editprofile.domain.model.EditProfileScreenEvent
import ru.renrevia.feature.editprofile.domain.model.EditProfileViewState
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.EMAIL_REGEX
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.extensions.formatPhoneMask
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class EditProfileViewModel(
    private val repository: IProfileRepository,
) : BaseSharedViewModel<
        EditProfileViewState,
        EditProfileScreenAction,
        EditProfileScreenEvent
        >(EditProfileViewState(isLoading = true)) {

    // Set only by loadUserInfo from the profile's phone-change date. While it is false,
    // ChangePhoneClick shows an alert instead of navigating, so before the first load the alert is
    // always shown.
    private var canChangePhone = false

    init {
        // The collector runs for the life of viewModelScope, so picker results and deletions made
        // on other screens update this state without a reload.
        viewModelScope.launch {
            EventBus.events.collect { event ->
                when {
                    event == GlobalEvent.UserDeleted -> {
                        CommonNavigator.navigateBack()
                    }
                    event is GlobalEvent.UpdateUserGender -> {
                        updateGender(event.gender)
                    }
                    event is GlobalEvent.UpdateUserBirthday -> {
                        // The birthday string is stored exactly as the event carries it, with no
                        // reformatting.
                        state.value = state.value.copy(birthday = event.birthday)
                        sendEvent(EditProfileScreenAction.InfoSuccessChanged())
                    }
                    event is GlobalEvent.PasswordChanged -> {
                        userPasswordChanged()
                    }
                    event == GlobalEvent.UserEmailDeleted -> {
                        // Resets every email-related field at once, so the screen shows neither an
                        // address nor a stale validation error.
                        state.value = state.value.copy(
                            email = "",
                            emailVerified = false,
                            emailError = null,
                            isEmailValid = false)
                        sendEvent(EditProfileScreenAction.UserEmailDeleted())
                    }
                }
            }
        }
    }

    override fun onEvent(event: EditProfileScreenEvent) {
        when (event) {
            EditProfileScreenEvent.LoadUserInfo -> loadUserInfo()
            EditProfileScreenEvent.SendVerificationAgain -> sendEmailVerificationAgain()
            is EditProfileScreenEvent.UserNameChanged -> {
                // The comparison happens before collapseSpaces, so "Ann  Lee" against a stored
                // "Ann Lee" still sends an update, with the collapsed "Ann Lee".
                if (event.name != state.value.name) {
                    userNameChanged(event.name)
                }
            }

            is EditProfileScreenEvent.UserEmailChanged -> {
                if (event.email != state.value.email) {
                    // An empty email is never sent to updateUserEmail; clearing the field opens
                    // the delete-email route instead.
                    if (event.email.isEmpty()) {
                        CommonNavigator.navigate(Route.DeleteUserEmail, false)
                    } else {
                        updateUserEmail(event.email)
                    }
                }
            }

            is EditProfileScreenEvent.SaveUserGender -> {
                // The event's own payload is ignored. Passing null makes updateGender store
                // GenderEnum.NotSpecified.
                updateGender(null)
            }

            EditProfileScreenEvent.ChangeBirthdayClick -> {
                CommonNavigator.navigate(
                    Route.SelectUserBirthday(
                        birthday = state.value.birthday,
                        gender = state.value.gender,
                        userName = state.value.name
                    ),
                    false
                )
            }

            EditProfileScreenEvent.ChangeGenderClick -> {
                CommonNavigator.navigate(
                    Route.SelectUserGender(
                        gender = state.value.gender,
                        userName = state.value.name,
                        birthday = state.value.birthday
                    ),
                    false
                )
            }

            EditProfileScreenEvent.ChangePasswordClick -> {
                // Passes the phone in the masked form that loadUserInfo produced with
                // formatPhoneMask.
                CommonNavigator.navigate(Route.ChangePassword(state.value.phone), false)
            }

            EditProfileScreenEvent.CloseChangePhoneAlert -> {
                sendEvent(EditProfileScreenAction.CloseChangePhoneAlert)
            }

            EditProfileScreenEvent.ChangePhoneClick -> {
                if (canChangePhone) {
                    CommonNavigator.navigate(Route.ChangePhoneNumber, false)
                } else {
                    sendEvent(EditProfileScreenAction.ChangePhoneAlert())
                }
            }

            EditProfileScreenEvent.DeleteUserClick -> {
                CommonNavigator.navigate(Route.DeleteUser, false)
            }

            EditProfileScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }
        }
    }

    private fun updateGender(gender: GenderEnum?) {
        // Null maps to NotSpecified, so after any call here the gender in state is non-null.
        state.value = state.value.copy(gender = gender ?: GenderEnum.NotSpecified)
        sendEvent(EditProfileScreenAction.InfoSuccessChanged())
    }

    private fun loadUserInfo() {
        viewModelScope.launch {

            val profileDto = repository.loadUserInfo(false)

            // Holds the raw phone-change date string from the profile, or null when the profile or
            // the date is missing.
            val birthdayTime = profileDto.prof?.allowPhoneChangingDate

            // No date means no restriction; an empty or unparsable date blocks the change
            canChangePhone =
                birthdayTime == null ||
                        !(birthdayTime.isEmpty() ||
                                run {
                                    val canChangeTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                                    try {
                                        val realTime = Instant
                                            .parse(birthdayTime)
                                            .toLocalDateTime(TimeZone.currentSystemDefault())

                                        // Both sides are converted to the same system time zone.
                                        // The result is true when now is at or before the parsed
                                        // date: now 10:00 and a date of 12:00 the same day gives
                                        // true, which the outer negation turns into canChangePhone
                                        // = false.
                                        canChangeTime <= realTime
                                    } catch (e: Exception) {
                                        // A parse failure is reported through the event bus and
                                        // yields true, which the negation turns into
                                        // canChangePhone = false.
                                        EventBus.send(GlobalEvent.SendCrashlyticsEvent(e))
                                        true
                                    }
                                })


            val email = profileDto.prof?.email.orEmpty()

            // Missing prof fields fall back to "", false or NotSpecified. Email validity is
            // recomputed from the loaded address. The same raw date used for canChangePhone is
            // formatted here for display.
            state.value = state.value.copy(
                isLoading = false,
                name = profileDto.prof?.fio ?: "",
                phone = profileDto.phone.formatPhoneMask(),
                email = email,
                emailVerified = profileDto.prof?.emailVerified ?: false,
                gender = profileDto.prof?.gender ?: GenderEnum.NotSpecified,
                birthday = profileDto.prof?.birthDate.formatDate("dd.MM.yyyy"),
                isEmailValid = EMAIL_REGEX.matches(email),
                dateWhenCanChangePhone = profileDto.prof?.allowPhoneChangingDate.formatDate("dd MMMM yyyy, HH:mm").orEmpty()
            )
        }
    }

    private fun sendEmailVerificationAgain() {
        viewModelScope.launch {
            // The spinner flag is cleared after the call whatever the result; a failure sends no
            // action.
            state.value = state.value.copy(verificationButtonLoading = true)
            // Requests verification by calling updateUserEmail again with the unchanged email from
            // state.
            val result = repository.updateUserEmail(state.value.email)

            if (result.isSuccess) {
                sendEvent(EditProfileScreenAction.EmailVerificationCodeSend())
            }

            state.value = state.value.copy(verificationButtonLoading = false)
        }
    }

    private fun updateUserEmail(email: String) {
        viewModelScope.launch {
            // State shows the collapsed email and its validity before the request. They are not
            // rolled back if the request fails.
            val formattedEmail = email.collapseSpaces().also {
                state.value = state.value.copy(
                    email = it,
                    isEmailValid = EMAIL_REGEX.matches(it)
                )
            }

            repository.updateUserEmail(formattedEmail)
                .onSuccess {
                    // Any accepted email is marked unverified and its earlier error is cleared.
                    state.value = state.value.copy(emailVerified = false, emailError = null)
                    sendEvent(EditProfileScreenAction.InfoSuccessChanged())
                }
                .onFailure {
                    // Only failures that toResponseError converts set emailError; other failures
                    // leave state as it is.
                    it.toResponseError()?.let { error ->
                        state.value = state.value.copy(emailError = error.alertError?.message.orEmpty())
                    }
                }
        }
    }

    private fun userNameChanged(name: String) {
        viewModelScope.launch {
            // Captured before the optimistic update below, so it can be restored on failure.
            val oldName = state.value.name
            val newName = name.collapseSpaces().also {
                state.value = state.value.copy(name = it)
            }

          // Sends the full user info, reusing birthday and gender from state. gender!! requires
          // the gender to be non-null by this point, which a completed load or updateGender
          // guarantees.
          val result =  repository.updateUserInfo(
              UserInfoBody(
                  fio = newName,
                  birthDate = state.value.birthday,
                  gender = state.value.gender!!.name
              )
            )

            showErrorBanner(result)

            if (result.isSuccess) {
                sendEvent(EditProfileScreenAction.InfoSuccessChanged())
            }

            // The name reverts only when the failure converts to a response error; otherwise the
            // collapsed new name stays shown.
            result.exceptionOrNull()?.let {
                it.toResponseError()?.let {
                    state.value = state.value.copy(name = oldName)
                }
            }
        }
    }

    private fun userPasswordChanged() {
        viewModelScope.launch {
            // Waits 300 ms before emitting the PasswordChanged action; the coroutine is cancelled
            // if viewModelScope ends first.
            delay(300.milliseconds)
            sendEvent(EditProfileScreenAction.PasswordChanged())
        }
    }
}
