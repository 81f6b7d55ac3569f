/*
 * Contract for phone sign-in: request an SMS code for a phone, then sign in with that phone and
 * the received code.
 */
package ru.renrevia.domain.auth

interface IAuthorizationRepository {
    /**
     * Both calls suspend and return an untyped nullable result.
     */
    suspend fun sendSmsCode(
        phone: String
    ): Any?

    suspend fun signIn(
        phone: String,
        code: String,
        isNewUser: Boolean,
        successes: String,
        count: Int,
        failures: String
    ): Any?
}
