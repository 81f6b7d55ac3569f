/*
 * Describes a user whose id and consent string are required, while year of birth and gender may be
 * null.
 */
package tech.belbedex.advertisingsdk.api.rtb.models

data class User(
    val id: String,
    val yob: Int? = null,
    val gender: GenderConstant? = null,
    val userConsent: String,
)
