package ru.renrevia.utils.managers.pushRouter

/**
 * Signals a push action that cannot be routed, carrying a readable message.
 */
class PushRouterException(message: String) : Exception(message)
