package ru.renrevia.androidApp

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.renrevia.stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
internal class AppStartTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start()
            System.setProperty("renrevia.baseUrl", server.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theFirstRunOpensOnboardingAtTheCityStep() {
        rule.waitUntil(15_000) {
            rule.onAllNodesWithText(rule.activity.getString(R.string.select_city_title)).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
