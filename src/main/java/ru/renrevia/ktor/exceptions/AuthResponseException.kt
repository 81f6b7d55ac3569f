/*
 * Declares a parameterless exception whose message is always the fixed text given to Exception.
 */
package ru.renrevia.ktor.exceptions

class AuthResponseException : Exception("Big brother ban")
