/*
 * Holds the nullable token read back from a serialized reply; callers outside the class can only
 * read it.
 */
package ru.renrevia.data.profile.models

import kotlinx.serialization.Serializable

@Serializable
class ChangePhoneResponse {
    var token: String? = null
        private set
}
