/*
 * Implements the favorites repository by forwarding each suspending call to one remote data
 * source, wrapping arguments in request objects where the source expects them and returning its
 * results as they are. Apart from a label held in memory, it keeps no state between calls, so any
 * ordering is left to callers.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

internal class SearchRepository(
    private val api: FavoritesRemoteDataSource,
) : FavoritesRepository {
    /**
     * Starts as null and is replaced by setLabel; as a StateFlow, assigning a value equal to the
     * current one changes nothing.
     */
    private val labelState = MutableStateFlow<String?>(null)

    override suspend fun loadItem(
        title: String,
    ) = api.fetchFavoriteList(title)

    override suspend fun saveSettings(
        count: Int,
        page: Int,
        sort: String,
        direction: String,
        ordered: Boolean,
    ) = api.fetchPagedFavorites(
        count = count,
        page = page,
        sort = sort,
        direction = direction,
        ordered = ordered,
    )

    override suspend fun syncAll() = api.fetchFavoriteLists()

    override suspend fun renameItem(
        idString: String,
        newTitle: String,
    ) = api.renameFavoriteList(idString, newTitle)

    override suspend fun uploadFile(
        title: String,
        contentRequest: AnalyticInfoRequest,
    ) = api.deleteFavorite(title, contentRequest)

    /**
     * Title, chat list and request are bundled into a single FavoritePutRequest rather than passed
     * separately.
     */
    override suspend fun sendMessage(
        title: String,
        chat: List<Chat>,
        variationRequest: AnalyticInfoRequest,
    ) = api.saveFavorite(
        request = FavoritePutRequest(
            title = title,
            chat = chat,
            variationRequest = variationRequest,
        ),
    )

    /**
     * The lists go into FavoritesRequest by position: idString first, then messages, then ids.
     */
    override suspend fun searchWithFilters(
        idString: String,
        message: ArrayList<Message>,
        idList: ArrayList<Int>,
    ) = api.execute(
        request = FavoritesRequest(idString, message, idList),
    )

    override suspend fun updateStatus(
        idString: String,
        count: Boolean,
    ) = api.toggleFavorite(
        idString = idString,
        count = count,
    )

    override fun setLabel(label: String) {
        labelState.value = label
    }
}
