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
import java.util.Collections
import java.util.WeakHashMap
import kotlin.LazyThreadSafetyMode
import unnamed.ActivityComponent
import unnamed.ActivityLifecycleEvent
import unnamed.Checks
import unnamed.DimensionPair
import unnamed.IntentReceivedEvent
import unnamed.KeyEventHandler
import unnamed.Logger
import unnamed.MainActivityCallback
import unnamed.MainActivityViewModel
import unnamed.MathUtils
import unnamed.NamedString2
import unnamed.NetworkMonitor
import unnamed.PushHelperWrapper
import unnamed.SplashScreenImpl
import unnamed.SplashScreenImpl31
import unnamed.UpperFolderKey
import unnamed.ViewModelInitializer
import unnamed.toPayload

internal class MainActivity : AppCompatActivity(), ActivityComponent {

    companion object {
        // this is fix for behaviour when intent could be passed to activity twice
        private val handledIntents = Collections.newSetFromMap<Intent>(WeakHashMap())

        private const val STATE_HANDLED_INTENT_FINGERPRINT =
            "ru.renrevia.androidApp.MainActivity.STATE_HANDLED_INTENT_FINGERPRINT"

        private fun Intent.intentFingerprint() = listOf(
            extras?.getString("message"),
            getStringExtra("shortcut"),
            dataString
        ).joinToString("|")
    }

    // Consumes volume key presses while set
    var keyHandler: KeyEventHandler? = null

    private val pushHelper = PushHelperWrapper()

    // первое открытие приложения
    private var isFirstLaunch = true

    /**
     * The clamp must happen before super so the base context is built with the limited scale. For
     * example, 1.5 becomes 1.3 and 0.85 becomes 1.0.
     */
    override fun attachBaseContext(newBase: Context?) {
        // Limits the system font scale to 1.0..1.3
        newBase?.resources?.configuration?.let { configuration ->
            configuration.fontScale = MathUtils.clamp(
                current = configuration.fontScale,
                min = 1.0f,
                max = 1.3f
            )
        }
        super.attachBaseContext(newBase)
    }

    private val viewModel: MainActivityViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(1, this))

    /**
     * Every touch is reported with truncated coordinates. Dispatch and its result are left
     * unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            viewModel.handleEvent(DimensionPair(x.toInt(), y.toInt()))
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = if (Build.VERSION.SDK_INT >= 31) SplashScreenImpl31(this) else SplashScreenImpl(this)
        splashScreen.install()

        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT,
            ),
        )

        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition(MainActivityCallback(8, this))

        // Инициализируем PushHelperWrapper
        pushHelper.client = UpperFolderKey.create(this)

        pushHelper.client.requestTask().also {
            it.addOnSuccessListener(MainActivityCallback(1, pushHelper))
            it.addOnFailureListener(Checks(3))
        }

        viewModel.handleEvent(ActivityLifecycleEvent.Created)

        val currentIntent = intent

        // Intent doesn't override equals, so this set matches the same Intent object only. Weak
        // keys drop an entry once the Intent is no longer referenced. A recreated activity that
        // gets the same object back skips handling it again.
        if (!handledIntents.contains(currentIntent)) {
            handledIntents.add(currentIntent)

            val fingerprintForSavedStateIntent =
                savedInstanceState?.getString(STATE_HANDLED_INTENT_FINGERPRINT)

            // No saved fingerprint means a fresh start. A matching fingerprint means this intent
            // was handled before the activity was recreated.
            if (fingerprintForSavedStateIntent == null) {
                handleIntent(currentIntent, referrer)
            } else {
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
     * This clears the shared error state so a new activity instance doesn't show a stale network
     * error.
     */
    override fun onDestroy() {
        super.onDestroy()
        NetworkMonitor.errorEvents.update(null)
        NetworkMonitor.lastErrorTime = 0L
        NetworkMonitor.errorShown = false
    }

    /**
     * Volume keys are consumed only while keyHandler is set. Otherwise they fall through to super
     * and change the system volume.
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

        // A MAIN intent, such as a launcher tap that brings the task back, is not routed as a deep
        // link. The referrer is read from the extras because getReferrer() reads getIntent(),
        // which is never replaced here.
        if (intent.action != "android.intent.action.MAIN") {
            Logger.d("onNewIntent: ${intent.toPayload()}")
            handleIntent(intent, intent.extras?.getParcelable(EXTRA_REFERRER))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val currentIntent = intent
        // onNewIntent never calls setIntent, so this is always the fingerprint of the launch
        // intent.
        outState.putString(STATE_HANDLED_INTENT_FINGERPRINT, currentIntent.intentFingerprint())
    }

    override fun onStart() {
        super.onStart()
        viewModel.handleEvent(ActivityLifecycleEvent.Started)
    }

    override fun onStop() {
        super.onStop()
        viewModel.handleEvent(ActivityLifecycleEvent.Stopped)
    }

    private fun handleIntent(intent: Intent, referrer: Uri?) {
        val intentPayload = intent.toPayload()
        viewModel.handleEvent(IntentReceivedEvent(intentPayload))

        // The intent event is always sent. The referrer event follows only when a referrer exists.
        referrer ?: return
        viewModel.handleEvent(NamedString2(referrer.toString()))
    }
}
