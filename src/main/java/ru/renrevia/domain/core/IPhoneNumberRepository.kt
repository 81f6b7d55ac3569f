/*
 * Saves, reads and deletes the user's phone number; implementations decide where it is kept.
 */
package ru.renrevia.domain.core

interface IPhoneNumberRepository {
    fun saveUserPhoneNumber(phone: String)
    fun getUserPhoneNumber(): String
    fun deleteUserPhoneNumber()
}
