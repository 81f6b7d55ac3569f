/*
 * Wraps the update repository so the main screen can read and set the update-requested flag.
 */
package ru.renrevia.screen.main.domain.interactor

import ru.renrevia.forceupdate.domain.repository.UpdateAppRepository

class UpdateAppInteractor(
    private val updateAppRepository: UpdateAppRepository
) {

    fun isUpdateRequested() = updateAppRepository.isUpdateRequested()

    fun setRequested() = updateAppRepository.setRequested()

}
