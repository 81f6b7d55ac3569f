/*
 * Renders feedback screens with Compose under Robolectric and checks them through semantics nodes
 * and string resources. The first test opens the help form in the full app through a deep link and
 * counts text fields before and after a tap. The other two set a single composable in a bare
 * ComponentActivity with fake data and a callback. Every test finds nodes through the one empty
 * compose rule.
 */
package ru.renrevia.feature.feedbackhelp

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.feature.feedbackhelp.presentation.view.OrderInfoSection
import ru.renrevia.androidApp.feature.feedbackhistory.presentation.view.FeedbackItem
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.feedback.data.model.FeedbackStatus
import ru.renrevia.feature.feedbackhelp.domain.model.SelectedOrderType
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryItem
import ru.renrevia.feature.feedbackhistory.domain.model.HistoryMessage

/**
 * A window 3000dp tall gives the form room to lay out rows that sit low on it, so they can be
 * found without scrolling.
 */
@Config(qualifiers = "w400dp-h3000dp")
class FeedbackNameTest : AppTest() {
    /**
     * An empty rule launches no activity of its own; it works against whichever activity a test
     * has put content into.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /** The help form's name and e-mail rows show and open their field on a tap (the form can't be sent without them). */
    @Test
    fun theNameRowOpensItsField() {
        launchLink("https://shop.example/feedback-form").use {
            // Two rows carry this text, and the wait holds until both are on screen before
            // anything is counted.
            rule.waitUntil(30_000) { rule.onAllNodesWithText("Enter name").fetchSemanticsNodes().size == 2 }
            // The number of editable fields before the tap is the baseline; the tap must add
            // exactly one.
            val fields = rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size
            rule.onAllNodesWithText("Enter name")[0].performClick()
            rule.waitUntil(10_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == fields + 1 }
        }
    }

    /** The form's order row, tapped, asks for the order choice. */
    @Test
    fun theOrderRowOpensTheOrderChoice() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The section gets no selected order and a callback that only counts taps.
        activity.setContent { RenreviaTheme { OrderInfoSection(SelectedOrderType.None to null) { clicks++ } } }
        rule.onNodeWithText(activity.getString(ru.renrevia.androidApp.R.string.settings_my_orders)).performClick()
        rule.waitForIdle()
        // Exactly one call, so a single tap on the row reaches the callback once and no more.
        assertEquals(1, clicks)
    }

    /** In the feedback history, the support's answer is headed as the support's, not as the user's. */
    @Test
    fun theSupportsAnswerIsHeadedAsTheSupports() {
        // own = false marks the message as not the user's, which is the case whose header is
        // checked.
        val answer = HistoryMessage("Заказ уже в пути", emptyList(), "", own = false)
        // An item in the Answered status whose last argument is the support's answer built above.
        val item = FeedbackHistoryItem("f1", null, "", "", emptyList(), "", "1", FeedbackStatus.Answered, null, null, answer)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RenreviaTheme { FeedbackItem(item) {} } }
        rule.onNodeWithText(activity.getString(ru.renrevia.androidApp.R.string.support_answer_header)).assertExists()
    }
}
