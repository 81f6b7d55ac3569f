/*
 * Key whose equality leaves the comparison of values to keyFactory and also requires an equal
 * scope. hashCode is built from the same two parts.
 */
package unnamed

/**
 * Key made of a model, compared through [keyFactory], and its [scope].
 */
internal class ViewKey(val value: Any?, private val keyFactory: KeyFactory, private val scope: LoaderScope) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewKey) return false

        val otherValue = other.value
        val thisValue = value
        // Only this key's factory is consulted; the other key's keyFactory plays no part in the
        // comparison.
        val uniquenessFactoryEquals = keyFactory.run {
            equalTo(thisValue, otherValue)
        }
        return uniquenessFactoryEquals && scope == other.scope
    }

    override fun hashCode(): Int {
        var result = keyFactory.hashCode(value)
        result = 31 * result + scope.hashCode()
        return result
    }
}
