package ru.renrevia.feature.profile

import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.auth.domain.repository.IAuthorizationRepository
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.profile.domain.usecase.SendPasswordParams
import ru.renrevia.feature.profile.domain.usecase.SendPasswordUseCase
import ru.renrevia.stubs.server.User
import ru.renrevia.stubs.server.phoneKey
import ru.renrevia.stubs.server.registered

/**
 * A test of a signed-in user's screens. GlobalDataContext holds the first App's data store for
 * the JVM, so each such class has one test (Surefire runs each class in a JVM of its own).
 */
abstract class SignedInTest : AppTest() {
    /** The code the server last sent to [phone]. */
    fun code(phone: String) = server.store.codes.getValue(phoneKey(phone)!!)

    /** Signs in by the code the server sends to [phone]; the server's record of that user. */
    fun signIn(phone: String): User {
        await { inject<IAuthorizationRepository>().sendSms(phone).getOrThrow() }
        await { inject<SendPasswordUseCase>()(SendPasswordParams(phone, code(phone), null, null, false)).getOrThrow() }
        waitUntil { GlobalDataContext.isLoggedIn() }
        return server.store.registered(phoneKey(phone)!!)!!
    }
}
