/*
 * Contract for auth network calls: requesting a password for a phone, then signing in with it.
 */
package ru.renrevia.auth.domain

import io.reactivex.Single
import ru.renrevia.auth.data.model.AuthAuthCodeResponse
import ru.renrevia.auth.data.model.AuthAuthResponse

interface AuthRepository {

    fun sendPassword(phone: String): Single<AuthAuthCodeResponse>

    fun signIn(phone: String, password: String): Single<AuthAuthResponse>

}
