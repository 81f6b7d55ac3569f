// Promotions (discounts tab, promotions list, a promotion's page) of the stand-in server.
//  GET  /Action/UserList          ?page&pageSize (page from 0) -> KtorDiscountUserResponse: the promotions of
//                                 the caller's city, running ones first
//  GET  /Action/UserActionInfo    ?url -> DiscountResponse (body, city flags); counts a view
//  GET  /Action/Goods             ?actionId&page&pageSize&sort (as /Search/ByPhrase) -> PagedListContainerResponse
package ru.renrevia.stubs.server

fun StubServer.discountsRoutes() {
    val views = mutableMapOf<String, Int>() // promotion id -> times its page was opened
    fun Call.inCity(a: Promo) = a.cityIds.isEmpty() || user.cityId in a.cityIds
    fun Call.shortJson(a: Promo) = obj("id" to a.id, "photoPath" to a.image, "photoPathWebp" to a.image, "name" to a.name,
        "startDate" to a.startDate, "endDate" to a.endDate, "url" to a.url, "hotOffer" to a.hotOffer, "viewsCount" to (views[a.id] ?: 0))
    get("/Action/UserList") {
        val now = java.time.Instant.now().toString()
        val list = store.catalog.actions.filter { inCity(it) }.sortedBy { (it.endDate ?: "") < now }
        val page = int("page", 0); val size = int("pageSize", 30).coerceAtLeast(1)
        val slice = list.drop(page * size).take(size)
        obj("currentPage" to page, "count" to slice.size, "totalPages" to (list.size + size - 1) / size, "totalCount" to list.size,
            "data" to slice.map { shortJson(it) })
    }
    get("/Action/UserActionInfo") {
        val a = store.catalog.actions.firstOrNull { it.url.equals(q("url"), true) } ?: throw HttpError(404, "promotion not found")
        views[a.id] = (views[a.id] ?: 0) + 1
        kotlinx.serialization.json.JsonObject(shortJson(a) + obj("body" to a.body, "activeInThisCity" to (a.cityIds.isNotEmpty() && inCity(a)),
            "iPharmTownIds" to a.cityIds, "cityNames" to a.cityIds.mapNotNull { store.city(it)?.name }))
    }
    get("/Action/Goods") {
        val a = store.catalog.actions.firstOrNull { it.id == q("actionId") } ?: throw HttpError(404, "promotion not found")
        var list = a.products.mapNotNull { store.products[it] }
        // Each sort value as the search route sorts it; none keeps the promotion's order.
        if (q("sort") != null) list = store.filtered(this, list, withFilter = false)
        store.paged(list, int("page", 0), int("pageSize", 30), user)
    }
}
