/*
 * Serializable JWT claim set. Every claim is optional and null when absent, and equality, hashing
 * and the text form are hand-written over all seven properties.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class JwtPayload(
    val sub: String? = null,
    val jti: String? = null,
    val exp: Long? = null,
    val nbf: Long? = null,
    val role: List<String>? = null,
    val phone: String? = null,
    val iat: Long? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JwtPayload) return false

        if (sub != other.sub) return false
        if (jti != other.jti) return false
        if (exp != other.exp) return false
        if (nbf != other.nbf) return false
        // Roles compare by contents and order, so the same roles in another order are unequal.
        if (role != other.role) return false
        if (phone != other.phone) return false
        if (iat != other.iat) return false

        return true
    }

    override fun hashCode(): Int {
        // Null claims contribute 0, and the Long claims hash by Long.hashCode.
        return ((((((sub?.hashCode() ?: 0) * 31 + (jti?.hashCode() ?: 0)) * 31 +
                (exp?.hashCode() ?: 0)) * 31 + (nbf?.hashCode() ?: 0)) * 31 +
                (role?.hashCode() ?: 0)) * 31 + (phone?.hashCode() ?: 0)) * 31 +
                (iat?.hashCode() ?: 0)
    }

    /**
     * Prints every claim as it stands, phone number included.
     */
    override fun toString(): String =
        "JwtPayload(" +
                "sub=$sub, " +
                "jti=$jti, " +
                "exp=$exp, " +
                "nbf=$nbf, " +
                "role=$role, " +
                "phone=$phone, " +
                "iat=$iat" +
                ")"
}
