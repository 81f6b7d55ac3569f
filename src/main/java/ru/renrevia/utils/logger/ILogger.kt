/*
 * Declares a logger interface whose only content is an empty companion object.
 */
package ru.renrevia.utils.logger

interface ILogger {

    companion object
}
