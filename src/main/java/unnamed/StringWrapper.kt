/*
 * Equality, hashing and toString all come from the wrapped string alone.
 */
package unnamed

class StringWrapper(val value: String) {
    override fun equals(other: Any?): Boolean {
        return value == (other as? StringWrapper)?.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

}
