/*
 * Checks that a spoken phrase and a scanned barcode each end up as a search query event. The
 * history view model's click starts the recognizer or scanner activity. Robolectric's shadow of
 * MainActivity hands back the started intent together with a result, and the test reads the latest
 * UpdateSearchResultEvent collected from EventBus.
 */
package ru.renrevia.feature.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.google.zxing.client.android.Intents
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.MainActivity
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.searchhistory.domain.model.SearchHistoryScreenEvent
import ru.renrevia.feature.searchhistory.presentation.viewmodel.SearchHistoryViewModel
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

/** The recognizer and the scanner are other apps: here Robolectric hands their result back to the activity. */
internal class VoiceAndBarcodeSearchTest : AppTest() {
    /**
     * An activity rule, because starting an activity for result and receiving its result both need
     * a live MainActivity.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * CopyOnWriteArrayList lets the IO collector append while the test thread reads.
     */
    private val sent = CopyOnWriteArrayList<GlobalEvent>()
    /**
     * Null when nothing has been sent yet or when the latest event is of another kind.
     */
    private fun lastQuery() = (sent.lastOrNull() as? GlobalEvent.UpdateSearchResultEvent)?.query

    @Test
    fun aSpokenPhraseAndAScannedCodeBecomeTheQuery() {
        // UNDISPATCHED starts the collection before either click, so no query event is missed.
        CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) { EventBus.events.collect { sent += it } }
        val history = inject<SearchHistoryViewModel>(Route.SearchHistory(null, false, "search"))
        val activity = shadowOf(rule.activity)

        history.onEvent(SearchHistoryScreenEvent.OnSpeechClick)
        // Takes the intent the click started; the same intent is passed back below so the result
        // matches that request.
        val speech = activity.nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.action)
        // The recognizer's result list holds one phrase, which is expected as the query unchanged.
        activity.receiveResult(speech, Activity.RESULT_OK, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Витамин D3")))
        waitUntil { lastQuery() == "Витамин D3" }

        // Camera permission is granted before the barcode click, so the scanner can be started.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.CAMERA)
        history.onEvent(SearchHistoryScreenEvent.OnBarcodeClick)
        val scan = activity.nextStartedActivityForResult.intent
        // The code string goes in under the scanner library's result extra and is expected back as
        // the query digit for digit.
        activity.receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "4601234567890"))
        waitUntil { lastQuery() == "4601234567890" }
    }
}
