/*
 * Hosts the Compose `App` and passes touches, lifecycle changes and incoming intents to
 * `MainActivityViewModel` as `MainEvent`s. The launch intent is handled in `onCreate` and later
 * ones in `onNewIntent`: each is parsed, sent to the view model, and its referrer is saved when
 * one exists. A single launch intent could otherwise be handled twice, so two checks guard against
 * it. A process-wide set holds the `Intent` objects already seen, and a fingerprint saved in
 * instance state covers a recreated activity. The activity also requests the push token, caps font
 * scale and keeps the splash up until the start screen is known.
 */
package ru.renrevia.androidApp

import android.content.Context
import android.content.Intent
import android.content.Intent.EXTRA_REFERRER
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import ru.renrevia.androidApp.ui.main.App
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Collections
import java.util.WeakHashMap
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.feature.core.domain.model.MainEvent
import ru.renrevia.feature.core.domain.model.parseIntent
import ru.renrevia.feature.core.presentation.viewmodel.MainActivityViewModel
import ru.renrevia.utils.logger.Log

internal class MainActivity : AppCompatActivity(), KoinComponent {

    companion object {
        // this is fix for behaviour when intent could be passed to activity twice
        private val handledIntents = Collections.newSetFromMap<Intent>(WeakHashMap())

        /**
         * Bundle key for the fingerprint that `onSaveInstanceState` writes and `onCreate` reads
         * back.
         */
        private const val STATE_HANDLED_INTENT_FINGERPRINT =
            "ru.renrevia.androidApp.MainActivity.STATE_HANDLED_INTENT_FINGERPRINT"

        private fun Intent.intentFingerprint() = listOf(
            extras?.getString("message"),
            getStringExtra("shortcut"),
            dataString
        ).joinToString("|")
    }

    // Consumes volume key presses while set
    var keyHandler: ((Int, KeyEvent?) -> Unit)? = null

    // Push token of this device, once the messaging client hands it out.
    private var pushToken: String? = null

    // первое открытие приложения
    private var isFirstLaunch = true

    /**
     * Runs before `onCreate`. For example, a system scale of 0.85 is raised to 1.0 and 1.5 is
     * lowered to 1.3 before the base context is attached.
     */
    override fun attachBaseContext(newBase: Context?) {
        // Limits the system font scale to 1.0..1.3
        newBase?.resources?.configuration?.let { configuration ->
            configuration.fontScale = configuration.fontScale.coerceIn(1.0f, 1.3f)
        }
        super.attachBaseContext(newBase)
    }

    private val viewModel: MainActivityViewModel by viewModel()

    /**
     * Every touch reports its position, truncated to whole pixels, before normal dispatch. A null
     * event skips the report.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            viewModel.handleEvent(MainEvent.SaveCoordinates(x.toInt(), y.toInt()))
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be installed before `super.onCreate`.
        val splashScreen = installSplashScreen()

        // Transparent scrims are used for both light and dark status bar styles.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT,
            ),
        )

        super.onCreate(savedInstanceState)
        // The splash stays until the start screen (onboarding or home) is known.
        splashScreen.setKeepOnScreenCondition { viewModel.startDestinationState.value == null }

        // Инициализируем PushHelperWrapper
        FirebaseMessaging.getInstance().token.also {
            // The token arrives asynchronously, so `pushToken` stays null until the task succeeds.
            // A failure is only logged.
            it.addOnSuccessListener { token -> pushToken = token }
            it.addOnFailureListener { e -> Log.log("push token: ${e.message}") }
        }

        // Computing the start destination is what eventually releases the splash condition above.
        viewModel.handleEvent(MainEvent.CheckStartDestination)

        val currentIntent = intent

        // The same Intent object seen again, for example when this activity is recreated in the
        // same process, is skipped entirely.
        if (!handledIntents.contains(currentIntent)) {
            handledIntents.add(currentIntent)

            // After process death the weak set starts empty, so the fingerprint saved before
            // recreation decides instead.
            val fingerprintForSavedStateIntent =
                savedInstanceState?.getString(STATE_HANDLED_INTENT_FINGERPRINT)

            if (fingerprintForSavedStateIntent == null) {
                handleIntent(currentIntent, referrer)
            } else {
                // A matching fingerprint means this intent was already handled before recreation.
                // Only a different one is handled again.
                if (fingerprintForSavedStateIntent != currentIntent.intentFingerprint()) {
                    handleIntent(currentIntent, referrer)
                }
            }
        }

        setContent {
            App()
        }
    }

    /**
     * Clears the shared banner state, meaning the pending error, the no-internet time and its
     * shown flag, so a later instance starts fresh.
     */
    override fun onDestroy() {
        super.onDestroy()
        ErrorBannerManager.errorFlow.value = null
        ErrorBannerManager.lastNoInternetTime = 0L
        ErrorBannerManager.noInternetShown = false
    }

    /**
     * Both volume keys are consumed, returning true, only while `keyHandler` is set. Otherwise
     * they fall through to default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                keyHandler?.also {
                    it.invoke(keyCode, event)
                    return true
                }
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                keyHandler?.also {
                    it.invoke(keyCode, event)
                    return true
                }
            }

            else -> Unit
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Launcher relaunches with the MAIN action are ignored. The referrer here comes from the
        // `EXTRA_REFERRER` extra rather than from the activity's `referrer`.
        if (intent.action != "android.intent.action.MAIN") {
            Log.log("onNewIntent: ${parseIntent(intent)}")
            handleIntent(intent, intent.extras?.getParcelable(EXTRA_REFERRER))
        }
    }

    /**
     * `onNewIntent` never calls `setIntent`, so this saves the fingerprint of the intent that
     * started the activity.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val currentIntent = intent
        outState.putString(STATE_HANDLED_INTENT_FINGERPRINT, currentIntent.intentFingerprint())
    }

    override fun onStart() {
        super.onStart()
        viewModel.handleEvent(MainEvent.OnStart)
    }

    override fun onStop() {
        super.onStop()
        viewModel.handleEvent(MainEvent.OnStop)
    }

    private fun handleIntent(intent: Intent, referrer: Uri?) {
        val intentPayload = parseIntent(intent)
        viewModel.handleEvent(MainEvent.HandleIntent(intentPayload))

        // The intent is always forwarded. A referrer event is added only when a referrer exists.
        referrer ?: return
        viewModel.handleEvent(MainEvent.SaveReferrer(referrer.toString()))
    }
}
