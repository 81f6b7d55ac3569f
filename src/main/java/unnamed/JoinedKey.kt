/*
 * Pairs two arbitrary values into one composite key whose equality requires both sides to be
 * equal.
 */
package unnamed

class JoinedKey(val left: Any?, val right: Any?) {

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinedKey) return false
        return if (left != other.left) {
            false
        } else {
            right == other.right
        }
    }

    override fun hashCode(): Int {
        // Enums hash by ordinal rather than by identity hash, so the key's hash depends only on
        // which constants it holds. A left ordinal of 2 with a null right gives 2 * 31 + 0 = 62.
        var result = if (left is Enum<*>) {
            (left as Enum<*>).ordinal
        } else {
            if (left != null) left.hashCode() else 0
        }

        result *= 31

        var rightHash = if (right is Enum<*>) {
            (right as Enum<*>).ordinal
        } else {
            if (right != null) right.hashCode() else 0
        }

        return rightHash + result
    }

    override fun toString(): String {
        val leftValue = this.left
        val rightValue = this.right
        return "JoinedKey(left=$leftValue, right=$rightValue)"
    }
}
