package ru.renrevia.stubs.server


// Catalogue: a subcategory's goods, a brand's goods (the mini-shop is in HomeRoutes.kt,
// recommendations by cart in CartRoutes.kt).
//  GET /Search/CategoryUrl  ?categoryUrl&page&pageSize&sort&withPrice&withProfit&withPromoVits&discountOnly&filter
//                           -> PagedListContainerResponse of the category and its subcategories, with
//                              attributes and groupInfo{url, name, subGroup{url, name}}
//  GET /Brand/Items         ?brandUrl&page&pageSize&sort&with*&filter -> PagedListContainerResponse of the brand,
//                           with attributes and the categories of its goods
//  GET /Brand/Info          ?url -> BrandInfoResponse{name, url, txtTitle} (no brand page: goods mode)
//  GET /Catalog/RootCategoryAdditional ?url -> RootCategoryAdditionalResponse{needIaCat: the mini-shops
//                           holding goods of the category, brands: the brands of its goods, each with a logo}
fun StubServer.catalogueRoutes() {
    get("/Search/CategoryUrl") {
        // the app sends "parent/child" paths: the last segment names the category
        val url = q("categoryUrl")?.trim('/')?.substringAfterLast('/') ?: throw HttpError(400, "categoryUrl required")
        fun path(l: List<Category>): List<Category>? =
            l.firstNotNullOfOrNull { c -> if (c.url == url || c.uid == url) listOf(c) else path(c.sub)?.let { listOf(c) + it } }
        val chain = path(store.catalog.categories) ?: throw HttpError(404, "category not found")
        val ids = store.categoryIds(chain.last().uid)!!
        val list = store.catalog.products.filter { it.category in ids }
        JsonObjectBuilder(store.paged(store.filtered(this, list), int("page", 0), int("pageSize", 30), user)).apply {
            put("attributes", store.attributes(list, q("filter")))
            put("groupInfo", obj("url" to chain.first().url, "name" to chain.first().name,
                "subGroup" to obj("url" to chain.last().url, "name" to chain.last().name)))
        }.build()
    }
    get("/Brand/Items") {
        val url = q("brandUrl") ?: throw HttpError(400, "brandUrl required")
        val list = store.brandGoods(url)
        if (list.isEmpty()) throw HttpError(404, "brand not found")
        // categories: CategoryResponse{parent uid/name/url, subCategory{uid, name, url, itemsCount}} of the brand's goods
        fun parents(l: List<Category>, up: Category?): List<Pair<Category?, Category>> = l.flatMap { listOf(up to it) + parents(it.sub, it) }
        val cats = parents(store.catalog.categories, null).filter { (_, c) -> list.any { it.category == c.uid } }.map { (up, c) ->
            obj("uid" to up?.uid, "name" to up?.name, "url" to up?.url,
                "subCategory" to obj("uid" to c.uid, "name" to c.name, "url" to c.url, "itemsCount" to list.count { it.category == c.uid }))
        }
        JsonObjectBuilder(store.paged(store.filtered(this, list), int("page", 0), int("pageSize", 30), user))
            .apply { put("attributes", store.attributes(list, q("filter"))); put("categories", cats) }.build()
    }
    get("/Brand/Info") {
        val url = q("url") ?: throw HttpError(400, "url required")
        val name = store.brandGoods(url).firstOrNull()?.brand ?: throw HttpError(404, "brand not found")
        obj("name" to name, "url" to url, "txtTitle" to name)
    }
    get("/Catalog/RootCategoryAdditional") {
        val ids = store.categoryIds(q("url") ?: throw HttpError(400, "url required")) ?: throw HttpError(404, "category not found")
        val goods = store.catalog.products.filter { it.category in ids }
        obj("needIaCat" to store.catalog.minishops.filter { m -> goods.any { it.id in m.products } }.map { m ->
                obj("name" to m.caption, "url" to "/mini-shop/${m.url}", "fileInst" to listOf(obj("photos" to obj("mediumWebp" to m.image))))
            },
            "brands" to goods.mapNotNull { it.brand }.distinct().map(store::brandJson))
    }
}

fun Store.brandGoods(url: String) = catalog.products.filter { p -> p.brand != null && (catalog.brands[p.brand] ?: Store.slug(p.brand)) == url }
