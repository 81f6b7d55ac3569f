/*
 * Points the stored profile's avatar at a new image path by saving a modified copy; nothing
 * happens when getProfileDb returns null.
 */
package ru.renrevia.screen.profileimage.domain

import ru.renrevia.screen.profile.domain.ProfRepository

class ProfileImageCropInteractor(private val repository: ProfRepository) {

    fun updateProfile(imagePath: String) {
        repository.getProfileDb()
            ?.let {
                val prof = it.copy(avatarPath = imagePath)
                repository.saveProfile(prof)
            }
    }

}
