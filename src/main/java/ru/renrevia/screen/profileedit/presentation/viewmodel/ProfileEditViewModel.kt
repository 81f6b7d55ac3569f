/*
 * Holds the state of the profile edit form: each profile emitted by the interactor's observable
 * fills the per-field LiveData and becomes the baseline, and a mediator compares every later edit
 * with that baseline to drive isProfileChanged. Saving stores the profile locally if the text
 * fields and gender match the baseline, and otherwise sends it to the server first; either way the
 * saved profile becomes the new baseline. SingleLiveEvent fields carry one-shot UI commands such
 * as navigation, dialogs, hiding the keyboard and the confirmation message. Until a first profile
 * arrives, profileBeforeEdit is null and any field change counts as modified.
 */
package ru.renrevia.screen.profileedit.presentation.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import retrofit2.HttpException
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.model.Prof
import ru.renrevia.utils.extensions.applyObservableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.hmsgms.Crash

class ProfileEditViewModel(private val interactor: ProfInteractor) : BaseViewModel() {

    /**
     * Prof object before any edits
     */
    private var profileBeforeEdit: Prof? = null

    /**
     * Path of the chosen avatar. Null after deletion. It is a mediator source, so changing it
     * updates isProfileChanged.
     */
    private var selectedAvatarFile = MutableLiveData<String?>()

    val isProgress = MutableLiveData<Boolean>()

    val profilePhone = MutableLiveData<String>()
    val profileName = MutableLiveData<String>()
    val profileBirthday = MutableLiveData<String>()
    val profileEmail = MutableLiveData<String>()
    val profileGender = MutableLiveData<Prof.GENDER>()

    val isProfileChanged = MediatorLiveData<Boolean>()

    val back = SingleLiveEvent<Unit>()
    val profileChangedAlert = SingleLiveEvent<Unit>()
    val backrouter = SingleLiveEvent<Unit>()
    val hideKeyboard = SingleLiveEvent<Unit>()
    val showConfirmMessage = SingleLiveEvent<Unit>()

    val profileEditPicEvent = SingleLiveEvent<Unit>()
    val profilePicData = MutableLiveData<Drawable?>()
    val profilePicDataPath = MutableLiveData<String>()

    val profileEditDateEvent = SingleLiveEvent<Unit>()

    val profileEditLiveEventGender = SingleLiveEvent<Int>()

    val requestNameChange = SingleLiveEvent<Unit>()
    val requestEmailChange = SingleLiveEvent<Unit>()


    val errorProfileSave = SingleLiveEvent<String>()

    init {
        isProgress.value = false
        isProfileChanged.value = false

        // Progress turns on at subscription and off after each emitted profile. Later emissions do
        // not turn it back on.
        disposable += interactor.profileChangeObservable().applyObservableSchedulers()
            .doOnSubscribe { isProgress.postValue(true) }
            .doAfterNext { isProgress.postValue(false) }
            .subscribe(::applyProf, ::handleError)
        /**
         * Tricky part of [isProfileChanged]. We put here every editable field and avatar field and
         * if value is not the same as a state of [profileBeforeEdit], we set [isProfileChanged] to true
         */
        var name: String? = null
        var birth: String? = null
        var email: String? = null
        var gender: Prof.GENDER? = null
        var avatar: String? = null

        fun postChanges() {
            // The avatar counts as changed when a non-empty new path differs from the baseline, or
            // when it was cleared while the baseline had one. For example, baseline "a.jpg" with
            // avatar null gives true, while baseline null with avatar null adds nothing.
            isProfileChanged.value = (profileBeforeEdit == null)
                    || (name != profileBeforeEdit!!.name || birth != profileBeforeEdit!!.birthday
                    || email != profileBeforeEdit!!.email || gender != profileBeforeEdit!!.gender
                    || (avatar != profileBeforeEdit!!.avatarPath && !avatar.isNullOrEmpty()
                    || (avatar == null && !profileBeforeEdit!!.avatarPath.isNullOrEmpty())))
        }
        // Each source keeps its latest value in a local copy and then recomputes the flag. Like
        // any MediatorLiveData, sources are observed only while isProfileChanged has an active
        // observer.
        isProfileChanged.addSource(profileName) {
            name = it
            postChanges()
        }
        isProfileChanged.addSource(profileBirthday) {
            birth = it
            postChanges()
        }
        isProfileChanged.addSource(profileEmail) {
            email = it
            postChanges()
        }
        isProfileChanged.addSource(profileGender) {
            gender = it
            postChanges()
        }
        isProfileChanged.addSource(selectedAvatarFile) {
            avatar = it
            postChanges()
        }
    }

    /**
     * The baseline is set before the posts, so the mediator compares the new values against this
     * profile. The avatar is posted only when non-null, so an earlier selection stays in place
     * when the profile has none.
     */
    private fun applyProf(prof: Prof) {
        profileBeforeEdit = prof

        profilePhone.postValue(prof.phone)
        profileName.postValue(prof.name)
        profileBirthday.postValue(prof.birthday)
        profileEmail.postValue(prof.email)
        profileGender.postValue(prof.gender)
        prof.avatarPath?.let {
            profilePicDataPath.postValue(it)
            selectedAvatarFile.postValue(it)
        }
    }

    fun setProfilePic(profilePic: Drawable?, filePath: String) {
        profilePic?.let { profilePicData.postValue(it) }
        selectedAvatarFile.postValue(filePath)
    }

    fun setChoiceProfileGender(choiceProfileGender: String) {
        // first throws NoSuchElementException if no gender title equals the given text.
        val value = Prof.GENDER.values().first {
            it.title == choiceProfileGender
        }
        profileGender.postValue(value)
    }

    fun back() {
        hideKeyboard.call()
        // A null flag is treated as unchanged, so navigation goes straight back.
        if (isProfileChanged.value == true)
            profileChangedAlert.call()
        else
            back.call()
    }

    fun onNameClick() {
        requestNameChange.call()
    }

    fun profileEmailEdit() {
        requestEmailChange.call()
    }

    fun backrouter() {
        backrouter.call()
    }

    fun profilePicDialog() {
        profileEditPicEvent.call()
    }

    fun deleteProfileImage() {
        profilePicData.postValue(null)
        selectedAvatarFile.postValue(null)
    }

    fun profileEditDate() {
        profileEditDateEvent.call()
    }

    fun profileEditEventGender() {
        // Posts the baseline gender's ordinal, not the edited one. The value is null before any
        // profile has loaded.
        profileEditLiveEventGender.postValue(profileBeforeEdit?.gender?.ordinal)
    }

    fun onSaveClick() {
        hideKeyboard.call()

        updateProfile()
    }

    /**
     * closeEdit is passed through so that finishProfileEdit navigates away after saving.
     */
    fun updateProfile(closeEdit: Boolean = false) {
        val Phone = profilePhone.value
        val Email = profileEmail.value
        val Birthday = profileBirthday.value
        val Name = profileName.value

        val ProfileGender = profileGender.value ?: Prof.GENDER.NOT_SPECIFIED
        val newAvatarPath = selectedAvatarFile.value

        // The avatar is not part of this check, so a change to the avatar alone takes the
        // local-save path. When there is no baseline, null fields compare equal, e.g. a null Name
        // matches a null baseline name.
        val same =
                    Name == profileBeforeEdit?.name
                    && Birthday == profileBeforeEdit?.birthday
                    && Email == profileBeforeEdit?.email
                    && ProfileGender == profileBeforeEdit?.gender
        val value = Prof(Phone.toString(), Birthday.toString(), Email.toString(), ProfileGender, Name.toString(), newAvatarPath)
        if (same) finishProfileEdit(value, closeEdit)
        else updateProfileIntoServer(value, closeEdit)
        // Evaluated right after the save starts, so the message shows whether or not the
        // asynchronous server request later succeeds.
        if (Email != profileBeforeEdit?.email) showConfirmMessage.call()
    }

    private fun updateProfileIntoServer(prof: Prof, closeEdit: Boolean) {
        // Progress stays on until the request succeeds or fails. On success, the profile returned
        // by the server is what gets finished and stored.
        disposable += interactor.updateProfile(prof)
            .applySingleSchedulers()
            .doOnSubscribe { isProgress.postValue(true) }
            .doAfterTerminate { isProgress.postValue(false) }
            .subscribe({
                           finishProfileEdit(it, closeEdit)
                       }, {
                           proceedError(it)
                       })
    }
    private fun proceedError(error: Throwable) {
        // Only HTTP failures produce a user-facing message with the status code. Every error is
        // recorded and then passed to the base handler.
        if (error is HttpException) {
            val code = error.code()
            errorProfileSave.postValue("Ошибка сохранения данных профиля:\nСбой выполнения запроса [$code]")
        }
        Crash.recordException(error, "ProfileEditViewModel")
        handleError(error)
    }

    /**
     * The saved profile becomes the comparison baseline. The flag is reset to false here, and it
     * is recomputed on the next field change.
     */
    private fun finishProfileEdit(prof: Prof, closeEdit: Boolean) {
        interactor.saveProfile(prof)
        profileBeforeEdit = prof
        isProfileChanged.postValue(false)
        if (closeEdit) backrouter()
    }
}
