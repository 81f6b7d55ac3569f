package ru.renrevia.base.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.zxing.integration.android.IntentIntegrator
import ru.renrevia.R
import ru.renrevia.scanner.presentation.view.ScannerActivity

/**
 * The older screens with a search bar: its microphone and scanner buttons. A spoken phrase opens
 * the search with it as the query, a scanned code opens the search by that barcode.
 */
open class SearchActionsFragment : Fragment() {

    val navController: NavController by lazy { NavHostFragment.findNavController(this) }

    fun displaySpeechRecognizer() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        try {
            startActivityForResult(intent, SPEECH_REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            // No recognizer on the device: the button does nothing.
        }
    }

    fun openScanner() {
        IntentIntegrator.forSupportFragment(this)
            .setCaptureActivity(ScannerActivity::class.java)
            .setBeepEnabled(false)
            .initiateScan()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SPEECH_REQUEST_CODE) {
            val spoken = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            if (resultCode == Activity.RESULT_OK && !spoken.isNullOrBlank()) {
                navController.navigate(R.id.to_search, bundleOf(INITIAL_QUERY to spoken))
            }
            return
        }
        val scan = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (scan == null) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        scan.contents?.let { navController.navigate(R.id.to_search, bundleOf(BARCODE_QUERY to it)) }
    }

    companion object {
        private const val SPEECH_REQUEST_CODE = 100
        // The search screen's argument names (SearchFragment.INITIAL_QUERY / BARCODE_QUERY).
        private const val INITIAL_QUERY = "initial_query"
        private const val BARCODE_QUERY = "barcode_query"
    }
}
