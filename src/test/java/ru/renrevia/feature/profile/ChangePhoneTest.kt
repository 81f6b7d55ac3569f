/*
 * Changes a signed-in user's phone in two steps. The password view model must refuse a wrong
 * password, then accept the code issued for the old phone. After that the server issues a code for
 * the new phone, which the verification view model submits. Each step is checked through
 * view-model state, the store's codes or the user record.
 */
package ru.renrevia.feature.profile

import ru.renrevia.androidApp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.renrevia.feature.changephone.domain.model.ChangePhonePasswordScreenEvent
import ru.renrevia.feature.changephone.domain.model.ChangePhoneVerificationScreenEvent
import ru.renrevia.feature.changephone.presentation.viewmodel.ChangePhonePasswordViewModel
import ru.renrevia.feature.changephone.presentation.viewmodel.ChangePhoneVerificationViewModel
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.stubs.server.phoneKey

class ChangePhoneTest : AppTest() {
    @Test
    fun thePhoneIsChangedByCodes_aWrongOneIsRefused() {
        val user = signIn("+7 (999) 700-00-03")
        val newPhone = "+7 (999) 700-00-33"
        val vm = inject<ChangePhonePasswordViewModel>(Route.ChangePhoneOldPassword(newPhone))
        // Waits for the screen's own load of the old phone before any password is sent.
        waitUntil { vm.state.value.oldUserPhone != null }
        vm.onEvent(ChangePhonePasswordScreenEvent.PasswordChanged("x"))
        vm.onEvent(ChangePhonePasswordScreenEvent.ConfirmPassword)
        // The wrong password x must set passwordError.
        waitUntil { vm.state.value.passwordError != null }

        vm.onEvent(ChangePhonePasswordScreenEvent.PasswordChanged(code(user.phone!!)))
        vm.onEvent(ChangePhonePasswordScreenEvent.ConfirmPassword)
        // phoneKey turns the formatted number into the key the store uses. A code stored under the
        // new phone's key shows the first step passed.
        waitUntil { server.store.codes[phoneKey(newPhone)] != null }
        val verify = inject<ChangePhoneVerificationViewModel>(Route.ChangePhoneVerificationCode(newPhone))
        assertEquals(newPhone, verify.state.value.phone)
        // Only the code is sent, with no confirm event; the change is read off the user record.
        verify.onEvent(ChangePhoneVerificationScreenEvent.CodeChanged(code(newPhone)))
        waitUntil { user.phone == phoneKey(newPhone) }
    }
}
