// Stand-in for the app's backend: search (by phrase, autocomplete, hints, history per user, vendor search,
// monthly rating, recommendations) with filters/attributes computed from the catalogue. See StubServer.kt.
//  GET /Search/ByPhrase      ?phrase&page&pageSize&sort&withPrice&withProfit&withPromoVits&discountOnly&filter
//                            -> PagedListContainerResponse + attributes, suggestion, analogGoods; records the phrase
//  GET /Search/History       ?page&pageSize -> SearchHistoryResponse{data: phrases, newest first}
//  DELETE /Search/History    clears the caller's history
//  GET /SearchHints/Extended List<KtorSearchHintListExtended>: most searched phrases of all users
//  GET /Search/AutoCompleteEx ?phrase&count -> KtorAutoCompleteEx{phrases, topCategory, brands, goodvendors}
//  GET /Search/Vendor        ?vendor&tags&page&pageSize&sort&filter -> PagedListContainerResponse of that vendor
//  GET /products/vendor      the same (sortName for sort), called by the vendor search screen
//  GET /api/MonthlyRating/MonthlyGoods ?page&pageSize&sort&url -> goods by rating (of category url if given)
//  GET /UserRecommendation/ByUser ?page&pageSize -> goods of the categories in the caller's cart, not in it
// filter: items joined by ';', each "attributeUrl:value+value" or "price:min+max" (attributeUrl
// brand|category|price); any other item is a category url/uid or a text.
package ru.renrevia.stubs.server

// user id -> phrases, newest first; kept per Store (one per server)
private val historyOf = java.util.WeakHashMap<Store, MutableMap<String, MutableList<String>>>()
private val Store.histories get() = historyOf.getOrPut(this) { mutableMapOf() }

fun Store.filtered(c: Call, base: List<Product>, withFilter: Boolean = true): List<Product> {
    var list = base
    if (c.flag("discountOnly") || c.flag("withProfit")) list = list.filter { it.oldPrice != null }
    if (c.flag("withPrice")) list = list.filter { it.stock > 0 }
    if (withFilter) c.q("filter")?.split(';')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { item ->
        val (key, value) = (item.split(':', '=', limit = 2) + "").take(2)
        val values = value.split(',', '+', ' ').filter { it.isNotEmpty() }
        list = when (key.lowercase()) {
            "brand" -> list.filter { p -> values.any { v -> p.brand != null && (p.brand == v || catalog.brands[p.brand] == v || Store.slug(p.brand) == v) } }
            "category" -> values.mapNotNull { categoryIds(it) }.flatten().toSet().let { ids -> list.filter { it.category in ids } }
            "price" -> value.split('-', '+', ' ').let { r -> val lo = r[0].toDoubleOrNull() ?: 0.0; val hi = r.getOrNull(1)?.toDoubleOrNull() ?: Double.MAX_VALUE
                list.filter { it.price in lo..hi } }
            else -> categoryIds(item)?.let { ids -> list.filter { it.category in ids } } ?: list.filter { it.name.contains(item, true) || it.brand.equals(item, true) }
        }
    }
    return when (c.q("sort") ?: c.q("sortName")) {
        "Asc", "PriceAsc", "Price", "ByPrice" -> list.sortedBy { it.price }
        "Desc", "PriceDesc", "ByPriceDesc" -> list.sortedByDescending { it.price }
        "Name", "Alphabet", "ByName" -> list.sortedBy { it.name }
        "ByNameDesc" -> list.sortedByDescending { it.name }
        "Discount" -> list.sortedByDescending { it.oldPrice?.let { o -> 1 - it.price / o } ?: 0.0 }
        else -> list.sortedByDescending { it.rating }
    }
}

/** AttributeResponse list: brand and category (MultiValue, used = chosen in the filter) and price (NumRange). */
fun Store.attributes(found: List<Product>, filter: String?): List<Any> {
    val chosen = filter.orEmpty().split(';').associate { (it.split(':', '=', limit = 2) + "").take(2).let { (k, v) -> k.lowercase() to v.split(',', '+', ' ') } }
    fun cat(uid: String): Category? {
        fun f(l: List<Category>): Category? = l.firstNotNullOfOrNull { if (it.uid == uid) it else f(it.sub) }
        return f(catalog.categories)
    }
    val brands = found.mapNotNull { it.brand }.distinct().map { b -> val url = catalog.brands[b] ?: Store.slug(b)
        obj("url" to url, "name" to b, "humanName" to b, "used" to (url in (chosen["brand"] ?: emptyList())), "hasGoods" to true) }
    val cats = found.map { it.category }.distinct().mapNotNull(::cat).map { c ->
        obj("url" to c.url, "name" to c.name, "humanName" to c.name, "used" to (c.url in (chosen["category"] ?: emptyList())), "hasGoods" to true) }
    val prices = found.map { it.price }
    val used = chosen["price"]
    return listOfNotNull(
        obj("name" to "Бренд", "attributeUrl" to "brand", "type" to "Multi", "multiValues" to brands).takeIf { brands.isNotEmpty() },
        obj("name" to "Категория", "attributeUrl" to "category", "type" to "Multi", "multiValues" to cats).takeIf { cats.isNotEmpty() },
        if (prices.isEmpty()) null else obj("name" to "Цена", "attributeUrl" to "price", "type" to "Range", "numValues" to obj(
            "min" to prices.min(), "max" to prices.max(), "usedMin" to (used?.getOrNull(0)?.toDoubleOrNull() ?: prices.min()),
            "usedMax" to (used?.getOrNull(1)?.toDoubleOrNull() ?: prices.max()))),
    )
}

fun StubServer.searchRoutes() {
    get("/Search/ByPhrase") {
        val phrase = q("phrase")?.trim().orEmpty()
        val words = phrase.lowercase().split(' ').filter { it.isNotEmpty() }
        val hits = store.catalog.products.filter { p ->
            val text = "${p.name} ${p.brand.orEmpty()} ${p.vendor.orEmpty()}".lowercase()
            words.all { it in text }
        }
        if (phrase.isNotEmpty()) store.histories.getOrPut(user.id) { mutableListOf() }.apply { remove(phrase); add(0, phrase) }
        val list = store.filtered(this, hits)
        // suggestion: when nothing is found, the word of the goods' names spelt nearest the phrase, two letters off at most
        val suggestion = if (hits.isEmpty() && phrase.length > 2) store.catalog.products.flatMap { it.name.lowercase().split(' ', ',') }
            .minByOrNull { distance(it, phrase.lowercase()) }?.takeIf { distance(it, phrase.lowercase()) <= 2 } else null
        val page = store.paged(list, int("page", 0), int("pageSize", 30), user)
        JsonObjectBuilder(page).apply {
            put("attributes", store.attributes(hits, q("filter")))
            suggestion?.let { put("suggestion", it) }
            if (list.size == 1) put("analogGoods", store.catalog.products.filter { it.category == list[0].category && it.id != list[0].id }.map { store.productJson(it, user) })
        }.build()
    }
    get("/Search/History") {
        val all = store.histories[user.id].orEmpty()
        val size = int("pageSize", 10).coerceAtLeast(1); val page = int("page", 0)
        obj("currentPage" to page, "count" to size, "totalPages" to (all.size + size - 1) / size, "totalCount" to all.size,
            "data" to all.drop(page * size).take(size))
    }
    delete("/Search/History") { store.histories.remove(user.id); null }
    get("/SearchHints/Extended") {
        store.histories.values.flatten().groupingBy { it.lowercase() }.eachCount().entries.sortedByDescending { it.value }.take(10)
            .mapIndexed { i, e -> obj("id" to "h$i", "searchHint" to e.key) }
    }
    get("/Search/AutoCompleteEx") {
        val p = q("phrase")?.trim()?.lowercase().orEmpty()
        val count = int("count", 5)
        val hits = if (p.isEmpty()) emptyList() else store.catalog.products.filter { it.name.lowercase().contains(p) || it.brand?.lowercase()?.contains(p) == true }
        fun find(l: List<Category>, parent: Category?): Pair<Category?, Category>? = l.firstNotNullOfOrNull { if (it.uid == hits.firstOrNull()?.category) parent to it else find(it.sub, it) }
        val top = find(store.catalog.categories, null)
        // phrases: the words of the goods' names that complete the typed text (the goods themselves are goodvendors)
        obj("phrases" to hits.flatMap { it.name.lowercase().split(' ', ',') }.filter { p in it }.distinct().take(count),
            "topCategory" to top?.let { (parent, c) -> obj("categoryName" to (parent ?: c).name, "subCategoryName" to c.name, "subCategoryUrl" to c.url) },
            "brands" to hits.mapNotNull { it.brand }.distinct().filter { it.lowercase().contains(p) }.take(count).map(store::brandJson),
            "goodvendors" to hits.take(count).map { obj("id" to it.id, "goodVendorId" to it.id, "humanReadableName" to it.name, "preview" to it.image) })
    }
    val vendorGoods: Handler = {
        val vendor = q("vendor") ?: throw HttpError(400, "vendor required")
        val list = store.catalog.products.filter { it.vendor.equals(vendor, true) || (it.vendor != null && Store.slug(it.vendor) == vendor) }
        JsonObjectBuilder(store.paged(store.filtered(this, list), int("page", 0), int("pageSize", 30), user))
            .apply { put("attributes", store.attributes(list, q("filter"))) }.build()
    }
    get("/Search/Vendor", vendorGoods)
    // the vendor search screen's data source: ?vendor&tags&page&pageSize&sortName&with*
    get("/products/vendor", vendorGoods)
    get("/api/MonthlyRating/MonthlyGoods") {
        val ids = q("url")?.let { store.categoryIds(it) }
        store.paged(store.catalog.products.filter { ids == null || it.category in ids }.sortedByDescending { it.rating }, int("page", 0), int("pageSize", 10), user)
    }
    get("/UserRecommendation/ByUser") {
        val cats = user.cart.keys.mapNotNull { store.products[it]?.category }.toSet()
        store.paged(store.catalog.products.filter { it.category in cats && it.id !in user.cart }.sortedByDescending { it.rating },
            int("page", 0), int("pageSize", 10), user)
    }
}

/** Edits (letters put in, left out or changed) that turn [a] into [b]. */
private fun distance(a: String, b: String): Int {
    var row = IntArray(b.length + 1) { it }
    for (i in a.indices) row = IntArray(b.length + 1).also { n -> n[0] = i + 1
        for (j in b.indices) n[j + 1] = minOf(row[j + 1] + 1, n[j] + 1, row[j] + if (a[i] == b[j]) 0 else 1) }
    return row[b.length]
}

/** Adds keys to a built JsonObject. */
class JsonObjectBuilder(base: kotlinx.serialization.json.JsonObject) {
    private val m = base.toMutableMap()
    fun put(k: String, v: Any?) { m[k] = toJson(v) }
    fun build() = kotlinx.serialization.json.JsonObject(m)
}
