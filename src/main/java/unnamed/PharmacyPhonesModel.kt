/*
 * Phone number with a comment; equals, hashCode and toString are written out over both fields, so
 * equal models share a hash.
 */
package unnamed

data class PharmacyPhonesModel(
    val number: String,
    val comment: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PharmacyPhonesModel) return false

        if (number != other.number) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = number.hashCode()
        // The hash is the number hash times 31 plus the comment hash.
        result = 31 * result + comment.hashCode()
        return result
    }

    override fun toString(): String {
        return "PharmacyPhonesModel(number=$number, comment=$comment)"
    }
}
