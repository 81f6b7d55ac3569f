/*
 * View model for a profile-editing screen. It loads the user's info into view state, answers
 * screen events by navigating or calling the profile repository, and listens on a global event bus
 * for changes made on other screens. State changes go through setState and one-off UI effects
 * through sendAction. The phoneChangeAllowed flag is computed during LoadUserInfo and read later
 * by ChangePhoneClick, so LoadUserInfo has to run first. Email and name edits update state before
 * the server replies: a failed name update restores the old name, while a failed email update only
 * records an error message.
 */
package ru.renrevia.presentation.viewmodels.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.renrevia.data.core.model.profile.GenderEnum
import ru.renrevia.data.core.model.profile.body.UserInfoBody
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.profile.editprofile.EditProfileScreenAction
import ru.renrevia.domain.profile.editprofile.EditProfileScreenEvent
import ru.renrevia.domain.profile.editprofile.EditProfileViewState
import ru.renrevia.ktor.checkResult
import ru.renrevia.ktor.responseError
import ru.renrevia.utils.EMAIL_REGEX
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.formatPhone
import ru.renrevia.utils.extensions.normalize
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
class EditProfileViewModel :
    BaseSharedViewModel<EditProfileViewState, EditProfileScreenAction, EditProfileScreenEvent>(
        EditProfileViewState()
    ) {
    /**
     * Resolved once at construction and used for loading info, updating the email and updating
     * name, birthday and gender.
     */
    private val profileRepository = Inject.instance<IProfileRepository>()

    /**
     * Starts false, so a ChangePhoneClick before the first load completes shows the alert instead
     * of opening the phone change screen.
     */
    private var phoneChangeAllowed = false

    init {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope, and events are handled one after another
            // in arrival order.
            EventBus.events.collect { event ->

                when (event) {
                    GlobalEvent.UserDeleted -> {
                        CommonNavigator.navigateBack()
                    }
                    is GlobalEvent.UpdateUserGender -> {
                        // The gender only goes into state through saveGender, which also emits
                        // InfoSuccessChanged; no repository call is made here.
                        saveGender(event.gender)
                    }
                    is GlobalEvent.UpdateUserBirthday -> {
                        // The birthday is stored as the event carries it, with no repository call
                        // and no reformatting.
                        setState {
                            copy(
                                birthday = event.birthday
                            )
                        }
                        sendAction(EditProfileScreenAction.InfoSuccessChanged())
                    }

                    is GlobalEvent.PasswordChanged -> {
                        // Runs as a separate coroutine so the 300 ms delay does not hold up
                        // handling of later bus events.
                        viewModelScope.launch {
                            delay(300)
                            sendAction(EditProfileScreenAction.PasswordChanged())
                        }
                    }
                    GlobalEvent.UserEmailDeleted -> {
                        // Clears every email-related field, so the screen shows no address, no
                        // verified mark and no error.
                        setState {
                            copy(
                                email = "",
                                emailVerified = false,
                                emailError = null,
                                isEmailValid = false
                            )
                        }
                        sendAction(EditProfileScreenAction.UserEmailDeleted())
                    }
                }
            }
        }
    }

    override fun handleViewEvent(viewEvent: EditProfileScreenEvent) {
        when (viewEvent) {
            EditProfileScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }
            EditProfileScreenEvent.LoadUserInfo -> {
                viewModelScope.launch {
                    val info = profileRepository.getUserInfo(false)

                    // Allowed when no date is given, or once the given date has come
                    phoneChangeAllowed = if (info.prof?.allowPhoneChangingDate != null) {
                        // An empty date string blocks the change, unlike a null date, which allows
                        // it.
                        if (info.prof.allowPhoneChangingDate.isEmpty()) {
                            false
                        } else {
                            try {
                                // Both instants are turned into local date-times in the device's
                                // zone before comparing, and equal values count as allowed because
                                // of >=.
                                val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                                val time = Instant.parse(info.prof.allowPhoneChangingDate).toLocalDateTime(TimeZone.currentSystemDefault())

                                now >= time
                            } catch (ex: Exception) {
                                // A date that fails to parse is reported on the bus and treated as
                                // not allowed.
                                EventBus.send(GlobalEvent.SendCrashlyticsEvent(ex))

                                false
                            }
                        }
                    } else {
                        true
                    }

                    setState {
                        // Kept in a local so the same normalized value feeds both the email field
                        // and the regex check.
                        val email = info.prof?.email.orEmpty()

                        // Missing profile fields fall back to empty strings, NotSpecified gender
                        // and an unverified email.
                        copy(
                            email = email,
                            name = info.prof?.fio.orEmpty(),
                            phone = info.phone.formatPhone(),
                            birthday = info.prof?.birthDate.formatDate("dd.MM.yyyy"),
                            gender = info.prof?.gender ?: GenderEnum.NotSpecified,
                            emailVerified = info.prof?.emailVerified ?: false,
                            isEmailValid = EMAIL_REGEX.matches(email),
                            dateWhenCanChangePhone = info.prof?.allowPhoneChangingDate.formatDate("dd MMMM yyyy, HH:mm").orEmpty()
                        )
                    }
                }

            }
            EditProfileScreenEvent.SendVerificationAgain -> {
                viewModelScope.launch {
                    // The flag stays true for the whole repository call so the UI can show
                    // progress.
                    setState {
                        copy(
                            isSendingVerification = true
                        )
                    }

                    // Sends the current email from state again. On failure no action is sent.
                    profileRepository.updateUserEmail(state.value.email).onSuccess {
                        sendAction(EditProfileScreenAction.EmailVerificationCodeSend())
                    }

                    // Runs after either outcome, so the flag never stays set after the call
                    // returns.
                    setState {
                        copy(
                            isSendingVerification = false
                        )
                    }
                }
            }
            EditProfileScreenEvent.ChangePhoneClick -> {
                // Uses the flag from the last LoadUserInfo; it is not recomputed at click time, so
                // a date that passes later allows the change only after the next load.
                if (phoneChangeAllowed) {
                    CommonNavigator.navigate(Route.ChangePhoneNumber)
                } else {
                    sendAction(EditProfileScreenAction.ChangePhoneAlert())
                }
            }
            EditProfileScreenEvent.DeleteUserClick -> {
                CommonNavigator.navigate(Route.DeleteUser)
            }
            EditProfileScreenEvent.ChangePasswordClick -> {
                // Passes the phone as formatted by formatPhone during load, not the raw value from
                // the server.
                CommonNavigator.navigate(Route.ChangePassword(phone = state.value.phone))
            }
            EditProfileScreenEvent.ChangeBirthdayClick -> {
                // Passes the current birthday, name and gender so the selection screen can start
                // from the stored values.
                CommonNavigator.navigate(Route.SelectUserBirthday(state.value.birthday, state.value.name, state.value.gender))
            }
            EditProfileScreenEvent.ChangeGenderClick -> {
                CommonNavigator.navigate(Route.SelectUserGender(state.value.name, state.value.birthday, state.value.gender))
            }
            is EditProfileScreenEvent.UserEmailChanged -> {
                val userEmail = viewEvent.email
                // The raw input is compared with the stored normalized email, so input that
                // differs only in what normalize changes still reaches the server.
                if (userEmail != state.value.email) {
                    if (userEmail.isEmpty()) {
                        // An empty email is never sent as an update. It opens the deletion screen
                        // instead, and clearing state is left to the UserEmailDeleted bus branch.
                        CommonNavigator.navigate(Route.DeleteUserEmail)
                        return
                    }
                    viewModelScope.launch {
                        val email = userEmail.normalize()
                        // State changes before the server replies, so after a failure the new
                        // address stays shown with emailError set.
                        setState {
                            copy(
                                email = email,
                                isEmailValid = EMAIL_REGEX.matches(email)
                            )
                        }

                        profileRepository.updateUserEmail(email).onSuccess {
                            setState {
                                copy(
                                    emailVerified = false,
                                    emailError = null
                                )
                            }

                            sendAction(EditProfileScreenAction.InfoSuccessChanged())
                        }.onFailure { ex ->
                            ex.responseError()?.let {
                                // The error is set only when responseError yields a value. Other
                                // failures leave the state as it is, with no message.
                                setState { copy(
                                    emailError = it.alertError?.message.orEmpty()
                                ) }
                            }
                        }
                    }
                }
            }
            is EditProfileScreenEvent.UserNameChanged -> {
                val currentName = viewEvent.name
                if (currentName != state.value.name) {
                    viewModelScope.launch {
                        // Captured before setState so the failure branch can restore it.
                        val oldName = state.value.name
                        val username = currentName.normalize()
                        setState {
                            copy(
                                name = username
                            )
                        }


                        // The body is built from state after the name update. It carries the
                        // birthday as the display-formatted dd.MM.yyyy string and the gender as
                        // its enum constant name.
                        profileRepository.updateUserInfo(
                            UserInfoBody(
                                fio = state.value.name,
                                birthDate = state.value.birthday,
                                gender = state.value.gender.name
                            )
                        ).checkResult().onSuccess {
                            sendAction(EditProfileScreenAction.InfoSuccessChanged())
                        }.onFailure { ex ->
                            ex.responseError()?.let {
                                // Rolls back only when responseError yields a value; other
                                // failures keep the new name in state.
                                setState {
                                    copy(
                                        name = oldName
                                    )
                                }
                            }
                        }
                    }
                }
            }
            EditProfileScreenEvent.CloseChangePhoneAlert -> {
                sendAction(EditProfileScreenAction.CloseChangePhoneAlert)
            }
            is EditProfileScreenEvent.SaveUserGender -> {
                // Calls saveGender with null, so the stored gender becomes null whatever the event
                // carries, and InfoSuccessChanged is sent.
                saveGender(null)
            }
        }
    }

    /**
     * Only updates local state and emits InfoSuccessChanged. It does not call the repository.
     */
    private fun saveGender(gender: GenderEnum?) {
        setState { copy(
            gender = gender) }

        sendAction(EditProfileScreenAction.InfoSuccessChanged())
    }
}
