/*
 * Drives the profile edit screen. The UI sends EditProfileEvent values to obtainEvent, which
 * routes each one to a handler. The open handlers build dialog models from the current screen
 * state, with callbacks that lead back into obtainEvent or to the save methods, and send them out
 * through obtainViewEvent. The save methods call the profile repository and, only on success, copy
 * the saved fields into screenState and send a success message. The current state is read both for
 * display and as the source of the unchanged fields in each update request. LoadUserInfo must be
 * sent to fill the state and to clear the loading flag set in onInit.
 */
package ru.renrevia.presentation.viewmodels.profile

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import org.kodein.di.instance

import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.converter.toDomain
import ru.renrevia.data.core.model.profile.body.UserEmailBody
import ru.renrevia.feature.core.data.model.UserInfoBody
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.Gender
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.profile.ChangePhoneAlertModel
import ru.renrevia.domain.profile.ConfirmDeleteEmailModel
import ru.renrevia.domain.profile.DeleteUserModel
import ru.renrevia.domain.profile.EditEmailModel
import ru.renrevia.domain.profile.EditNameModel
import ru.renrevia.domain.profile.EditProfileEvent
import ru.renrevia.domain.profile.EditProfileScreenState
import ru.renrevia.domain.profile.EditProfileViewEvent
import ru.renrevia.domain.profile.SelectBirthdayModel
import ru.renrevia.domain.profile.SelectGenderModel
import ru.renrevia.ktor.processError
import ru.renrevia.utils.emailPattern
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.formatDateFromMilliseconds
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.services.LordeniaServices

abstract class ProfileEditViewModelKmm : BaseViewModel() {

    private val profileRepository : IProfileRepository = Inject.di.instance()
    private val stringResource : MRString = Inject.di.instance()

    /**
     * Starts with a default EditProfileScreenState, so fields stay empty until loadProfileInfo
     * succeeds.
     */
    private val initScreenState = EditProfileScreenState()
    private val _screenState : MutableStateFlow<EditProfileScreenState> = MutableStateFlow(initScreenState)
    val screenState : StateFlow<EditProfileScreenState> = _screenState.asStateFlow()//Делаем геттер

    private val currentScreenState : EditProfileScreenState
        get() = _screenState.value

    /**
     * With no replay or buffer, an event emitted while nothing collects obtainViewEvent is
     * dropped, not queued.
     */
    private val _obtainViewEvent : MutableSharedFlow<EditProfileViewEvent> = MutableSharedFlow()
    val obtainViewEvent = _obtainViewEvent.asSharedFlow()//приватный ящик для событий, снаружи только получение

    /**
     * These three flows are handed read-only to the name and email dialogs, which observe them
     * while this class changes them from input events.
     */
    private val saveNameButtonEnabled : MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val saveEmailButtonEnabled : MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val emailWasChanged : MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Holds 0 until the balance request started in onInit finishes, and also when the service
     * returns null; the delete dialog reads whatever value is here when it opens.
     */
    private var vitbalance : Int = 0

    override fun onInit() {
        super.onInit()
        // Stays true until loadProfileInfo runs, which happens only after a LoadUserInfo event.
        loadingState.update { true }
        launchDefault {
            vitbalance = LordeniaServices.userService.getVitBalance(false) ?: 0
        }
    }

    fun obtainEvent(event : EditProfileEvent){
        when(event){
            is EditProfileEvent.DeleteUser -> {showDeleteDialog()}
            is EditProfileEvent.EditBirthday -> {openEditBirthday()}
            is EditProfileEvent.EditEmail -> {openEditEmail()}
            is EditProfileEvent.EditGender -> {openEditGender()}
            is EditProfileEvent.EditName -> {openEditName()}
            is EditProfileEvent.EditPassword -> {openEditPassword()}
            is EditProfileEvent.EditPhone -> {openEditPhone()}
            is EditProfileEvent.InputEmail -> {checkEmail(event.text)}
            is EditProfileEvent.InputName -> {checkSaveButtonEnabled(event.text)}
            is EditProfileEvent.LoadUserInfo -> {loadProfileInfo()}
            is EditProfileEvent.SaveEmail -> {trySaveEmail(event.text)}
            is EditProfileEvent.SaveGender -> {saveGender(event.gender)}
            is EditProfileEvent.SaveName -> {saveName(event.text)}
            is EditProfileEvent.RepeatConfirmEmail -> {repeatConfirmEmail()}
        }
    }

    private fun openEditEmail(){
        launchViewModelScope {
            // The model holds a snapshot of the email and verified flag at the moment of opening.
            // Its input, save and repeat callbacks all go back through obtainEvent.
            val editEmailModel = EditEmailModel(
                email = currentScreenState.email,
                saveButtonEnableFlow = saveEmailButtonEnabled.asStateFlow(),
                emailWasChangedFlow = emailWasChanged.asStateFlow(),
                emailVerified = currentScreenState.emailVerified,
                dismissCallBack = :: onDismissEmailDialogClick ,
                repeatConfirmEmailClick = {obtainEvent(EditProfileEvent.RepeatConfirmEmail)},
                onInputEmail = {text ->
                    obtainEvent(EditProfileEvent.InputEmail(text))
                },
                onSaveEmailClick = {
                    obtainEvent(EditProfileEvent.SaveEmail(it))
                }
            )
            sendViewEvent(EditProfileViewEvent.OpenEditEmail(editEmailModel))

        }
    }
    private fun openEditPassword(){
        // A null phone number is passed as an empty string.
        CommonNavigator.navigate(Route.ChangePassword(currentScreenState.phoneNumber.orEmpty()))
    }

    private fun openEditName(){
        launchViewModelScope {
            val model = EditNameModel(
                name = currentScreenState.name ,
                saveButtonEnableFlow = saveNameButtonEnabled.asStateFlow() ,
                onInputName = { text ->
                    obtainEvent(EditProfileEvent.InputName(text))
                },
                onSaveNameClick = {
                    obtainEvent(EditProfileEvent.SaveName(it))
                } ,
                dismissCallBack = :: onDismissNameDialogClick
            )
            sendViewEvent(EditProfileViewEvent.OpenEditName(model))
        }
    }

    private fun openEditGender(){
        launchViewModelScope {
            val selectGenderModel = SelectGenderModel(
                genderType = currentScreenState.genderType,
                onSaveClick = ::saveGender
            )
            sendViewEvent(EditProfileViewEvent.OpenSelectGender(selectGenderModel))
        }
    }
    private fun openEditBirthday(){
        // No coroutine is launched here, because sendViewEvent starts its own.
        val birthdayModel = SelectBirthdayModel(
            currentDate = currentScreenState.birthday,
            onSaveClick = ::saveBirthday
        )
        sendViewEvent(EditProfileViewEvent.OpenSelectBirthDay(birthdayModel))
    }

    private fun openEditPhone(){
        launchViewModelScope {
            // Comparing with true treats a null flag the same as false, so the alert is shown.
            if (currentScreenState.isPossibleChangingPhone==true)
            {
                CommonNavigator.navigate(Route.ChangePhoneNumber)
            }
            else
            {
                // A missing date becomes an empty string in the alert.
                val changePhoneAlert = ChangePhoneAlertModel(date = currentScreenState.dateWhenCanChangePhone.orEmpty())
                sendViewEvent(EditProfileViewEvent.OpenChangePhoneAlert(changePhoneAlert))
            }
        }
    }
    //Обновление данных
    private fun loadProfileInfo(){
        launchDefault {
            val userInfo = profileRepository.loadUserInfo(false)
            // The loading flag is cleared before the response is mapped.
            loadingState.value = false
            val domain = userInfo.toDomain(stringResource)
            // Copying onto the existing state keeps any fields that the response does not set.
            val newState = _screenState.value.copy(
                name = domain.name,
                phoneNumber = domain.phone,
                email = domain.email,
                emailVerified = domain.emailVerified,
                    gender = domain.gender.getTitle(),
                genderType = domain.gender,
                birthday = domain.birthday,
                dateWhenCanChangePhone = domain.dateWhenCanChangePhone,
                isPossibleChangingPhone = domain.isPossibleChangingPhone
            )
            updateScreenState(newState)
        }
    }
    //Удаление существующего email из профиля пользователя
    private fun deleteUserEmail(){
        launchDefault {
            // The email is cleared and marked unverified only after the repository reports
            // success.
            profileRepository.deleteUserEmail().onSuccess {
                updateScreenState(currentScreenState.copy(email = null, emailVerified = false))
                sendViewEvent(EditProfileViewEvent.ShowSuccessAction(stringResource.emailWasDeleted))
            }
        }
    }

    private fun updateEmail(email: String){
        launchDefault {
            // The address is trimmed once for the request and again for the state, so both hold
            // the same text. emailVerified is set to false because the new address is not yet
            // confirmed.
            val body = UserEmailBody(email = email.trimRepeatWhitesSpace())
            profileRepository.updateUserEmail(body.email.orEmpty()).onSuccess {
                updateScreenState(currentScreenState.copy(email = email.trimRepeatWhitesSpace(), emailVerified = false))
                sendViewEvent(EditProfileViewEvent.ShowSuccessAction(stringResource.changingWasSaved))
            }
        }
    }

    private fun trySaveEmail(email : String){


        if (email.isEmpty() && currentScreenState.email.isNullOrEmpty().not()) {
            launchViewModelScope {
                val confirmDeleteEmailModel = ConfirmDeleteEmailModel(onDeleteClick = ::deleteUserEmail)
                sendViewEvent(EditProfileViewEvent.OpenConfirmDeleteEmail(confirmDeleteEmailModel))
            }
        }
        else{
            updateEmail(email)
        }
    }

    private fun repeatConfirmEmail(){
        launchDefault {
            // Sends the stored email again to the same update endpoint. A null email is sent as an
            // empty string.
            val body = UserEmailBody(email = currentScreenState.email?.trimRepeatWhitesSpace())
            profileRepository.updateUserEmail(body.email.orEmpty()).onSuccess {
                sendViewEvent(EditProfileViewEvent.ShowSuccessAction(stringResource.sendConfirmEmail))
            }
        }
    }
    private fun updateScreenState(state : EditProfileScreenState){
        // Replaces the whole state. Callers build the new state from currentScreenState, which
        // they read earlier.
        _screenState.update { state }
    }

    private fun sendViewEvent(viewEvent : EditProfileViewEvent){
        launchViewModelScope {
            _obtainViewEvent.emit(viewEvent)
        }
    }

    private fun saveBirthday(timeInMillis : Long){
        launchDefault {
            // The date is stored in the state in this dd.MM.yyyy form. Later name and gender saves
            // send it back as birthDate unchanged.
            val birthDay = formatDateFromMilliseconds(timeInMillis, "dd.MM.yyyy")
            // Each update request carries name, birthday and gender together. The fields not being
            // edited are taken from the current state, and the gender is null when no genderType
            // is set.
            val body = UserInfoBody(fio = currentScreenState.name, birthDate = birthDay, gender = currentScreenState.genderType?.getCode()?.name)
            profileRepository.updateUserInfo(body).onSuccess {
                updateScreenState(currentScreenState.copy(birthday = birthDay))
                sendViewEvent(EditProfileViewEvent.ShowSuccessAction(stringResource.changingWasSaved))
            }
        }
    }

    private fun saveGender(gender : Gender){
        launchDefault {
            // The title and the gender type are both updated, so the label and the selection stay
            // in step.
            val body = UserInfoBody(fio = currentScreenState.name, birthDate = currentScreenState.birthday, gender = gender.getCode().name)
            profileRepository.updateUserInfo(body)
                .onSuccess {
                    updateScreenState(currentScreenState.copy(gender = gender.getTitle(), genderType = gender))
                    sendViewEvent(EditProfileViewEvent.ShowSuccessAction(stringResource.changingWasSaved))
                }
        }

    }

    private fun saveName(name : String){
        launchDefault {
            // The name is trimmed of repeated whitespace both in the request and in the saved
            // state.
            val body = UserInfoBody(fio = name.trimRepeatWhitesSpace(), birthDate = currentScreenState.birthday, gender = currentScreenState.genderType?.getCode()?.name)
            profileRepository.updateUserInfo(body).onSuccess {
                updateScreenState(currentScreenState.copy(name = name.trimRepeatWhitesSpace()))
                sendViewEvent(EditProfileViewEvent.ShowSuccessAction(stringResource.changingWasSaved))
            }
        }
    }

    private fun checkSaveButtonEnabled(text : String){
        // The raw input is compared with the stored name. For example, if the stored name is
        // "Ann", typing "Ann" disables the button, while "Anna" or "Ann " enables it.
        saveNameButtonEnabled.update { text != currentScreenState.name }
    }

    private fun onDismissNameDialogClick(){
        saveNameButtonEnabled.update { false }
    }

    private fun checkEmail(text : String){
        // The button is enabled for a valid address that differs from the stored one, or for empty
        // text. Empty text lets the user clear the field, and trySaveEmail then asks for
        // confirmation before deleting.
        val isEmailValid = text.matches(emailPattern)
        //есть валидация? почта изменилась?
        emailWasChanged.update { text != currentScreenState.email }
        saveEmailButtonEnabled.update { (isEmailValid && text != currentScreenState.email) || text.isEmpty() }
    }

    private fun onDismissEmailDialogClick(){
        // Both flags are reset so that the next email dialog opens with saving disabled.
        emailWasChanged.update { false }
        saveEmailButtonEnabled.update { false }
    }

    private fun deleteUser(){
        // The loading flag is set before the coroutine starts and cleared once the result arrives,
        // whether it succeeded or failed.
        loadingState.update { true }
        launchDefault {
            val result = profileRepository.deleteUser()
            loadingState.update { false }
            result.onSuccess {
                // After a successful deletion, a global event asks for the bottom menu to refresh,
                // then the screen navigates back.
                EventBus.sendEvent(GlobalEvent.UpdateBottomMenu)
                CommonNavigator.navigateBack()
            }.onFailure { exception ->
                exception.processError()?.let {
                    // tryEmit does not suspend. If processError returns null, no error is shown.
                    onShowStringError.tryEmit(it.alertError?.message ?: "")
                }
            }
        }

    }

    private fun showDeleteDialog(){

        // The balance text is always built, but the dialog is told to show it only when the
        // balance is above zero.
        val model = DeleteUserModel(
            vitBalans = stringResource.vitamins(vitbalance),
            needToShowVitText = vitbalance > 0,
            onDeleteUserClick = { deleteUser() },
            onFundClick = ::openFund
        )
        sendViewEvent(EditProfileViewEvent.OpenDeleteUser(model))
    }

    private fun openFund(){
        CommonNavigator.navigate(Route.Fund)
    }

}
