/*
 * Feeds a retrieved SMS into the sign-in flow. After the view model requests a code for a seeded
 * user, an SmsRetrievedReceiver gets a success intent whose message text contains that code. The
 * receiver's callback forwards what it is given to the view model as AutoPassPassword, and the
 * test waits for the user to be signed in.
 */
package ru.renrevia.feature.authpassword

import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.authpassword.domain.model.AuthPasswordScreenEvent
import ru.renrevia.feature.authpassword.presentation.viewmodel.AuthPasswordViewModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.smslistener.SmsRetrievedReceiver
import ru.renrevia.stubs.server.User
import ru.renrevia.stubs.server.phoneKey

class SmsCodeSignInTest : AppTest() {
    @Test
    fun theRetrievedSmsFillsInTheCodeAndSignsAnExistingUserIn() {
        val phone = "+7 (999) 555-00-11"
        // Seeds an existing user with a minted token, so the code signs in that account.
        server.store.apply { User("u-sms", "", "User", phoneKey(phone), catalog.defaultCityId).also { it.token = mintToken(it); users[it.token] = it } }
        val vm = inject<AuthPasswordViewModel>(Route.AuthPassword(phone))
        vm.obtainEvent(AuthPasswordScreenEvent.SendPasswordBySms)
        // The timer appearing shows the code has been generated and stored.
        waitUntil { vm.state.value.timerSeconds != null }
        val code = server.store.codes.getValue(phoneKey(phone)!!)
        // The intent has the same shape as an SMS Retriever broadcast: the retrieved action, a
        // SUCCESS status and the full message text with the code embedded in it.
        SmsRetrievedReceiver { vm.obtainEvent(AuthPasswordScreenEvent.AutoPassPassword(it)) }.onReceive(RuntimeEnvironment.getApplication(),
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Код для входа: $code"))
        // The test passes only if the code found in the message text reached the view model and
        // signed the user in.
        waitUntil { GlobalDataContext.isLoggedIn() }
    }
}
