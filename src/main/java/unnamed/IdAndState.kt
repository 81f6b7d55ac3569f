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
     * A null id or state hashes as zero, consistent with equals, which accepts nulls. It may be
     * hashed before both are set, for example when used as a map key.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=$id, state=$state)"
    }
}
