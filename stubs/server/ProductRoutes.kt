// Stand-in for the app's backend: the product card (info, photos), reviews kept per product (write, edit,
// delete own, sort), claims about reviews and ads (recorded), analogs (same category), bought-together
// goods (from orders), the wait list per user. See StubServer.kt.
//  GET /products/info        ?productId (also /Item/Info ?id) -> GoodVendorModel with price/availability, media: two photos
//  GET /img/{dir}/{file}      every image the catalogue names (goods, banners, categories, mini-shops; also
//      /images/autodest/{id}/{file} pickup-point photos): a small PNG, one plain shape in a colour of its path
//  GET /products/group       ?itemGroupId (product id or its humanable url) -> GroupInfoResult: one level, the good
//                            (with typedPrices: Base and a Discount per shelf-life lot, catalog.json "lots")
//  GET /products/discount    progressive discount of a good: CheckoutRoutes.kt
//  GET /Item/Reviews         ?id&page&pageSize&sort(Date|Rating)&sortType(Asc|Desc) -> ReviewPagedResponse
//  POST /Item/Review         body ReviewSaveBody{itemId,rating,review,fio} -> ReviewResponse (1..5, text needed)
//  POST /Item/EditReview     body ReviewEditBody{id,...} -> ReviewResponse (own only)
//  DELETE /Item/Review       ?reviewId (own only)
//  GET /Item/UserReviews     ?page&pageSize -> the caller's reviews;  GET /User/ItemsForReview: page of bought, not reviewed
//  POST /Item/IgnoreReview   body a JSON string: product id the user won't review (leaves ItemsForReview)
//  PUT /Claims/Add           ?id&type&comment;  POST /Poster/Claim ?posterId&comment
//  GET /Search/GetAnalogsForGood ?id&page&pageSize;  GET /Item/BuyTogether (also /products/buy-together) ?itemId&page&pageSize
//  GET /User/BoughtBefore (also /products/bought-before) ?page&pageSize
//  GET /UserGoodSubscription/List; PUT /UserGoodSubscription/Subscribe|Unsubscribe ?itemId
package ru.renrevia.stubs.server

import java.time.OffsetDateTime

class Review(val id: String, val itemId: String, val userId: String, var rating: Int, var text: String, var fio: String,
    val created: String = OffsetDateTime.now().toString(), var edited: String? = null)
class Claim(val userId: String, val targetId: String, val type: String, val comment: String)

private class ProductState {
    val reviews = mutableListOf<Review>()
    val claims = mutableListOf<Claim>()
    val waitList = mutableMapOf<String, MutableList<String>>() // user id -> product ids
    val ignored = mutableMapOf<String, MutableSet<String>>() // user id -> products the user won't review
}
private val stateOf = java.util.WeakHashMap<Store, ProductState>()
private val Store.ps get() = stateOf.getOrPut(this) { ProductState() }
val Store.reviews: List<Review> get() = ps.reviews
val Store.claims: List<Claim> get() = ps.claims

private fun Store.product(id: String?) = products[id ?: throw HttpError(400, "id required")] ?: throw HttpError(404, "product not found")

private fun Store.reviewJson(r: Review, u: User) = obj("id" to r.id, "rating" to r.rating, "review" to r.text, "created" to r.created,
    "edited" to r.edited, "boughtFromUs" to orders.any { o -> o.userId == r.userId && o.lines.any { it.productId == r.itemId } },
    "owner" to obj("fio" to r.fio, "itemReviewsCount" to ps.reviews.count { it.userId == r.userId }),
    "editable" to (r.userId == u.id), "isOwner" to (r.userId == u.id), "itemId" to r.itemId, "itemName" to products[r.itemId]?.name,
    "status" to "Approved", "totalReviewsCount" to ps.reviews.count { it.itemId == r.itemId },
    "totalRating" to ps.reviews.filter { it.itemId == r.itemId }.map { it.rating }.average())

private fun Store.reviewPage(list: List<Review>, c: Call) = c.int("pageSize", 10).coerceAtLeast(1).let { size ->
    val page = c.int("page", 0)
    obj("currentPage" to page, "count" to size, "totalPages" to (list.size + size - 1) / size, "totalCount" to list.size,
        "data" to list.drop(page * size).take(size).map { reviewJson(it, c.user) })
}

fun StubServer.productRoutes() {
    // Other buyers' reviews of 2001, so a card has reviews to list, sort and complain about from the start.
    store.ps.reviews += listOf(Review("r-2001-1", "2001", "u-olga", 5, "Пью курсом зимой, капсулы маленькие", "Ольга", "2026-01-10T10:00:00Z"),
        Review("r-2001-2", "2001", "u-sergey", 3, "Помогает, но дороговато", "Сергей", "2026-02-03T10:00:00Z"))
    val info: Handler = {
        val p = store.product(q("productId") ?: q("id"))
        user.viewed.remove(p.id); user.viewed.add(0, p.id)
        val rs = store.ps.reviews.filter { it.itemId == p.id }
        fun find(l: List<Category>): Category? = l.firstNotNullOfOrNull { if (it.uid == p.category) it else find(it.sub) }
        JsonObjectBuilder(store.productJson(p, user)).apply {
            put("uid", p.id); put("name", p.name); put("brand", p.brand); put("categoryUrl", find(store.catalog.categories)?.url)
            put("description", "${p.name}. Производитель: ${p.vendor ?: "—"}.")
            put("rating", if (rs.isEmpty()) null else rs.sumOf { it.rating }.toDouble() / rs.size)
            put("reviewType", "RvTpAll"); put("reviewsCount", rs.size); put("positiveReviewsCount", rs.count { it.rating >= 4 }); put("negativeReviewsCount", rs.count { it.rating <= 2 })
            put("inFavorites", user.favoriteLists.any { p.id in it.items })
            put("notifyAppearance", p.id in store.ps.waitList[user.id].orEmpty())
            put("hasBuy", store.orders.any { o -> o.userId == user.id && o.lines.any { it.productId == p.id } })
            put("hasReview", rs.any { it.userId == user.id })
            if (p.image.isNotEmpty()) put("media", toJson((1..2).map { n -> "$baseUrl${p.image}?n=$n" }.map { u ->
                obj("parentId" to p.id, "parentType" to "GoodVendor", "photo" to obj("originalWebp" to u, "mediumWebp" to u, "smallWebp" to u, "previewWebp" to u)) }))
        }.build()
    }
    val image: Handler = {
        val img = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = java.awt.Color.getHSBColor((ex.requestURI.path.hashCode() and 0xff) / 255f, 0.45f, 0.85f); fillRect(0, 0, 64, 64) }
        java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray()
    }
    get("/img/{dir}/{file}", image)
    get("/images/{dir}/{id}/{file}", image)
    get("/products/group") {
        val id = q("itemGroupId")
        val p = store.catalog.products.find { it.id == id || "${it.id}-${it.slug}" == id } ?: store.product(id)
        val item = JsonObjectBuilder(store.productJson(p, user)).apply {
            put("name", p.name); put("price", p.price.takeIf { p.stock > 0 }); put("default", true)
            put("amountInCart", user.cart[p.id] ?: 0); put("outOfStock", p.stock <= 0)
            put("notifyAppearance", p.id in store.ps.waitList[user.id].orEmpty())
            store.ps.reviews.filter { it.itemId == p.id }.let { rs -> put("reviewsCount", rs.size); put("rating", rs.map { it.rating }.average().takeIf { rs.isNotEmpty() }) }
            put("incomingString", if (p.stock > 0) null else "Нет в наличии")
            // Shelf-life variants: the usual price, then each cheaper lot with its sell-by date.
            if (p.lots.isNotEmpty()) {
                put("typedPrices", toJson(listOf(obj("type" to "Base", "dbPrice" to p.price, "rest" to p.stock)) + p.lots.map {
                    obj("type" to "Discount", "typeKey" to it.key, "dbPrice" to it.price, "rest" to it.stock, "noDiscPrice" to p.price, "lifeTime" to it.till) }))
                put("lifeTimeInfo", obj("description" to "Обычный срок годности", "hint" to "Не меньше года"))
            }
        }.build()
        obj("groupType" to "GoodVendor", "humanableUrl" to "${p.id}-${p.slug}", "itemGroupName" to p.name, "itemsTotalCount" to 1,
            "groupItems" to listOf(obj("levelName" to p.name, "default" to true, "itemInfos" to listOf(item))))
    }
    get("/products/info", info)
    get("/Item/Info", info)
    get("/Item/Reviews") {
        val p = store.product(q("id"))
        var list = store.ps.reviews.filter { it.itemId == p.id }
        list = if (q("sort")?.endsWith("Rating", true) == true) list.sortedBy { it.rating } else list.sortedBy { it.created }
        if (!q("sortType").equals("Asc", true)) list = list.reversed()
        store.reviewPage(list, this)
    }
    post("/Item/Review") {
        val p = store.product(need("itemId"))
        val rating = str("rating")?.toIntOrNull()?.takeIf { it in 1..5 } ?: throw HttpError(400, "rating must be 1..5")
        val text = need("review").trim().ifEmpty { throw HttpError(400, "review required") }
        if (store.ps.reviews.any { it.itemId == p.id && it.userId == user.id }) throw HttpError(400, "review already written")
        val r = Review("r${store.ps.reviews.size + 1}-${System.nanoTime() % 100000}", p.id, user.id, rating, text, str("fio") ?: user.fio ?: "Покупатель")
        store.ps.reviews += r
        store.reviewJson(r, user)
    }
    post("/Item/EditReview") {
        val r = store.ps.reviews.firstOrNull { it.id == need("id") } ?: throw HttpError(404, "review not found")
        if (r.userId != user.id) throw HttpError(403, "not your review")
        r.rating = str("rating")?.toIntOrNull()?.takeIf { it in 1..5 } ?: throw HttpError(400, "rating must be 1..5")
        r.text = need("review").trim().ifEmpty { throw HttpError(400, "review required") }
        str("fio")?.let { r.fio = it }
        r.edited = OffsetDateTime.now().toString()
        store.reviewJson(r, user)
    }
    delete("/Item/Review") {
        val r = store.ps.reviews.firstOrNull { it.id == q("reviewId") } ?: throw HttpError(404, "review not found")
        if (r.userId != user.id) throw HttpError(403, "not your review")
        store.ps.reviews -= r
        null
    }
    get("/Item/UserReviews") { store.reviewPage(store.ps.reviews.filter { it.userId == user.id }.reversed(), this) }
    get("/User/ItemsForReview") {
        val done = store.ps.reviews.filter { it.userId == user.id }.map { it.itemId }.toSet() + store.ps.ignored[user.id].orEmpty()
        val ids = store.orders.filter { it.userId == user.id }.flatMap { o -> o.lines.map { it.productId } }.distinct().filter { it !in done }
        val items = ids.mapNotNull { store.products[it] }.map { p ->
            obj("id" to p.id, "sourceUid" to p.id, "tradeName" to p.name, "humanableUrl" to "${p.id}-${p.slug}", "photoMedium" to p.image)
        }
        obj("currentPage" to 0, "count" to items.size, "totalPages" to 1, "totalCount" to items.size, "data" to items)
    }
    post("/Item/IgnoreReview") {
        val id = body.trim().removeSurrounding("\"").ifEmpty { throw HttpError(400, "id required") }
        store.ps.ignored.getOrPut(user.id) { mutableSetOf() } += id
        null
    }
    put("/Claims/Add") {
        val id = q("id") ?: throw HttpError(400, "id required")
        if (q("type") == "GoodVendor" && store.ps.reviews.none { it.id == id }) throw HttpError(404, "review not found")
        store.ps.claims += Claim(user.id, id, q("type") ?: "GoodVendor", q("comment").orEmpty())
        null
    }
    post("/Poster/Claim") {
        val id = q("posterId") ?: throw HttpError(400, "posterId required")
        store.ps.claims += Claim(user.id, id, "Poster", q("comment").orEmpty())
        null
    }
    get("/Search/GetAnalogsForGood") {
        val p = store.product(q("id"))
        store.paged(store.catalog.products.filter { it.category == p.category && it.id != p.id }.sortedByDescending { it.rating },
            int("page", 0), int("pageSize", 10), user)
    }
    val buyTogether: Handler = {
        val p = store.product(q("itemId"))
        val with = store.orders.filter { o -> o.lines.any { it.productId == p.id } }.flatMap { o -> o.lines.map { it.productId } }
            .filter { it != p.id }.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.mapNotNull { store.products[it.key] }
        store.paged(with, int("page", 0), int("pageSize", 10), user)
    }
    get("/Item/BuyTogether", buyTogether)
    get("/products/buy-together", buyTogether)
    val boughtBefore: Handler = {
        val ids = store.orders.filter { it.userId == user.id }.reversed().flatMap { o -> o.lines.map { it.productId } }.distinct()
        store.paged(ids.mapNotNull { store.products[it] }, int("page", 0), int("pageSize", 10), user)
    }
    get("/User/BoughtBefore", boughtBefore)
    get("/products/bought-before", boughtBefore)
    get("/UserGoodSubscription/List") {
        store.paged(store.ps.waitList[user.id].orEmpty().mapNotNull { store.products[it] }, int("page", 0), int("pageSize", 20), user)
    }
    put("/UserGoodSubscription/Subscribe") {
        val p = store.product(q("itemId"))
        store.ps.waitList.getOrPut(user.id) { mutableListOf() }.let { if (p.id !in it) it += p.id }
        null
    }
    put("/UserGoodSubscription/Unsubscribe") {
        store.ps.waitList[user.id]?.remove(store.product(q("itemId")).id)
        null
    }
}
