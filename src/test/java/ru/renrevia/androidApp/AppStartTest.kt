/*
 * Runs MainActivity from a first launch. It waits for the push prompt, grants the notification
 * permission through Robolectric, taps allow, waits for the home catalogue, and then checks that
 * the launch session carried the app's requests.
 */
package ru.renrevia.androidApp

import android.Manifest
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf

internal class AppStartTest : AppTest() {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * True once any node shows the text. Unlike onNodeWithText, it does not fail when there are
     * zero or several matches.
     */
    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theFirstRunGoesThroughOnboardingToTheHomeTabWithTheServersCatalogue() {
        val allow = rule.activity.getString(R.string.enable_push_action_allow)
        // Each wait has a 15 s limit, after which it fails.
        rule.waitUntil(15_000) { shows(allow) }
        // The permission is granted before the tap, so the app's permission request succeeds
        // without a system dialog.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        rule.onNodeWithText(allow).performClick()
        rule.waitUntil(15_000) { shows("Лекарства") }
        // The session the app opened at launch is the one its later requests carry.
        assertTrue(server.store.sessions.values.single().requests > 0)
    }
}
