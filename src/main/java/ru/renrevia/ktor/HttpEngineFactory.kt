/*
 * Declares HttpEngineFactory as an empty class with no members.
 */
package ru.renrevia.ktor

class HttpEngineFactory
