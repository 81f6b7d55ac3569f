/*
 * Describes a navigation route carrying the chosen gender, user name and optional birthday, with
 * equality, hashing and text built from those three values only.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SelectUserGender(
    val gender: Gender,
    val userName: String,
    val birthday: String?,
) : UnnamedRoute() {

    /**
     * Falls back to Unknown when reflection gives no simple name.
     */
    val className: String = SelectUserGender::class.simpleName ?: "Unknown"

    /**
     * Mutable and left out of hashCode, so setting it after the route is stored in a hashed set or
     * map does not move the entry.
     */
    override var analyticsPage: ApiRoute.Name? = null

    // className and analyticsPage are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectUserGender) return false
        val that: SelectUserGender = other
        if (this.gender != that.gender) return false
        if (this.userName != that.userName) return false
        if (this.birthday != that.birthday) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = gender.hashCode()
        result = result * 31 + userName.hashCode()
        result = result * 31 + (if ((birthday == null)) 0 else birthday.hashCode())
        return result
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("SelectUserGender(gender=")
        sb.append(this.gender)
        sb.append(", userName=")
        sb.append(this.userName)
        sb.append(", birthday=")
        sb.append(this.birthday)
        sb.append(")")
        return sb.toString()
    }
}
