/*
 * Declares suspend operations for push tokens and message status updates, each reporting success
 * or failure as a Result.
 */
package ru.renrevia.domain.feedback

interface IFcmRepository {

    suspend fun updateCurrentToken(specialNotify: Boolean = true): Result<Unit>
    suspend fun savePushToken(userPhone: String): Result<Unit>

    suspend fun deletePushToken(): Result<Unit>

    suspend fun updateStatus(messageId: String, dateTimeMillisUtc: String, status: String, messageType: String): Result<Unit>
}
