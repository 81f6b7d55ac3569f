/*
 * Bundles the profile, the user preferences and the balance that loadProfile returns into one
 * value.
 */
package ru.renrevia.screen.profile.domain.model

import ru.renrevia.user.domain.model.UserPreferences

data class ProfileDetail(val prof: Prof,val userPreferences: UserPreferences, val vintaminCount: Int) {
    override fun toString(): String {
        return "ProfileDetail(prof=$prof, userPreferences=$userPreferences, vintaminCount=$vintaminCount)"
    }
}
