/*
 * Puts a speech recognizer and a barcode scanner behind one interface. Each tool's nullable text
 * result is adapted to a non-null callback: a null result is dropped, and any text is passed on.
 */
package ru.renrevia.utils.managers.search

import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.utils.managers.speechrecognizer.ISpeechRecognizerManager

class SearchVoiceAndBarcodeManager(
    private val speechRecognizerManager: ISpeechRecognizerManager,
    private val barcodeScanner: IBarcodeScanner,
) : ISearchVoiceAndBarcodeManager {

    override fun startVoiceSearch(callBack: (text: String) -> Unit) {
        // Adapts the lambda to the nullable-text callback the recognizer takes; a text passes
        // through unchanged.
        val wrapper: (String?) -> Unit = { status ->
            status?.let(callBack)
        }
        speechRecognizerManager.recognize(wrapper)
    }

    override fun startBarcodeScan(callBack: (text: String) -> Unit) {
        // This is the same adapter as for voice search, so a null scan result never reaches
        // callBack.
        val wrapper: (String?) -> Unit = { status ->
            status?.let(callBack)
        }
        barcodeScanner.setBarcodeCallback(wrapper)
    }
}
