/*
 * Edits a signed-in user's profile through several view models and checks the server's user record
 * after each step. The steps are the name, the email (a bad one refused, then deleted), the
 * birthday, the gender, and the combined gender and birthday prompt. It also checks that a
 * reopened edit-profile view model is not told of a change made earlier. The second test renders
 * the birthday picker card alone in a Robolectric activity, scrolls the day wheel away and back,
 * and captures the save event in place of a view model.
 */
package ru.renrevia.feature.profile

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.changebirthday.presentation.screen.BirthdayPickerCard
import ru.renrevia.androidApp.ui.RenreviaTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import ru.renrevia.feature.genderbirthdaybeggar.domain.model.GenderBirthdayBeggarScreenEvent
import ru.renrevia.feature.genderbirthdaybeggar.presentation.viewmodel.GenderBirthdayBeggarViewModel
import ru.renrevia.feature.changebirthday.domain.model.SelectBirthdayScreenEvent
import ru.renrevia.feature.changebirthday.presentation.viewmodel.SelectBirthdayViewModel
import ru.renrevia.feature.core.data.model.GenderEnum
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.deleteemail.domain.model.DeleteUserEmailScreenEvent
import ru.renrevia.feature.deleteemail.presentation.viewmodel.DeleteUserEmailViewModel
import ru.renrevia.feature.editprofile.domain.model.EditProfileScreenAction
import ru.renrevia.feature.editprofile.domain.model.EditProfileScreenEvent
import ru.renrevia.feature.editprofile.presentation.viewmodel.EditProfileViewModel
import ru.renrevia.feature.selectgender.domain.model.SelectGenderScreenEvent
import ru.renrevia.feature.selectgender.presentation.viewmodel.SelectGenderViewModel

class EditProfileTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theProfileIsEdited_aBadEmailIsRefused() {
        val user = signIn("+7 (999) 700-00-02")
        val vm = inject<EditProfileViewModel>()
        // The user's data must be loaded and the load finished before any edit, so state starts
        // from the record.
        vm.onEvent(EditProfileScreenEvent.LoadUserInfo)
        waitUntil { !vm.state.value.isLoading }
        // The name has two spaces, and the record ends up with one, so the name is normalized
        // before saving.
        vm.onEvent(EditProfileScreenEvent.UserNameChanged("Анна  Петрова"))
        waitUntil { user.fio == "Анна Петрова" }
        vm.onEvent(EditProfileScreenEvent.UserEmailChanged("anna@mail.example"))
        waitUntil { user.email == "anna@mail.example" }
        // anna@ is refused: an error appears in state and the stored email stays the earlier one.
        vm.onEvent(EditProfileScreenEvent.UserEmailChanged("anna@"))
        waitUntil { vm.state.value.emailError != null }
        assertEquals("anna@mail.example", user.email)

        inject<DeleteUserEmailViewModel>().onEvent(DeleteUserEmailScreenEvent.DeleteEmail)
        // The deletion is made through a different view model, and the edit screen's email still
        // empties, so its state follows changes made elsewhere.
        waitUntil { vm.state.value.email.isEmpty() }
        assertNull(user.email)

        // Arguments are day, month, year. The same date shows as dd.MM.yyyy on screen and reaches
        // the record as an ISO date-time at midnight UTC.
        inject<SelectBirthdayViewModel>(Route.SelectUserBirthday(null, GenderEnum.NotSpecified, "Анна Петрова"))
            .onEvent(SelectBirthdayScreenEvent.SaveBirthday(7, 5, 1990))
        waitUntil { vm.state.value.birthday == "07.05.1990" }
        // The gender screen is given the birth date in yyyy-MM-dd form; saving Female must keep
        // the birthday set just before.
        inject<SelectGenderViewModel>(Route.SelectUserGender(GenderEnum.NotSpecified, "Анна Петрова", "1990-05-07"))
            .onEvent(SelectGenderScreenEvent.SaveUserGender(GenderEnum.Female))
        waitUntil { user.gender == "Female" }
        assertEquals("1990-05-07T00:00:00Z", user.birthDate)
        // Opened again after the screen heard of it, the screen is told of no change: the bus
        // hands a new listener no past event.
        waitUntil { vm.state.value.gender == GenderEnum.Female }
        val reopened = inject<EditProfileViewModel>()
        // Actions are captured before LoadUserInfo, so anything emitted by the load would be
        // caught.
        val told = reopened.actions()
        reopened.onEvent(EditProfileScreenEvent.LoadUserInfo)
        waitUntil { !reopened.state.value.isLoading }
        assertTrue(told.none { it is EditProfileScreenAction.InfoSuccessChanged })

        // The gender/birthday prompt saves both at once.
        inject<GenderBirthdayBeggarViewModel>().apply {
            // The gender is set first and saved together with the date by SaveUserInfo. Its
            // argument order is year, month, day, unlike SaveBirthday.
            onEvent(GenderBirthdayBeggarScreenEvent.SetGender(GenderEnum.Male))
            onEvent(GenderBirthdayBeggarScreenEvent.SaveUserInfo(1991, 6, 8))
        }
        waitUntil { user.gender == "Male" }
        assertEquals("1991-06-08T00:00:00Z", user.birthDate)
    }

    @Test
    fun theBirthdayWheelScrolledAwayAndBackKeepsTheStartingDay() {
        // No sign-in (one a class, see AppTest.signIn): the save the card asks of its view model is read off instead.
        val picker = inject<SelectBirthdayViewModel>(Route.SelectUserBirthday("1990.05.07", GenderEnum.NotSpecified, "Анна Петрова"))
        // Events the card emits are collected here instead of reaching a view model.
        val saved = mutableListOf<SelectBirthdayScreenEvent>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RenreviaTheme { BirthdayPickerCard(picker.state) { saved += it } } }
        // The day wheel comes first; its first visible row is the day's index (7 May is 6).
        val days = compose.onAllNodes(hasScrollToIndexAction())[0]
        // Scrolling to 7 and back to 6 puts 7 May in the top row again. The save must then report
        // day 7, not a day from the scrolled-away position.
        days.performScrollToIndex(7)
        compose.waitForIdle()
        days.performScrollToIndex(6)
        compose.waitForIdle()
        // The button is found by the app's own save string, read from the activity's resources.
        compose.onNodeWithText(activity.getString(R.string.save)).performClick()
        // single() requires that the card sent exactly one event, the save.
        val save = saved.single() as SelectBirthdayScreenEvent.SaveBirthday
        assertEquals(listOf(7, 5, 1990), listOf(save.day, save.month, save.year))
    }
}
