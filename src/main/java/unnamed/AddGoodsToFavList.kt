/*
 * Serializable event holding a button state and list id, sent under ApiRoute.FAVORITES_LIST.
 */
package unnamed

@Serializable
data class AddGoodsToFavList(
        val btnState: ButtonState,
        val listId: String,
) : AbstractEvent() {
    val name: String = AddGoodsToFavList::class.simpleName ?: "Unknown"
    override val type: ApiRoute = ApiRoute.FAVORITES_LIST
}
