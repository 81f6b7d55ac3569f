package unnamed

import kotlinx.serialization.Serializable

/**
 * FavoritesList event.
 *
 * @param favoriteListId Id of the fav list
 * @param name The name of the list
 */
@Serializable
public data class FavoritesList(
    public val favoriteListId: String,
    public val name: String,
    public val showAddGoods: Boolean = false,
) : AbstractEvent() {
    /**
     * Set once per instance from the class name, with "Unknown" if the name is unavailable.
     */
    public val label: String =
        FavoritesList::class.simpleName ?: "Unknown"

    public override val listType: ListType =
        ListType.FAVORITES_LIST
}
