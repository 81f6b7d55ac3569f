package ru.renrevia.androidApp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.CopyOnWriteArrayList
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.renrevia.feature.auth.domain.repository.IAuthorizationRepository
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.IMainNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.profile.domain.usecase.SendPasswordParams
import ru.renrevia.feature.profile.domain.usecase.SendPasswordUseCase
import ru.renrevia.stubs.server.StubServer
import ru.renrevia.stubs.server.User
import ru.renrevia.stubs.server.phoneKey
import ru.renrevia.stubs.server.registered

/**
 * Runs the server stand-in for the test class and points the app at it; Robolectric then starts
 * App (its Koin graph, SDKs) before each test, as on a device.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start()
            // The backend, its metrics and archive hosts: all this machine's server stand-in.
            listOf("baseUrl", "metricsUrl", "archiveUrl").forEach { System.setProperty("renrevia.$it", server.baseUrl) }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Robolectric empties the main looper between tests, so what a test leaves there first runs out
     * (until it has been quiet for 200 ms, 3 s at most): a store write that a response began on a
     * view model's main thread, stopped midway, would hold the first App's data store (the app's
     * singletons keep it for the class) and with it every later request.
     */
    @After
    fun stopApp() {
        val end = System.currentTimeMillis() + 3_000
        var quiet = 0
        while (quiet < 10 && System.currentTimeMillis() < end) {
            quiet = if (shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        stopKoin()
    }

    /** What the app's Koin graph gives for [T], with [params] as a screen passes them. */
    inline fun <reified T : Any> inject(vararg params: Any?): T = GlobalContext.get().get { parametersOf(*params) }

    /** Runs [block] off the main thread (the app's code may hop onto it) and returns its result. */
    fun <T> await(block: suspend () -> T): T {
        val result = AtomicReference<Result<T>>()
        CoroutineScope(Dispatchers.IO).launch { result.set(runCatching { block() }) }
        waitUntil { result.get() != null }
        return result.get().getOrThrow()
    }

    /** Runs the main looper, its clock moving with real time, until [done] holds (60 s at most, for a busy machine). */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The main looper's clock moves only when told: delays posted there need it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The actions the screen would get (the channel keeps them until taken: unconfined, it takes each at once). */
    fun <A : Any> BaseSharedViewModel<*, A, *>.actions() =
        CopyOnWriteArrayList<A>().also { got -> CoroutineScope(Dispatchers.Unconfined).launch { for (a in events) got += a } }

    /** The routes the app navigates to from now on (no screens: a navigator that only records). */
    fun navigatedTo() = CopyOnWriteArrayList<Route>().also { got ->
        CommonNavigator.setNavigator(object : IMainNavigator {
            override fun navigate(route: Route, shouldClearBackStack: Boolean) { got += route }
            override fun replace(route: Route, shouldClearBackStack: Boolean) { got += route }
            override fun navigateBack() {}
            override fun navigateAll(routes: Array<Route>, clearStack: Boolean) { got += routes }
        })
    }

    /** MainActivity opened by [link], as tapping it elsewhere does once onboarding has been seen. */
    internal fun launchLink(link: String): ActivityScenario<MainActivity> {
        await { inject<IAppDataStore>().saveValue(booleanPreferencesKey("pref_onboadring_seen"), true) }
        return ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link), ApplicationProvider.getApplicationContext(), MainActivity::class.java))
    }

    /** The code the server last sent to [phone]. */
    fun code(phone: String) = server.store.codes.getValue(phoneKey(phone)!!)

    /**
     * Signs in by the code the server sends to [phone]; the server's record of that user. Once a
     * class: GlobalDataContext holds the first App's data store for the JVM (Surefire runs each class in a JVM of its own).
     */
    fun signIn(phone: String): User {
        await { inject<IAuthorizationRepository>().sendSms(phone).getOrThrow() }
        await { inject<SendPasswordUseCase>()(SendPasswordParams(phone, code(phone), null, null, false)).getOrThrow() }
        waitUntil { GlobalDataContext.isLoggedIn() }
        return server.store.registered(phoneKey(phone)!!)!!
    }
}
