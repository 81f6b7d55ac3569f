/*
 * Data class holding a user's profile, contact and preference fields, mostly nullable and
 * defaulted to null.
 */
package unnamed

data class UserPreferencesModel(
    val id: Int = 1,
    val selectedCity: City? = null,
    val selectedAutoDest: AutoDestPreferencesModel? = null,
    val fio: String? = null,
    val gender: Gender? = null,
    val email: String? = null,
    val birthDate: String? = null,
    val phone: String?,
    val emailVerified: Boolean? = null,
    val mnogoRuCardId: String? = null,
    val telegramChat: Boolean? = null,
    val maxChat: Boolean? = null,
    val hasFavorites: Boolean? = null,
    val goodPreferences: CartFoldState? = null
)
