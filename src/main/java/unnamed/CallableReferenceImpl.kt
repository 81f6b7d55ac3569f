/*
 * Holds the identity of a callable reference (owner class, receiver, name, signature, arity and
 * flags). It gives that identity value-based equality and hashing, and leaves string rendering to
 * ReflectionRenderer.
 */
package unnamed

import java.io.Serializable

open class CallableReferenceImpl(
    override val arity: Int,
    i: Int,
    private val owner: Class<*>?,
    protected val receiver: Any?,
    private val name: String,
    private val signature: String
) : ArityFunction, Serializable {
    /**
     * isTopLevel is always false, so getOwner never takes the wr7 branch.
     */
    private val isTopLevel: Boolean = false
    /**
     * flags drops the lowest bit of i, so i = 5 gives 2.
     */
    private val flags: Int = i shr 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallableReferenceImpl) return false

        return (this.isTopLevel == other.isTopLevel
                && this.arity == other.arity
                && this.flags == other.flags
                && this.receiver == other.receiver
                && this.owner == other.owner
                && this.name == other.name
                && this.signature == other.signature)
    }

    fun getOwner(): BaseProvider? {
        // A null owner gives null instead of a wrapper.
        if (owner == null) return null
        return if (isTopLevel) wr7(owner) else ClassReferences.kotlinClass(owner)
    }

    override fun hashCode(): Int {
        val result = receiver?.hashCode() ?: 0
        val hashCode = owner?.hashCode() ?: 0
        // Folds in receiver, owner, name and signature, then the boolean (1231/1237), arity and
        // flags, multiplying by 31 at each step. These are the same seven values that equals
        // compares, so equal objects hash equally.
        var hashCode2 = (((name.hashCode() + (result * 31 + hashCode) * 31) * 31) + signature.hashCode())
        hashCode2 = ((if (isTopLevel) 1231 else 1237) + hashCode2 * 31)
        return ((hashCode2 * 31) + arity) * 31 + flags
    }

    override fun toString(): String {
        return ReflectionRenderer.render(this)
    }
}
