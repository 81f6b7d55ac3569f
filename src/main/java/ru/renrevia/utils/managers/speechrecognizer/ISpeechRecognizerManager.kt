/*
 * Starts voice recognition and hands the recognised text, possibly null, to a callback.
 */
package ru.renrevia.utils.managers.speechrecognizer

interface ISpeechRecognizerManager {
    fun recognize(callback: (voiceText: String?) -> Unit)
}
