package ru.renrevia.feature.authpassword

import org.junit.Assert.assertNull
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.authpassword.domain.model.AuthPasswordScreenEvent
import ru.renrevia.feature.authpassword.presentation.viewmodel.AuthPasswordViewModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.stubs.server.User
import ru.renrevia.stubs.server.phoneKey

class PasswordSignInTest : AppTest() {
    @Test
    fun aUserSignsInByTheirPasswordWithoutAnSms() {
        val phone = "+7 (999) 555-00-22"
        server.store.apply { User("u-pw", "", "User", phoneKey(phone), catalog.defaultCityId).also { it.password = "Secret-42"; it.token = mintToken(it); users[it.token] = it } }
        val vm = inject<AuthPasswordViewModel>(Route.AuthPassword(phone))
        vm.obtainEvent(AuthPasswordScreenEvent.PasswordChanged("Secret-42"))
        waitUntil { vm.state.value.isButtonEnabled }
        vm.obtainEvent(AuthPasswordScreenEvent.LoginClick)
        waitUntil { GlobalDataContext.isLoggedIn() }
        assertNull(server.store.codes[phoneKey(phone)])
    }
}
