package unnamed

class IdAndState {
    var id: String? = null
    var state: WorkState? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdAndState) return false

        if (id != other.id) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Throws NullPointerException when id or state is null, although equals accepts nulls. Set
     * both before hashing, for example before using this as a map key.
     */
    override fun hashCode(): Int {
        var result = id!!.hashCode()
        result = 31 * result + state!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=$id, state=$state)"
    }
}
