/*
 * Suspending phone-change operations, each reporting success or failure through a Result of Unit.
 */
package ru.renrevia.domain.profile

interface IChangePhoneRepository {
    suspend fun changePhone(phone: String, newPhone: String): Result<Unit>
    suspend fun sendPhoneCode(phone: String): Result<Unit>
    suspend fun confirmChangePhone(phone: String, code: String): Result<Unit>
}
