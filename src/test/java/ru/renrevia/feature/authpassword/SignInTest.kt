/*
 * Signs in with a one-time SMS code. The view model asks the stub server to send a code, and the
 * test reads that code from the server's code store. It then shows that a wrong code leaves the
 * user signed out and the right code signs them in.
 */
package ru.renrevia.feature.authpassword

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.authpassword.domain.model.AuthPasswordScreenEvent
import ru.renrevia.feature.authpassword.presentation.viewmodel.AuthPasswordViewModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.stubs.server.phoneKey

class SignInTest : AppTest() {
    private val phone = "+7 (999) 123-45-67"

    @Test
    fun theSmsCodeSignsIn_aWrongOneIsRefused() {
        val vm = inject<AuthPasswordViewModel>(Route.AuthPassword(phone))
        vm.obtainEvent(AuthPasswordScreenEvent.SendPasswordBySms)
        // A running resend timer shows the send request has finished, so the code is in the store.
        waitUntil { vm.state.value.timerSeconds != null }
        // The store is keyed by the normalized phone key, not by the formatted phone string.
        val code = server.store.codes.getValue(phoneKey(phone)!!)

        // Picks a wrong code that is sure to differ: 0000, or 1111 if the server happened to send
        // 0000.
        vm.obtainEvent(AuthPasswordScreenEvent.PasswordChanged("0000".takeIf { it != code } ?: "1111"))
        vm.obtainEvent(AuthPasswordScreenEvent.LoginClick)
        // The error appearing marks the end of the wrong attempt, so the signed-out check isn't
        // premature.
        waitUntil { vm.state.value.passwordError != null }
        assertFalse(GlobalDataContext.isLoggedIn())

        // The same view model is reused, so the second attempt replaces the wrong code with the
        // real one.
        vm.obtainEvent(AuthPasswordScreenEvent.PasswordChanged(code))
        vm.obtainEvent(AuthPasswordScreenEvent.LoginClick)
        waitUntil { GlobalDataContext.isLoggedIn() }
        assertTrue(GlobalDataContext.isLoggedIn())
    }
}
