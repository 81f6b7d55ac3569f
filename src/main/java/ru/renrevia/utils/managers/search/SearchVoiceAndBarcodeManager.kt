package ru.renrevia.utils.managers.search

import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.utils.managers.speechrecognizer.ISpeechRecognizerManager
import unnamed.ResultCallback

class SearchVoiceAndBarcodeManager(
    private val speechRecognizerManager: ISpeechRecognizerManager,
    private val barcodeScanner: IBarcodeScanner,
) : ISearchVoiceAndBarcodeManager {

    override fun startVoiceSearch(callBack: (text: String) -> Unit) {
        // Adapts the lambda to the ResultCallback type the recognizer takes; the text passes
        // through unchanged.
        val wrapper = ResultCallback { status ->
            callBack(status)
        }
        speechRecognizerManager.startRecognition(wrapper)
    }

    override fun startBarcodeScan(callBack: (text: String) -> Unit) {
        // Same adaptation for the barcode scanner's callback type.
        val wrapper = ResultCallback { status ->
            callBack(status)
        }
        barcodeScanner.startScan(wrapper)
    }
}
