/*
 * Keeps the update-requested flag in memory only. It starts false and is never reset here.
 */
package ru.renrevia.forceupdate.data.repository

import ru.renrevia.forceupdate.domain.repository.UpdateAppRepository

class UpdateAppRepositoryImpl : UpdateAppRepository {

    private var updateAppRequested = false

    override fun isUpdateRequested() = updateAppRequested

    override fun setRequested() {
        updateAppRequested = true
    }
}
