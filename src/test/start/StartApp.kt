package ru.renrevia.androidApp

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.renrevia.stubs.server.StubServer

/**
 * The start command (see README): runs the server stand-in, starts the app under Robolectric
 * (App, then MainActivity, given the deep link in -Dstart.link if set), prints the texts the
 * screen shows and writes a screenshot to target/screen.png (or -Dstart.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun run() {
        val server = StubServer.start()
        System.setProperty("renrevia.baseUrl", server.baseUrl)
        val link = System.getProperty("start.link")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        if (!link.isNullOrEmpty()) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        ActivityScenario.launch<MainActivity>(intent).use {
            val seconds = System.getProperty("start.seconds")?.toLong() ?: 5
            repeat((seconds * 10).toInt()) { rule.mainClock.advanceTimeBy(100); Thread.sleep(100) }
            rule.waitForIdle()
            val texts = mutableListOf<String>()
            fun collect(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
                node.children.forEach(::collect)
            }
            collect(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
            println("=== screen texts ===")
            texts.forEach(::println)
            val png = File(System.getProperty("start.png") ?: "target/screen.png")
            png.outputStream().use { rule.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("=== screenshot: ${png.absolutePath}")
        }
        server.stop()
    }
}
