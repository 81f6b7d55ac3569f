/*
 * Logs a user out through the logout confirmation, then signs in a second user and deletes that
 * account. It checks the global login flag, the profile's loading state and the server's
 * registration record.
 */
package ru.renrevia.feature.profile

import ru.renrevia.androidApp.AppTest
import org.junit.Test
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.deleteuser.domain.model.DeleteUserScreenEvent
import ru.renrevia.feature.deleteuser.presentation.viewmodel.DeleteUserViewModel
import ru.renrevia.feature.profile.domain.model.ConfirmLogoutScreenEvent
import ru.renrevia.feature.profile.presentation.viewmodel.ConfirmLogoutViewModel
import ru.renrevia.feature.profile.presentation.viewmodel.ProfileViewModel
import ru.renrevia.stubs.server.phoneKey
import ru.renrevia.stubs.server.registered

class LogoutTest : AppTest() {
    @Test
    fun logOut_deleteTheAccount() {
        // The profile view model is injected before sign-in, so it already exists when the logout
        // happens.
        val profile = inject<ProfileViewModel>()
        signIn("+7 (999) 700-00-06")
        // The event goes to handleScreenEvent on ConfirmLogoutViewModel itself; no instance is
        // injected.
        ConfirmLogoutViewModel.handleScreenEvent(ConfirmLogoutScreenEvent.Confirm)
        waitUntil { !GlobalDataContext.isLoggedIn() && !profile.state.value.isLoading }

        val phone = "+7 (999) 700-00-07"
        signIn(phone)
        inject<DeleteUserViewModel>().onEvent(DeleteUserScreenEvent.DeleteUser)
        // registered returning null for the phone's key means the account is gone; the !! fails if
        // the phone yields no key.
        waitUntil { server.store.registered(phoneKey(phone)!!) == null }
    }
}
