/*
 * Contract for reading, and setting, whether an app update was requested.
 */
package ru.renrevia.forceupdate.domain.repository

interface UpdateAppRepository {
    fun isUpdateRequested(): Boolean
    fun setRequested()
}
