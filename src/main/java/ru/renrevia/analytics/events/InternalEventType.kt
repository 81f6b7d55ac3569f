/*
 * Declares an empty internal class with no members or constructor parameters.
 */
package ru.renrevia.analytics.events

internal class InternalEventType
