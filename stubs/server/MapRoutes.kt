// Stand-in for the app's backend: pickup points (AutoDest) of each city with coordinates, their
// details, photos and reviews, the user's chosen pickup point and its history.
//  GET  /AutoDest/PointList       ?cashless&inLatitudeTop&inLongitudeLeft&inLatitudeBottom&inLongitudeRight
//                                 -> List<KtorAutoDestCoords> inside the box (corners in any order)
//  GET  /AutoDest/ById, /AutoDest/FullInfo   ?autoDestId -> PharmacyInfoResponse (with photos)
//  GET  /AutoDest/History         ?cashless -> List<PharmacyInfoResponse>: points the user chose, newest first
//  PUT  /AutoDest/UserAutoDest    body {id} -> CityResponse of the point's city (becomes the user's city)
//  GET  /AutoDest/Reviews         ?id&page&pageSize&reviewType(All|Positive|Negative) -> SharedPagedResponse
//  POST /AutoDest/Review          AddAutoDestReviewRequest -> review id (JSON string)
//  POST /AutoDest/EditReview      EditAutoDestReviewRequest -> EditReviewResponse (own reviews only)
//  DELETE /AutoDest/Review        ?reviewId (own reviews only)
//  GET  /User/AutoDestAwaitingReview  -> AutoDestNeedReviewResponse for the chosen point not yet reviewed
//  POST /User/IncAutoDestReviewReject ?autoDestId -> ServiceOperationResultResponse; stops asking
package ru.renrevia.stubs.server

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import java.util.UUID
import java.util.WeakHashMap

class PickupPoint(val id: String, val cityId: String, val name: String, val address: String, val lat: Double, val lon: Double,
    val cashless: Boolean, val own: Boolean, val qrCodePay: Boolean, val workTime: String, val phone: String)

class PointReview(val id: String, val pointId: String, val userId: String, var fio: String, var rating: Int, var review: String?,
    val created: String, var edited: String? = null)

class MapState(store: Store) {
    val points: List<PickupPoint> = store.catalog.cities.filter { it.autoDestCount > 0 }.flatMap { c ->
        (1..minOf(c.autoDestCount, 8)).map { n ->
            val a = n * 0.785 // spread around the city centre
            PickupPoint("ad-${c.id}-$n", c.id, "Аптека №$n", "${c.name}, ул. Центральная, д. ${n * 3}",
                c.lat + 0.02 * n * Math.sin(a) / 4, c.lon + 0.03 * n * Math.cos(a) / 4, cashless = n % 2 == 1, own = n % 3 == 0,
                qrCodePay = n % 2 == 0, workTime = if (n % 4 == 0) "круглосуточно" else "08:00-22:00", phone = "+7 800 100-00-%02d".format(n))
        }
    }
    val byId = points.associateBy { it.id }
    val reviews = mutableListOf<PointReview>()
    val chosen = mutableMapOf<String, MutableList<String>>() // user id -> chosen point ids, newest first
    val rejected = mutableMapOf<String, MutableSet<String>>() // user id -> points the user declined to review
}

private val mapStates = WeakHashMap<Store, MapState>()
val Store.map: MapState get() = mapStates.getOrPut(this) { MapState(this) }

/** AutoDestModelApi of the user's chosen pickup point (for /User/Preferences), or null. */
fun Store.selectedAutoDestJson(u: User) = map.chosen[u.id]?.firstOrNull()?.let { map.byId[it] }?.let { pointJson(it, full = true) }

private fun Store.rating(p: PickupPoint) = map.reviews.filter { it.pointId == p.id }.let { r ->
    Triple(r.size, r.count { it.rating >= 4 }, if (r.isEmpty()) 0.0 else r.sumOf { it.rating } / r.size.toDouble())
}

fun Store.pointJson(p: PickupPoint, full: Boolean): Any {
    val (count, positive, rating) = rating(p)
    val city = city(p.cityId)
    return obj("id" to p.id, "iPharmTownId" to p.id, "name" to p.name, "address" to p.address, "reviewsCount" to count,
        "positiveReviewsCount" to positive, "negativeReviewsCount" to count - positive, "rating" to rating,
        "cashless" to p.cashless, "qrCodePay" to p.qrCodePay, "workTime" to p.workTime, "latitudeNum" to p.lat,
        "longitudeNum" to p.lon, "eDrug" to false, "own" to p.own, "worksWithThermoGood" to p.own,
        "phone" to (if (full) null else p.phone),
        "phones" to (if (full) listOf(obj("number" to p.phone, "comment" to "Аптека")) else null),
        "cityId" to (if (full) p.cityId else null), "city" to (if (full) city?.name else null),
        "cityUrl" to (if (full) city?.url else null), "firmName" to (if (full) "Ренревия" else null),
        "number" to (if (full) p.id.substringAfterLast('-').toInt() else null),
        "fileInst" to (if (full) (1..3).map { n -> "/images/autodest/${p.id}/$n.jpg".let { f ->
            obj("filePath" to f, "photos" to obj("originalWebp" to f, "previewWebp" to f.replace(".jpg", "_s.jpg")))
        } } else null))
}

private fun Call.reviewJson(r: PointReview): Any {
    val p = store.map.byId[r.pointId]
    return obj("id" to r.id, "uid" to r.id, "autoDestId" to r.pointId, "autoDestName" to p?.name, "autoDestAddr" to p?.address,
        "rating" to r.rating, "review" to r.review, "created" to r.created, "edited" to r.edited,
        "editable" to (r.userId == user.id), "isOwner" to (r.userId == user.id),
        "owner" to obj("fio" to r.fio, "itemReviewsCount" to store.map.reviews.count { it.userId == r.userId }))
}

private fun Call.point(id: String?) = store.map.byId[id] ?: throw HttpError(404, "pickup point not found")

fun StubServer.mapRoutes() {
    get("/AutoDest/PointList") {
        val lats = listOfNotNull(q("inLatitudeTop")?.toDoubleOrNull(), q("inLatitudeBottom")?.toDoubleOrNull())
        val lons = listOfNotNull(q("inLongitudeLeft")?.toDoubleOrNull(), q("inLongitudeRight")?.toDoubleOrNull())
        val cashless = flag("cashless")
        store.map.points.filter { p ->
            (lats.size < 2 || p.lat in lats.min()..lats.max()) && (lons.size < 2 || p.lon in lons.min()..lons.max()) &&
                (!cashless || p.cashless)
        }.map { store.pointJson(it, full = false) }
    }
    get("/AutoDest/ById") { store.pointJson(point(q("autoDestId")), full = true) }
    get("/AutoDest/FullInfo") { store.pointJson(point(q("autoDestId")), full = true) }
    get("/AutoDest/History") {
        val cashless = flag("cashless")
        (store.map.chosen[user.id] ?: emptyList<String>()).mapNotNull { store.map.byId[it] }
            .filter { !cashless || it.cashless }.map { store.pointJson(it, full = true) }
    }
    put("/AutoDest/UserAutoDest") {
        val p = point(str("id"))
        val list = store.map.chosen.getOrPut(user.id) { mutableListOf() }
        list.remove(p.id)
        list.add(0, p.id)
        user.cityId = p.cityId
        setHeader("x-user-settings-hash", user.settingsHash().toString())
        store.cityJson(store.city(p.cityId)!!)
    }
    get("/AutoDest/Reviews") {
        val p = point(q("id"))
        val page = int("page", 0)
        val size = int("pageSize", 10).coerceAtLeast(1)
        val all = store.map.reviews.filter { it.pointId == p.id }.filter {
            when (q("reviewType")?.lowercase()) {
                "positive" -> it.rating >= 4
                "negative" -> it.rating < 4
                else -> true
            }
        }.reversed()
        val slice = all.drop(page * size).take(size)
        obj("currentPage" to page, "count" to slice.size, "totalPages" to (all.size + size - 1) / size, "totalCount" to all.size,
            "data" to slice.map { reviewJson(it) })
    }
    post("/AutoDest/Review") {
        val p = point(str("autoDestId"))
        val rating = (json["rating"] as? JsonPrimitive)?.intOrNull ?: throw HttpError(400, "rating required")
        if (rating !in 1..5) throw HttpError(400, "rating must be 1..5")
        val r = PointReview(UUID.randomUUID().toString(), p.id, user.id, str("fio") ?: "Покупатель", rating, str("review"),
            localNow())
        store.map.reviews += r
        JsonPrimitive(r.id).toString()
    }
    post("/AutoDest/EditReview") {
        val r = store.map.reviews.firstOrNull { it.id == str("id") } ?: throw HttpError(404, "review not found")
        if (r.userId != user.id) throw HttpError(403, "not your review")
        val rating = (json["rating"] as? JsonPrimitive)?.intOrNull ?: r.rating
        if (rating !in 1..5) throw HttpError(400, "rating must be 1..5")
        r.rating = rating
        r.review = str("review")
        str("fio")?.let { r.fio = it }
        r.edited = localNow()
        reviewJson(r)
    }
    delete("/AutoDest/Review") {
        val r = store.map.reviews.firstOrNull { it.id == q("reviewId") } ?: throw HttpError(404, "review not found")
        if (r.userId != user.id) throw HttpError(403, "not your review")
        store.map.reviews -= r
        null
    }
    get("/User/AutoDestAwaitingReview") {
        val id = store.map.chosen[user.id]?.firstOrNull {
            it !in store.map.rejected[user.id].orEmpty() && store.map.reviews.none { r -> r.pointId == it && r.userId == user.id }
        }
        val order = store.orders.lastOrNull { it.userId == user.id }
        if (id == null || order == null) obj() else obj("autoDestId" to id, "totalOrderSum" to order.totalSum, "orderId" to order.id)
    }
    post("/User/IncAutoDestReviewReject") {
        val p = point(q("autoDestId"))
        store.map.rejected.getOrPut(user.id) { mutableSetOf() } += p.id
        obj("message" to "ok")
    }
}
