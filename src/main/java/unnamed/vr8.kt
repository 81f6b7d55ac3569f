/*
 * Base for property references, built from a receiver, owner class, name, signature and a flags
 * word. When a is set, compute returns the reference itself, getReflected raises
 * UnsupportedFeature, and toString uses fixed text. Otherwise all three defer to the superclass.
 */
package unnamed

public abstract class vr8 : cc1, eq5 {
    // Set for synthetic Java properties, for which reflection is not supported.
    @JvmField
    val a: Boolean

    public constructor() : super() {
        // a is false here, so compute returns super.compute() and getReflected does not raise.
        this.a = false
    }

    /**
     * Bit 1 of flags goes to the superclass as a Boolean, and bit 2 sets a. For example, flags 3
     * gives true and true, and flags 2 gives false and true.
     */
    public constructor(receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(receiver, owner, name, signature, (flags and 1) == 1) {
        this.a = (flags and 2) == 2
    }

    final override fun compute(): rp5 {
        return if (a) this else super.compute()
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        // Another vr8 must match owner, name, signature and bound receiver. Any other eq5 is
        // compared against what compute returns.
        return if (other is vr8) {
            val reference: cc1 = other
            getOwner().equals(reference.getOwner()) &&
                    getName().equals(reference.getName()) &&
                    getSignature().equals(reference.getSignature()) &&
                    getBoundReceiver() == reference.getBoundReceiver()
        }
        else if (other is eq5) other.equals(this.compute())
        else false
    }

    final override fun getReflected(): eq5? {
        if (!this.a) {
            return super.getReflected() as eq5?
        }
        UnsupportedFeature.raise("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980")
        return null
    }

    /**
     * Leaves out the bound receiver, so references that differ only in receiver share a hash but
     * compare unequal.
     */
    final override fun hashCode(): Int =
        ((getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode())

    final override fun toString(): String {
         val computed = this.compute()
         return when {
             computed !== this -> {
                 computed.toString()
             }
             else -> {
                 "property " + getName() + " (Kotlin reflection is not available)"
             }
         }

    }
}
