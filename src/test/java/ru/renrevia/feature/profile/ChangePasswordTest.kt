/*
 * Signs in a user, asks for a password by SMS, and uses the code sent as the old password to set a
 * new one. A repeat that differs from the new password must keep the change button off. Success is
 * read from the user record returned by signIn.
 */
package ru.renrevia.feature.profile

import ru.renrevia.androidApp.AppTest
import org.junit.Assert.assertFalse
import org.junit.Test
import ru.renrevia.feature.changepassword.domain.model.ChangePasswordScreenEvent
import ru.renrevia.feature.changepassword.presentation.viewmodel.ChangePasswordViewModel
import ru.renrevia.feature.core.domain.navigation.Route

class ChangePasswordTest : AppTest() {
    @Test
    fun thePasswordIsChangedByTheSmsCode_aMismatchIsNotSent() {
        val phone = "+7 (999) 700-00-04"
        val user = signIn(phone)
        val vm = inject<ChangePasswordViewModel>(Route.ChangePassword(phone))
        vm.onEvent(ChangePasswordScreenEvent.SendPasswordBySms)
        // A non-null timer shows that the SMS request went through, so code(phone) below can read
        // the code issued for this phone.
        waitUntil { vm.state.value.timerSeconds != null }
        vm.onEvent(ChangePasswordScreenEvent.OldPasswordChanged(code(phone)))
        vm.onEvent(ChangePasswordScreenEvent.NewPasswordChanged("Secret-42"))
        vm.onEvent(ChangePasswordScreenEvent.RepeatPasswordChanged("Secret-4"))
        // Waits for the repeat to reach state, so the disabled check reads the mismatched pair
        // Secret-42 and Secret-4.
        waitUntil { vm.state.value.repeatPassword == "Secret-4" }
        assertFalse(vm.state.value.isChangeButtonEnabled)
        vm.onEvent(ChangePasswordScreenEvent.RepeatPasswordChanged("Secret-42"))
        waitUntil { vm.state.value.isChangeButtonEnabled }
        vm.onEvent(ChangePasswordScreenEvent.EditPassword)
        waitUntil { user.password == "Secret-42" }
    }
}
