package ru.renrevia.base.commonapi.response

/**
 * Read from the server as it comes; the app shows none of its fields.
 */
class AuthorResponse
