package ru.renrevia.base.commonapi.exceptions

/**
 * The request needs a signed-in user, and there is none.
 */
class InvalidAuthException(message: String? = null) : Exception(message)
