/*
 * Contract for refreshing user preferences from a hash string and for cancelling that work.
 */
package ru.renrevia.ktor

interface IUserPreferencesManager {
    fun updateUserPreference(hash: String?)
    fun onDestroy()
}
