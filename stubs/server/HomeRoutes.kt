// Stand-in for the app's backend: the home tab's endpoints (catalogue tree, posters, popular and
// discounted goods, mini-shops) and the start-up calls of the main activity (cart badge,
// favourite lists, notifications). See the list in StubServer.kt.
package ru.renrevia.stubs.server

fun StubServer.homeRoutes() {
    // CatalogInfoResponse{category: [CatalogCategory], goodGroup: [GoodGroup]}
    get("/Catalog/AllItems") {
        fun cat(c: Category): Any = obj("uid" to c.uid, "name" to c.name, "url" to c.url, "itemsCount" to store.count(c),
            "photo" to c.photo?.let { obj("originalWebp" to it, "mediumWebp" to it, "smallWebp" to it, "previewWebp" to it) },
            "subGroup" to c.sub.map(::cat))
        fun group(c: Category): Any = obj("uid" to c.uid, "name" to c.name, "url" to c.url, "subGroup" to c.sub.map(::group), "itemsCount" to store.count(c))
        obj("category" to store.catalog.categories.map(::cat), "goodGroup" to store.catalog.categories.map(::group))
    }
    // List<BannerResponse>; mini-shop sections list the shops as banners with url /mini-shop/<urlPath>
    get("/Poster") {
        val section = q("posterSectionUrl") ?: return@get emptyList<Any>()
        val banners = store.catalog.banners.filter { it.section == section }.map {
            banner(it.id, it.name, it.url, it.image, it.width?.let { w -> obj("width" to w, "height" to it.height) })
        } + store.catalog.minishops.filter { it.section == section }.map { banner("ms-${it.url}", it.caption, "/mini-shop/${it.url}", it.image, null) }
        banners.take(int("count", 100).coerceAtLeast(1))
    }
    // Popular goods: in stock, by rating
    val popular: Handler = {
        store.paged(store.catalog.products.filter { it.stock > 0 }.sortedByDescending { it.rating }, int("page", 0), int("pageSize", 20), user)
    }
    get("/Item/GoodsForTitle", popular)
    get("/products/title", popular)
    val allItems: Handler = {
        var list = store.catalog.products
        if (query.any { (it.key.contains("discount", true) || it.key == "withProfit" || it.key == "withCutPrice") && it.value.toBoolean() })
            list = list.filter { it.oldPrice != null }
        q("filter")?.let { f ->
            val ids = store.categoryIds(f)
            list = list.filter { if (ids != null) it.category in ids else it.name.contains(f, true) || it.brand.equals(f, true) }
        }
        list = when (q("sort")) {
            "Asc" -> list.sortedBy { it.price }
            "Desc" -> list.sortedByDescending { it.price }
            else -> list.sortedByDescending { it.rating }
        }
        store.paged(list, int("page", 0), int("pageSize", 20), user)
    }
    get("/Search/AllItems", allItems)
    get("/products/search", allItems)
    // MiniShopResponse{searchResult, imagePath, caption, body}
    get("/MiniShop") {
        val m = store.catalog.minishops.firstOrNull { it.url.equals(q("urlPath"), true) } ?: throw HttpError(404, "mini-shop not found")
        obj("searchResult" to store.paged(m.products.mapNotNull { store.products[it] }, int("page", 0), int("pageSize", 30), user),
            "imagePath" to m.image, "caption" to m.caption, "body" to m.body)
    }
    // ShortCartResponse from the caller's cart, deferred lines left out
    val shortCart: Handler = {
        val lines = user.cart.filterKeys { it !in user.deferred }.mapNotNull { (id, n) -> store.products[id]?.let { it to n } }
        val sum = lines.sumOf { it.first.price * it.second }
        val noDisc = lines.sumOf { (it.first.oldPrice ?: it.first.price) * it.second }
        obj("totalAmount" to lines.sumOf { it.second }, "totalSum" to sum, "totalProfit" to noDisc - sum,
            "totalNoDiscSum" to noDisc, "totalPositions" to lines.size)
    }
    get("/Cart/ShortInfo", shortCart)
    get("/cart/info", shortCart)
    get("/Notification/List") {
        store.catalog.notifications.filter { it.id !in user.readNotices }
            .map { obj("id" to it.id, "date" to it.date, "type" to it.type, "head" to it.head, "body" to it.body, "url" to it.url) }
    }
    post("/Notification/MarkAsRead") {
        val id = need("id")
        if (store.catalog.notifications.none { it.id == id }) throw HttpError(404, "notification not found")
        user.readNotices += id
        null
    }
}

private fun banner(id: String, name: String, url: String, image: String, size: Any?) = obj(
    "id" to id, "bannerName" to name, "posterName" to name, "url" to url, "type" to "Image", "imageSize" to size,
    "photoPath" to image, "photoPathWebp" to image, "mediaContentUrl" to image, "mediaContentWebp" to image)
