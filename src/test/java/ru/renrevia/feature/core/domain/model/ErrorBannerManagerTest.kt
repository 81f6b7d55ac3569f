/*
 * Tests ErrorBannerManager, a singleton whose state carries over between tests, so each test first
 * resets its flow and its no-internet bookkeeping. One test shows a no-internet banner is accepted
 * only once; the other shows an informational banner still gets through after it.
 */
package ru.renrevia.feature.core.domain.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs on a plain Application, so the app's own startup isn't involved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorBannerManagerTest {
    @Before
    fun reset() {
        ErrorBannerManager.errorFlow.value = null
        ErrorBannerManager.lastNoInternetTime = 0L
        ErrorBannerManager.noInternetShown = false
    }

    @Test
    fun noInternetIsShownOnceUntilReset() {
        val first = ErrorBannerData.NoInternet(1L)
        assertTrue(ErrorBannerManager.showError(first))
        // A second no-internet banner, even with a later timestamp, is refused, and the first one
        // stays shown.
        assertFalse(ErrorBannerManager.showError(ErrorBannerData.NoInternet(2L)))
        assertEquals(first, ErrorBannerManager.errors.value)
    }

    @Test
    fun informationalAlwaysReachesTheBanner() {
        ErrorBannerManager.showError(ErrorBannerData.NoInternet(1L))
        val info = ErrorBannerData.Informational(message = "Сервер недоступен", timestamp = 3L)
        // An informational banner is accepted while the no-internet one is marked as shown, and it
        // replaces it in the flow.
        assertTrue(ErrorBannerManager.showError(info))
        assertEquals(info, ErrorBannerManager.errors.value)
    }
}
