/*
 * Backs the profile image crop step. Back and save clicks each fire a one-shot event. A finished
 * crop hands the image file's absolute path to the interactor and then fires the back event.
 */
package ru.renrevia.screen.profileimage.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import java.io.File

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.profileimage.domain.ProfileImageCropInteractor

class ProfileImageCropViewModel(
    private val profileImageCropInteractor: ProfileImageCropInteractor
) : BaseViewModel() {
    val back = SingleLiveEvent<Unit>()
    val save = SingleLiveEvent<Unit>()

    val isProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    fun backClick() = back.call()

    fun onSaveClick() = save.call()


    fun onCropComplete(imageFile: File) {
        val imagePath = imageFile.absolutePath
        // The update call comes before back fires, so the back event is raised only after
        // updateProfile returns.
        profileImageCropInteractor.updateProfile(imagePath)
        back.call()
    }
}
