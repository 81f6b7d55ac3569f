package ru.renrevia.androidApp

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inspector.WindowInspector
import androidx.core.view.children
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.mapview.MapView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.renrevia.stubs.server.StubServer

/**
 * The start command (see README): runs the server stand-in, starts the app under Robolectric
 * (App, then MainActivity, given the deep link in -Dstart.link if set), prints the texts the
 * screen shows and writes a screenshot to target/screen.png (or -Dstart.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A tall screen, so steps reach what a phone shows by scrolling (a checkout's totals and button).
@Config(qualifiers = "w400dp-h3000dp")
class StartApp {
    @get:Rule
    val rule = createEmptyComposeRule()

    private var activity: MainActivity? = null
    private var firstPin: String? = null

    @After
    fun tearDown() = stopKoin()

    @Test
    fun run() {
        val server = StubServer.start()
        // The backend, its metrics and archive hosts: all this machine's server stand-in.
        listOf("baseUrl", "metricsUrl", "archiveUrl").forEach { System.setProperty("renrevia.$it", server.baseUrl) }
        // A person at the device would allow notifications when onboarding asks; the host has no such dialog.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val link = System.getProperty("start.link")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        if (!link.isNullOrEmpty()) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        ActivityScenario.launch<MainActivity>(intent).use {
            it.onActivity { a -> activity = a }
            val seconds = System.getProperty("start.seconds")?.toLong() ?: 5
            repeat((seconds * 10).toInt()) { tick() }
            rule.waitForIdle()
            printScreen()
            // -Dstart.steps="Корзина;=аспирин;Найти": taps the node with that text (exact, else containing it), or types into the first field with "=" ("=2:text" the second, "=2:" clears it), "⏎" presses the keyboard's action key (the focused field's own IME action);
            // ">link" hands the running app a deep link, as tapping one elsewhere does (it drops links until onboarding is seen);
            // "@x,y" taps the top window at (x, y) dp, for what shows no text (icons; map pins: printed after the texts), "@pin" the first pin printed.
            System.getProperty("start.steps")?.split(';')?.filter { it.isNotEmpty() }?.forEach { given ->
                val step = if (given == "@pin") "@" + firstPin else given
                println("=== step: $step")
                if (step.startsWith("=")) Regex("=(?:(\\d+):)?(.*)").matchEntire(step)!!.destructured.let { (n, text) ->
                    rule.onAllNodes(hasSetTextAction())[(n.toIntOrNull() ?: 1) - 1].let { f -> if (text.isEmpty()) f.performTextClearance() else f.performTextInput(text) }
                }
                // The keyboard's action key: the focused field's own IME action ("done", "search"...), through its input connection in the top window.
                else if (step == "⏎") it.onActivity { val info = EditorInfo(); WindowInspector.getGlobalWindowViews().asReversed()
                    .firstNotNullOf { v -> v.findFocus()?.onCreateInputConnection(info) }.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION) }
                else if (step.startsWith(">")) it.onActivity { a ->
                    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(a, Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(1)), a, MainActivity::class.java))
                }
                else if (step.startsWith("@")) step.substring(1).split(',').map { v -> v.trim().toFloat() }.let { (x, y) ->
                    val at = with(rule.density) { Offset(x.dp.toPx(), y.dp.toPx()) }
                    rule.onAllNodes(isRoot()).let { r -> r[r.fetchSemanticsNodes().size - 1] }.also { r -> waitForSnackbarOver(r.fetchSemanticsNode(), at) }.performTouchInput { click(at) }
                }
                else (rule.onAllNodesWithText(step).takeIf { it.fetchSemanticsNodes().isNotEmpty() }
                    ?: rule.onAllNodesWithText(step, substring = true))[0].also { n -> runCatching { n.performScrollTo() } }
                    .also { n -> n.fetchSemanticsNode().let { t -> waitForSnackbarOver(t, t.boundsInRoot.center) } }.performClick()
                repeat(20) { tick() }
                rule.waitForIdle()
                printScreen()
            }
            val png = File(System.getProperty("start.png") ?: "target/screen.png")
            // Draws the activity's window, then any dialog or sheet over it, as they stand (no wait for Compose to idle).
            runCatching { it.onActivity { a -> Bitmap.createBitmap(a.window.decorView.width, a.window.decorView.height, Bitmap.Config.ARGB_8888).let { b ->
                WindowInspector.getGlobalWindowViews().forEach { v -> v.draw(Canvas(b)) }
                png.outputStream().use { o -> b.compress(Bitmap.CompressFormat.PNG, 100, o) } } } }
                .onSuccess { println("=== screenshot: ${png.absolutePath}") }.onFailure { println("=== no screenshot: $it") }
        }
        server.stop()
    }

    /** 100 ms of the app's time: its clock, its main looper and the server's answers. */
    private fun tick() { rule.mainClock.advanceTimeBy(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }

    /** A snackbar (a live region) over the point a tap aims at takes the tap: as a person would, wait for it to go (10 s at most). */
    private fun waitForSnackbarOver(target: SemanticsNode, at: Offset) {
        val inside = generateSequence(target) { it.parent }.map { it.id }.toSet()
        repeat(100) {
            val over = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.LiveRegion)).fetchSemanticsNodes()
                .filter { it.root == target.root && it.id !in inside && it.boundsInRoot.contains(at) }
            if (over.isEmpty()) return
            tick()
        }
    }

    private fun printScreen() {
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.children.forEach(::collect)
        }
        // Every window: the screen, then any dialog or sheet over it.
        rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::collect)
        println("=== screen texts ===")
        texts.forEach(::println)
        // Map pins show no text: their positions in dp, for an "@x,y" step (which taps the top window).
        val root = rule.onAllNodes(isRoot()).fetchSemanticsNodes().last().positionInWindow
        fun pins(v: View) {
            if (v is ViewGroup) v.children.forEach(::pins)
            if (v !is MapView || !v.isShown) return
            val at = IntArray(2).also(v::getLocationInWindow)
            val d = v.map.density
            val clusters = v.map.mapObjects.children.filterIsInstance<ClusterizedPlacemarkCollection>().flatMap { it.clusters }
            val clustered = clusters.flatMap { it.placemarks }.toSet()
            val shown = (v.map.mapObjects.placemarks().filter { it.isVisible && it !in clustered }.map { it.geometry to "pin" } +
                clusters.map { it.appearance.geometry to "cluster of ${it.size}" }).map { (g, what) -> v.map.project(g).let { xy ->
                    Triple(what, ((at[0] + xy[0] - root.x) / d).toInt(), ((at[1] + xy[1] - root.y) / d).toInt()).takeIf {
                        xy[0] in 0.0..v.width.toDouble() && xy[1] in 0.0..v.height.toDouble() } } }.filterNotNull()
            shown.forEach { (what, x, y) -> println("map $what at @$x,$y") }
            // A tap takes what lies within 24 dp: "@pin" is a pin with nothing else that near.
            firstPin = shown.firstOrNull { p -> p.first == "pin" && shown.none { it !== p && Math.hypot((it.second - p.second).toDouble(), (it.third - p.third).toDouble()) < 24 } }
                ?.let { "${it.second},${it.third}" }
        }
        activity?.window?.decorView?.let(::pins)
    }
}
