package ru.renrevia.androidApp

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Rule
import org.junit.Test

internal class AppStartTest : AppTest() {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun theFirstRunOpensOnboardingAtTheCityStep() {
        rule.waitUntil(15_000) {
            rule.onAllNodesWithText(rule.activity.getString(R.string.select_city_title)).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
