/*
 * Declares a marker interface with no members.
 */
package ru.renrevia.speechrecognizer

interface SpeechRecognizerStrategy
