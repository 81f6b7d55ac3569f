/*
 * Implements SpeechRecognizerStrategy, which has no members, so the class adds no behavior.
 */
package ru.renrevia.speechrecognizer

class SpeechRecognizerStrategyImpl : SpeechRecognizerStrategy
