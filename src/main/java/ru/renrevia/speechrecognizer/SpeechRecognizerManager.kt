/*
 * Launches the system speech recognition activity and passes the first recognized phrase back to
 * the caller. recognize takes the current activity from ActivityProvider and registers a result
 * launcher in that activity's result registry when the activity has changed. It then keeps the
 * caller's callback in resultCallback and launches the intent. SpeechResultCallback later reads
 * that shared field when the result comes back.
 */
package ru.renrevia.speechrecognizer

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ru.renrevia.utils.activity.ActivityProvider
import ru.renrevia.utils.managers.speechrecognizer.ISpeechRecognizerManager

class SpeechRecognizerManager(
    private val activityProvider: ActivityProvider,
) : ISpeechRecognizerManager {

    private var currentActivity: ComponentActivity? = null
    private var activityLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Only the latest callback is kept, so a second recognize before the first result arrives
     * replaces the first callback.
     */
    private var resultCallback: ((String?) -> Unit)? = null

    override fun recognize(onResult: (result: String?) -> Unit) {
        val activity = activityProvider.activity
        // error throws IllegalStateException, so callers get an exception instead of a silent
        // return.
        if (activity !is ComponentActivity) {
            error(
                "SpeechRecognizerManager requires an active ComponentActivity"
            )
            return
        }

        // A launcher belongs to one activity's registry, so it is registered again whenever the
        // provided activity differs, always under the same key.
        if (currentActivity != activity) {
            activityLauncher = activity.activityResultRegistry.register(
                SPEECH_RECOGNIZER_KEY,
                ActivityResultContracts.StartActivityForResult(),
                SpeechResultCallback(),
            )

            currentActivity = activity
        }

        resultCallback = onResult

        activityLauncher?.let { launcher ->
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
            }
            try {
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // When no installed app handles the recognition intent, a short toast is shown and
                // onResult is not called.
                Toast.makeText(
                    activity,
                    // string resource shown when no speech recognizer is available
                    activity.getText(2131886422),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private inner class SpeechResultCallback : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            // Only RESULT_OK is handled; a cancelled or failed recognition calls nothing.
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data: Intent? = result.data
                    val matches = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                    // An empty or missing result list also calls nothing; otherwise the first
                    // entry goes out, e.g. ["hello", "hallo"] gives "hello".
                    if (!matches.isNullOrEmpty()) {
                        resultCallback?.invoke(matches[0])
                    }
                }
            }
        }
    }

    private companion object {
        private const val SPEECH_RECOGNIZER_KEY = "speechRecognizerKey"
    }
}
