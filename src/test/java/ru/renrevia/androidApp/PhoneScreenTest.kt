package ru.renrevia.androidApp

import android.Manifest
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.toSize
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.renrevia.feature.core.domain.model.GlobalDataContext

/** The way in from the first screen, by touch, on a phone of 360 × 740 dp. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
internal class PhoneScreenTest : AppTest() {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Touches the middle of the first node showing [text], once every text and control on the screen has room on it. */
    private fun touch(text: String) {
        waitUntil { shows(text) }
        assertEverythingHasRoom()
        rule.onAllNodesWithText(text)[0].performTouchInput { click(center) }
    }

    /**
     * Each text and control that a window shows is wider and taller than 0 px and lies on the
     * screen, or in a list that scrolls to it (one scrolled out of the list's sight is passed over).
     */
    private fun assertEverythingHasRoom() {
        rule.waitForIdle()
        rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach { root ->
            fun check(node: SemanticsNode, list: Rect?) {
                val what = node.config.getOrNull(SemanticsProperties.Text)?.joinToString()
                    ?: node.config.getOrNull(SemanticsProperties.EditableText)?.text
                    ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
                val at = Rect(node.positionInRoot, node.size.toSize())
                // A list composes items ahead of its scrolling without placing them, and code hides some by
                // collapsing their container to 0 px: those aren't shown.
                val shown = generateSequence(node.layoutInfo) { it.parentInfo }.all { it.isPlaced } &&
                    generateSequence(node.layoutInfo.parentInfo) { it.parentInfo }.none { it.width == 0 || it.height == 0 } &&
                    (list == null || at.left <= list.right && at.right >= list.left && at.top <= list.bottom && at.bottom >= list.top)
                if (shown && (what != null || node.config.contains(SemanticsActions.OnClick))) {
                    assertTrue("\"$what\" is 0 px: $at", at.width > 0f && at.height > 0f)
                    assertTrue("\"$what\" is off the screen: $at", list != null ||
                        Rect(Offset.Zero, root.size.toSize()).inflate(1f).let { it.contains(at.topLeft) && it.contains(at.bottomRight) })
                }
                val scrolls = node.config.contains(SemanticsActions.ScrollBy)
                node.children.forEach { check(it, if (scrolls) node.boundsInRoot.intersect(list ?: node.boundsInRoot) else list) }
            }
            check(root, null)
        }
    }

    @Test
    fun onboardingEachTabAndTheSignInTakeATouch() {
        val allow = rule.activity.getString(R.string.enable_push_action_allow)
        waitUntil { shows(allow) }
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        touch(allow)
        waitUntil { shows("Лекарства") }
        listOf(R.string.rsd_hint_discounts, R.string.q_navprice_cart, R.string.book_bottom_sheet_map,
            R.string.book_bottom_sheet_profile).map(rule.activity::getString).forEach { tab ->
            touch(tab)
            waitUntil { rule.onAllNodesWithText(tab)[0].fetchSemanticsNode().config.getOrNull(SemanticsProperties.Selected) == true }
        }
        touch(rule.activity.getString(R.string.profile_authorization))
        waitUntil { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("9991234567")
        touch(rule.activity.getString(R.string.authPhone_continueButton))
        touch(rule.activity.getString(R.string.send_call_btn))
        waitUntil { server.store.codes.isNotEmpty() }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(code("+7 (999) 123-45-67"))
        touch(rule.activity.getString(R.string.button_save))
        waitUntil { GlobalDataContext.isLoggedIn() }
        waitUntil { shows("+7 (999) 123-45-67") }
        assertEverythingHasRoom()
    }
}
