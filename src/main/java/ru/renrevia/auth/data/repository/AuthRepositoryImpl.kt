/*
 * Adapts the auth API client to AuthRepository: each method normalizes the phone and returns the
 * client's Single unchanged, so the request runs on subscription.
 */
package ru.renrevia.auth.data.repository

import io.reactivex.Single
import ru.renrevia.auth.data.model.AuthAuthCodeResponse
import ru.renrevia.auth.data.model.AuthAuthResponse
import ru.renrevia.auth.data.model.body.AuthAuthBody
import ru.renrevia.auth.data.model.body.AuthCodeBody
import ru.renrevia.auth.domain.AuthRepository
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient

class AuthRepositoryImpl(private val api: RenreviaRuApiClient) : AuthRepository {
    override fun sendPassword(phone: String): Single<AuthAuthCodeResponse> {
        // Keeps digits only and prefixes a plus, so "8 (912) 345" becomes "+8912345"; an empty
        // phone becomes just "+".
        return api.authClient.authAuthCode(AuthCodeBody("+"+phone.filter { it.isDigit() }))
    }

    override fun signIn(phone: String, password: String): Single<AuthAuthResponse> {
        return api.authClient.authAuth(AuthAuthBody("BySms", password , "+"+phone.filter { it.isDigit() }, 0))
    }

}
