/*
 * Declares PushTokenBridge as a singleton object with no members.
 */
package ru.renrevia.domain.push

object PushTokenBridge
