package unnamed

internal class Settings(
    vararg settings: Setting
) {
    val settings: List<Setting>

    init {
        // No Setting instance is ever created, so a non-empty array cannot be used.
        if (settings.isNotEmpty()) throw NullPointerException()
        // After the check above, this list is always empty.
        this.settings = settings.toList()
    }

    /**
     * Equality depends only on the list contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Settings) return false
        return settings == other.settings
    }

    override fun hashCode(): Int = settings.hashCode()

    override fun toString(): String = "Settings(settings=$settings)"
}
