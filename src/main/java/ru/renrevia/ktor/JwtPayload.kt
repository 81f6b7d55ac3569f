/*
 * Models JWT claims for kotlinx.serialization, each mapped to its standard claim name. Every field
 * is nullable with a null default, so missing claims decode as null. The exp, nbf and iat claims
 * stay raw Long values.
 */
package ru.renrevia.ktor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JwtPayload(
    @SerialName("sub") val subject: String? = null,
    @SerialName("jti") val jwtId: String? = null,
    @SerialName("exp") val expiresAt: Long? = null,
    @SerialName("nbf") val notBefore: Long? = null,
    @SerialName("role") val role: Role? = null,
    @SerialName("phone") val phone: String? = null,
    @SerialName("iat") val issuedAt: Long? = null,
) {
    /**
     * Prints every claim by its JWT claim name, including phone.
     */
    override fun toString(): String = buildString {
        append("JwtPayload(")
        append("sub=${subject}, ")
        append("jti=${jwtId}, ")
        append("exp=${expiresAt}, ")
        append("nbf=${notBefore}, ")
        append("role=${role}, ")
        append("phone=${phone}, ")
        append("iat=${issuedAt}")
        append(")")
    }
}
