// Favourites of the stand-in: the caller's lists (User.favoriteLists). The list with id "" holds
// goods added without a list; a product is a favourite while any list holds it.
//  GET    /v2/Favorite/GetFavoriteLists    List<FavoriteListResponse> (named lists only)
//  PUT    /v2/Favorite/CreateFavoriteList  ?name -> FavoriteListResponse; 400 on a blank name
//  POST   /v2/Favorite/EditFavoriteList    ?id&name renames the list
//  DELETE /v2/Favorite/DeleteFavoriteList  ?id&deleteItems(true: its goods leave favourites too)
//  PUT    /v2/Favorite                     body FavoritePutRequest{itemId, favoriteListIds?}
//  DELETE /v2/Favorite                     ?itemId&listId (blank listId: from every list)
//  PUT    /v2/Favorite/GoodsToFavorite     body {favoriteListId, itemsToAdd, itemsToDelete}
//  GET    /v2/Favorite/List                ?page&pageSize&sort(ProductSortType)&listId&forIntersect
//                                          -> PagedListContainerResponse; forIntersect: all favourites,
//                                          inFavoriteList = those in listId
package ru.renrevia.stubs.server

import kotlinx.serialization.json.*
import java.util.UUID

private fun User.list(id: String?): FavList = favoriteLists.firstOrNull { it.id == id.orEmpty() }
    ?: if (id.isNullOrEmpty()) FavList("", "").also { favoriteLists.add(0, it) } else throw HttpError(404, "list not found")

private fun User.allFavorites(): List<String> = favoriteLists.flatMap { it.items }.distinct()

private fun FavList.json() = obj("favoriteListId" to id, "goodsCount" to items.size, "name" to name)

private fun Call.ids(key: String) = (json[key] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()

private fun Call.product(id: String) = store.products[id] ?: throw HttpError(404, "product not found")

fun StubServer.favoritesRoutes() {
    get("/v2/Favorite/GetFavoriteLists") { user.favoriteLists.filter { it.id.isNotEmpty() }.map { it.json() } }
    put("/v2/Favorite/CreateFavoriteList") {
        val name = q("name")?.trim()?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "name required")
        FavList(UUID.randomUUID().toString(), name).also { user.favoriteLists += it }.json()
    }
    post("/v2/Favorite/EditFavoriteList") {
        val name = q("name")?.trim()?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "name required")
        user.list(q("id") ?: throw HttpError(400, "id required")).name = name
    }
    delete("/v2/Favorite/DeleteFavoriteList") {
        val list = user.list(q("id") ?: throw HttpError(400, "id required"))
        user.favoriteLists.remove(list)
        if (flag("deleteItems")) user.favoriteLists.forEach { it.items.removeAll(list.items) }
    }
    put("/v2/Favorite") {
        val id = need("itemId").also { product(it) }
        val lists = ids("favoriteListIds").ifEmpty { listOf("") }.map { user.list(it) }
        lists.forEach { if (id !in it.items) it.items.add(0, id) }
    }
    delete("/v2/Favorite") {
        val id = q("itemId") ?: throw HttpError(400, "itemId required")
        val listId = q("listId")
        if (listId == null) user.favoriteLists.forEach { it.items.remove(id) } else user.list(listId).items.remove(id)
    }
    put("/v2/Favorite/GoodsToFavorite") {
        val list = user.list(need("favoriteListId"))
        ids("itemsToDelete").forEach { list.items.remove(it) }
        ids("itemsToAdd").forEach { product(it); if (it !in list.items) list.items.add(0, it) }
    }
    get("/v2/Favorite/List") {
        val listId = q("listId")
        val intersect = flag("forIntersect")
        val ids = if (listId == null || intersect) user.allFavorites() else user.list(listId).items
        var goods = ids.mapNotNull { store.products[it] }
        goods = when (q("sort")) {
            "ByPrice" -> goods.sortedBy { it.price }
            "ByPriceDesc" -> goods.sortedByDescending { it.price }
            "ByName" -> goods.sortedBy { it.name }
            "ByNameDesc" -> goods.sortedByDescending { it.name }
            else -> goods
        }
        val page = store.paged(goods, int("page", 0), int("pageSize", 30), user)
        if (!intersect || listId == null) page
        else JsonObject(page + ("inFavoriteList" to toJson(user.list(listId).items.filter { it in ids })))
    }
}
