/*
 * Holds a Store along with a key, a reference count and a disposable flag. Equality is written by
 * hand over all four fields, and hashCode is built from the same fields.
 */
package unnamed

class Entry(
    val key: Any?,
) {
    val store: Store = Store()
    var refCount: Int = 0
    var isDisposable = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is Entry) return false
        if (key != other.key) return false
        // The store is compared by identity, so two entries are equal only when they share the
        // same Store instance.
        if (store !== other.store) return false
        if (refCount != other.refCount) return false
        if (isDisposable != other.isDisposable) return false

        return true
    }

    override fun hashCode(): Int {
        // A null key contributes 0. The fields are then folded in with multiplier 31 in the same
        // order that equals checks them.
        var _hashCode = key?.hashCode() ?: 0
        _hashCode = 31 * _hashCode + store.hashCode()
        _hashCode = 31 * _hashCode + refCount
        _hashCode = 31 * _hashCode + isDisposable.hashCode()
        return _hashCode
    }

    override fun toString(): String {
        return "Entry(key=$key, store=$store, refCount=$refCount, isDisposable=$isDisposable)"
    }
}
