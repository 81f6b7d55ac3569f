/*
 * Drives the app's messaging service directly with hand-built remote messages and checks what
 * reaches the shadowed notification manager and the stub server's store. Each helper call builds a
 * fresh service, so pushes and tokens pass through the same entry points the messaging library
 * would call. The sign-in test depends on its order: a guest token is registered first and must
 * not be stored, then the user signs in by SMS code, and only then is a second token registered
 * and tied to the phone. A push's tap and dismissal are replayed from the intents saved in its
 * notification, while the referrer test goes through the main view model and the session use case
 * instead.
 */
package ru.renrevia.fcm

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ActivityScenario
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.MainActivity
import ru.renrevia.androidApp.fcm.NotificationDismissedReceiver
import ru.renrevia.feature.authpassword.domain.model.AuthPasswordScreenEvent
import ru.renrevia.feature.authpassword.presentation.viewmodel.AuthPasswordViewModel
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.MainEvent
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.usecase.StartSessionUseCase
import ru.renrevia.feature.core.domain.usecase.UpdatePushTokenInNotifierParams
import ru.renrevia.feature.core.domain.usecase.UpdatePushTokenInNotifierUseCase
import ru.renrevia.feature.core.presentation.viewmodel.MainActivityViewModel
import ru.renrevia.ktor.SessionProvider
import ru.renrevia.stubs.server.phoneKey

class PushMessageTest : AppTest() {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * A getter, so each read returns the Robolectric application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter too: every `waitUntil` condition that reads it sees the manager's current list, not
     * a copy taken earlier.
     */
    private val notifications get() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * A new service for each call, built and created by Robolectric so that its `onCreate` runs
     * before a message or token is handed to it.
     */
    private fun service() = Robolectric.buildService(RenreviaMessagingService::class.java).create().get()

    /**
     * Each pair becomes a string extra of the bundle, which serves as the message's data:
     * `push("message_id" to "m2")` sends an id with no title and no text.
     */
    private fun push(vararg data: Pair<String, String>) =
        service().onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

    /**
     * `onNewToken` gives no result, so the update use case is run afterwards and its `Result`
     * returned, letting a caller retry until the server accepts the token.
     */
    private fun registerToken(token: String): Result<Unit> {
        service().onNewToken(token)
        return await { inject<UpdatePushTokenInNotifierUseCase>()(UpdatePushTokenInNotifierParams(null)) }
    }

    private fun signInSharingToken(phone: String) {
        // The password view model is given the route for this phone; the code it needs is taken
        // from the stub server's store under `phoneKey(phone)`.
        val vm = inject<AuthPasswordViewModel>(Route.AuthPassword(phone))
        vm.obtainEvent(AuthPasswordScreenEvent.SendPasswordBySms)
        // A timer in the state is the sign that the SMS request was handled and a code has been
        // stored.
        waitUntil { vm.state.value.timerSeconds != null }
        vm.obtainEvent(AuthPasswordScreenEvent.PasswordChanged(server.store.codes.getValue(phoneKey(phone)!!)))
        vm.obtainEvent(AuthPasswordScreenEvent.LoginClick)
        // GlobalDataContext keeps the data store of the first app started in this JVM: it is told of the new token too.
        val key = stringPreferencesKey("auth_token")
        // Waits until the injected data store holds a non-empty token, then reads it once more to
        // get the value.
        val token = inject<IAppDataStore>().let { ds -> waitUntil { await { ds.getValue(key, "") }.isNotEmpty() }; await { ds.getValue(key, "") } }
        await { GlobalDataContext.appDataStore.saveValue(key, token) }
        waitUntil { GlobalDataContext.isLoggedIn() }
    }

    @Test
    fun aPushIsShownAsANotification_anEmptyOneIsNot() {
        push("message_id" to "m1", "title" to "Заказ готов", "text" to "Заберите заказ")
        push("message_id" to "m2")
        push("message_id" to "m3", "title" to "Скидка", "text" to "Только сегодня")
        waitUntil { notifications.size == 2 }
        assertEquals(listOf("Заказ готов", "Скидка"), notifications.map { it.extras.getString("android.title").orEmpty() }.sorted())
    }

    // One sign-in a class: the app's singletons keep the first sign-in of the JVM.
    @Test
    fun theTokenIsRegisteredForASignedInUserNotAGuest_aTappedPushOpensItsScreenAndIsRead_aDismissedOneIsReported() {
        // Grants notification permission before any push, as a user who allowed notifications
        // would.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        registerToken("guest-token")
        // A token sent while signed out is not stored on the server.
        assertNull(server.store.pushTokens["guest-token"])
        signInSharingToken("+7 (999) 777-33-44")
        // The phone the token goes with comes with the user's preferences, loaded after the sign-in.
        waitUntil { registerToken("t2").isSuccess }
        // The phone is stored as digits only: "+7 (999) 777-33-44" becomes "79997773344".
        assertEquals("79997773344", server.store.pushTokens["t2"]?.phone)
        // The app drops links until onboarding is seen, so without this the tapped push would not
        // open its screen.
        await { inject<IAppDataStore>().saveValue(booleanPreferencesKey("pref_onboadring_seen"), true) }
        // The action and its id name a product, whose page the launched activity must then show by
        // name.
        push("message_id" to "p1", "title" to "Снова в продаже", "text" to "Ибупрофен", "action" to "product", "action_id" to "1002")
        waitUntil { notifications.isNotEmpty() }
        val statuses = server.store.pushTokens.getValue("t2").statuses
        // Starts the activity with the intent saved in the notification's content PendingIntent,
        // as tapping the notification would.
        ActivityScenario.launch<MainActivity>(shadowOf(notifications.single().contentIntent).savedIntent).use {
            rule.waitUntil(20_000) { rule.onAllNodesWithText("Ибупрофен таблетки 200 мг, 50 шт").fetchSemanticsNodes().isNotEmpty() }
            waitUntil { statuses["p1"] == "Read" }
        }

        // Delivers the notification's delete intent to the receiver, as swiping it away would; the
        // server then records the status change from Read to Swiped.
        NotificationDismissedReceiver().onReceive(app, shadowOf(notifications.single().deleteIntent).savedIntent)
        waitUntil { statuses["p1"] == "Swiped" }
    }

    @Test
    fun aWebReferrerGoesWithTheNextSession_anotherIsDropped() {
        val vm = inject<MainActivityViewModel>()
        // A referrer from another app sets no pending route.
        vm.handleEvent(MainEvent.SaveReferrer("android-app://com.example.mail"))
        assertNull(SessionProvider.pendingRoute.value)
        // A web referrer is kept and sent with the next session that starts, which the stub server
        // records.
        vm.handleEvent(MainEvent.SaveReferrer("https://ya.example/search"))
        await { inject<StartSessionUseCase>().startSession() }
        assertTrue(server.store.sessions.values.any { it.referer == "https://ya.example/search" })
        assertNull(SessionProvider.pendingRoute.value)
    }
}
