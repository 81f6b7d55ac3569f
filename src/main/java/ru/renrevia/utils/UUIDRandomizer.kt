/*
 * Returns a new random UUID string on every call.
 */
package ru.renrevia.utils

import java.util.UUID

class UUIDRandomizer {
    fun createSessionGuid(): String {
        return UUID.randomUUID().toString()
    }
}
