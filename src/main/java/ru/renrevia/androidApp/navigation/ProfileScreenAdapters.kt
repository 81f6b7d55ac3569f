/*
 * Maps each sign-in, onboarding, profile and settings route to its screen, one single-expression
 * composable per route. The change-phone flow has five routes here with their own screens (number,
 * old password, error, verification code, success), and only the number screen is drawn without
 * its route. Routes whose screens take them are passed as the first positional argument. The
 * others, such as profile, settings and phone sign-in, are drawn with no arguments.
 */
package ru.renrevia.androidApp.navigation

import ru.renrevia.androidApp.feature.onboarding.presentation.screen.OnboardingScreen
import ru.renrevia.androidApp.feature.gone.presentation.screen.GoneScreen
import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.auth.presentation.screen.AuthPhoneScreen
import ru.renrevia.androidApp.feature.authalert.presentation.screen.AuthAlertDialog
import ru.renrevia.androidApp.feature.authpassword.presentation.screen.AuthPasswordScreen
import ru.renrevia.androidApp.feature.changebirthday.presentation.screen.SelectBirthdayScreen
import ru.renrevia.androidApp.feature.changepassword.presentation.screen.ChangePasswordScreen
import ru.renrevia.androidApp.feature.changephone.presentation.screen.ChangePhoneErrorScreen
import ru.renrevia.androidApp.feature.changephone.presentation.screen.ChangePhoneNumberScreen
import ru.renrevia.androidApp.feature.changephone.presentation.screen.ChangePhonePasswordScreen
import ru.renrevia.androidApp.feature.changephone.presentation.screen.ChangePhoneSuccessScreen
import ru.renrevia.androidApp.feature.changephone.presentation.screen.ChangePhoneVerificationCodeScreen
import ru.renrevia.androidApp.feature.deleteemail.presentation.screen.DeleteUserEmailScreen
import ru.renrevia.androidApp.feature.deleteuser.presentation.screen.DeleteUserScreen
import ru.renrevia.androidApp.feature.editprofile.presentation.screen.ChangePhoneAlertScreen
import ru.renrevia.androidApp.feature.editprofile.presentation.screen.EditProfileScreen
import ru.renrevia.androidApp.feature.emailsuccess.presentation.screen.ProvideEmailSuccessScreen
import ru.renrevia.androidApp.feature.genderbirthdaybeggar.presentation.screen.GenderBirthdayBeggarScreen
import ru.renrevia.androidApp.feature.notification.presentation.screen.NotificationsHistoryScreen
import ru.renrevia.androidApp.feature.profile.presentation.screen.ConfirmLogoutScreen
import ru.renrevia.androidApp.feature.profile.presentation.screen.ProfileScreen
import ru.renrevia.androidApp.feature.provideemail.presentation.screen.ProvideEmailScreen
import ru.renrevia.androidApp.feature.selectgender.presentation.screen.SelectGenderScreen
import ru.renrevia.androidApp.feature.settings.presentation.screen.SettingsScreen
import ru.renrevia.androidApp.feature.settings.presentation.screen.TurnOffNotificationsScreen
import ru.renrevia.androidApp.feature.settings.presentation.screen.UnsubscribeBotScreen
import ru.renrevia.feature.core.domain.navigation.Route

// Sign-in, onboarding, profile and settings: each route's screen, its view model from Koin (the
// screens take the route as the Koin parameter where their view model needs it).

@Composable internal fun ProfileScreenAdapter(key: Route.Profile, csp: Any) = ProfileScreen()
/**
 * Editing the profile takes no data from Route.ProfileEdit.
 */
@Composable internal fun ProfileEditScreenAdapter(key: Route.ProfileEdit, csp: Any) = EditProfileScreen()
/**
 * Of the five change-phone screens, this is the only one drawn without its route.
 */
@Composable internal fun ChangePhoneNumberScreenAdapter(key: Route.ChangePhoneNumber, csp: Any) = ChangePhoneNumberScreen()
/**
 * Route.ChangePhoneOldPassword is shown by ChangePhonePasswordScreen; the route name says old
 * password and the screen name does not.
 */
@Composable internal fun ChangePhoneOldPasswordScreenAdapter(key: Route.ChangePhoneOldPassword, csp: Any) = ChangePhonePasswordScreen(key)
@Composable internal fun ChangePhoneErrorScreenAdapter(key: Route.ChangePhoneError, csp: Any) = ChangePhoneErrorScreen(key)
/**
 * The verification code screen gets its route positionally, like the other change-phone steps that
 * take one.
 */
@Composable internal fun ChangePhoneVerificationCodeScreenAdapter(key: Route.ChangePhoneVerificationCode, csp: Any) =
    ChangePhoneVerificationCodeScreen(key)
@Composable internal fun ChangePhoneSuccessScreenAdapter(key: Route.ChangePhoneSuccess, csp: Any) = ChangePhoneSuccessScreen(key)
/**
 * ChangePassword is a separate screen from the change-phone flow and has its own route.
 */
@Composable internal fun ChangePasswordScreenAdapter(key: Route.ChangePassword, csp: Any) = ChangePasswordScreen(key)
@Composable internal fun NotificationsHistoryScreenAdapter(key: Route.NotificationsHistory, csp: Any) = NotificationsHistoryScreen()
/**
 * Phone sign-in takes no route; the password sign-in screen below does receive Route.AuthPassword.
 */
@Composable internal fun AuthPhoneScreenAdapter(key: Route.AuthPhone, csp: Any) = AuthPhoneScreen()
@Composable internal fun AuthPasswordScreenAdapter(key: Route.AuthPassword, csp: Any) = AuthPasswordScreen(key)
@Composable internal fun SettingsScreenAdapter(key: Route.Settings, csp: Any) = SettingsScreen()

// Dialog and bottom-sheet routes (dialogRouteClasses)
@Composable internal fun ProvideEmailScreenAdapter(key: Route.ProvideEmail, csp: Any) = ProvideEmailScreen()
@Composable internal fun ProvideEmailSuccessScreenAdapter(key: Route.ProvideEmailSuccess, csp: Any) = ProvideEmailSuccessScreen(key)
/**
 * GenderBirthdayBeggar, DeleteUser, DeleteUserEmail, TurnOffNotifications and ConfirmLogout draw
 * their screens without the route.
 */
@Composable internal fun GenderBirthdayBeggarScreenAdapter(key: Route.GenderBirthdayBeggar, csp: Any) = GenderBirthdayBeggarScreen()
@Composable internal fun DeleteUserScreenAdapter(key: Route.DeleteUser, csp: Any) = DeleteUserScreen()
@Composable internal fun DeleteUserEmailScreenAdapter(key: Route.DeleteUserEmail, csp: Any) = DeleteUserEmailScreen()
/**
 * Route.SelectUserGender is shown by SelectGenderScreen, and Route.SelectUserBirthday by
 * SelectBirthdayScreen of the changebirthday feature, each with its route.
 */
@Composable internal fun SelectUserGenderScreenAdapter(key: Route.SelectUserGender, csp: Any) = SelectGenderScreen(key)
@Composable internal fun SelectUserBirthdayScreenAdapter(key: Route.SelectUserBirthday, csp: Any) = SelectBirthdayScreen(key)
@Composable internal fun TurnOffNotificationsScreenAdapter(key: Route.TurnOffNotifications, csp: Any) = TurnOffNotificationsScreen()
@Composable internal fun UnsubscribeBotScreenAdapter(key: Route.UnsubscribeBot, csp: Any) = UnsubscribeBotScreen(key)
@Composable internal fun ConfirmLogoutScreenAdapter(key: Route.ConfirmLogout, csp: Any) = ConfirmLogoutScreen()
/**
 * The change-phone alert comes from the edit profile feature, not the changephone one, and takes
 * its route.
 */
@Composable internal fun ChangePhoneAlertScreenAdapter(key: Route.ChangePhoneAlert, csp: Any) = ChangePhoneAlertScreen(key)
/**
 * Route.AuthAlert is drawn by AuthAlertDialog, the one adapter here whose callee is named a
 * dialog.
 */
@Composable internal fun AuthAlertScreenAdapter(key: Route.AuthAlert, csp: Any) = AuthAlertDialog(key)
/**
 * Onboarding and Gone sit under the dialog heading in this file, and both are drawn with no
 * arguments.
 */
@Composable internal fun OnboardingScreenAdapter(key: Route.Onboarding, csp: Any) = OnboardingScreen()
@Composable internal fun GoneScreenAdapter(key: Route.Gone, csp: Any) = GoneScreen()
