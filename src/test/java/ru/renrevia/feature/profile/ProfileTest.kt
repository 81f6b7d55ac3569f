package ru.renrevia.feature.profile

import ru.renrevia.androidApp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.renrevia.feature.profile.domain.model.ProfileScreenEvent
import ru.renrevia.feature.profile.presentation.viewmodel.ProfileViewModel

class ProfileTest : AppTest() {
    @Test
    fun theProfileTabShowsTheSignedInUser() {
        signIn("+7 (999) 700-00-01").apply { fio = "Анна"; vitBalance = 120 }
        val vm = inject<ProfileViewModel>()
        vm.handleEvent(ProfileScreenEvent.UpdateProfile)
        waitUntil { vm.state.value.isLogin && !vm.state.value.isLoading }
        with(vm.state.value) {
            assertEquals("Анна", userName)
            assertEquals("+7 (999) 700-00-01", userPhone)
            assertEquals(120, vitsAmount)
        }
    }
}
