/*
 * Covers the password path of the sign-in screen. A user seeded into the stub server with a
 * password signs in through the view model, and no SMS code is issued for that phone. The password
 * visibility toggle then flips its label when clicked.
 */
package ru.renrevia.feature.authpassword

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.feature.authpassword.presentation.view.AuthPasswordScreenView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.authpassword.domain.model.AuthPasswordScreenEvent
import ru.renrevia.feature.authpassword.presentation.viewmodel.AuthPasswordViewModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.stubs.server.User
import ru.renrevia.stubs.server.phoneKey

class PasswordSignInTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aUserSignsInByTheirPasswordWithoutAnSms() {
        val phone = "+7 (999) 555-00-22"
        // Seeds the user on the stub server with a phone key, a password and a minted token; the
        // token is the key of the users map.
        server.store.apply { User("u-pw", "", "User", phoneKey(phone), catalog.defaultCityId).also { it.password = "Secret-42"; it.token = mintToken(it); users[it.token] = it } }
        val vm = inject<AuthPasswordViewModel>(Route.AuthPassword(phone))
        vm.obtainEvent(AuthPasswordScreenEvent.PasswordChanged("Secret-42"))
        // Waits until the typed password has reached the state and enabled the button, so
        // LoginClick doesn't race the update.
        waitUntil { vm.state.value.isButtonEnabled }
        vm.obtainEvent(AuthPasswordScreenEvent.LoginClick)
        // Sign-in completes asynchronously, so the global logged-in flag is polled.
        waitUntil { GlobalDataContext.isLoggedIn() }
        // No code is stored under this phone's key, which shows the password path sent no SMS.
        assertNull(server.store.codes[phoneKey(phone)])
    }

    @Test
    fun theKeyboardToggleSwitchesTheKeyboardForLetters() {
        val vm = inject<AuthPasswordViewModel>(Route.AuthPassword("+7 (999) 555-00-23"))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The screen is composed alone from the view model's state, with an empty event
            // handler.
            RenreviaTheme { AuthPasswordScreenView(vm.state) {} }
        }
        // The toggle reads Hide password at first; one click must turn it into Show password.
        compose.onNodeWithText("Hide password").performClick()
        compose.onNodeWithText("Show password").assertExists()
    }
}
