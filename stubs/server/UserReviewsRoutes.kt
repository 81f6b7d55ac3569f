// Stand-in for the user's own pickup-point reviews (the product ones are in ProductRoutes.kt).
//  GET /AutoDest/UserReviews  ?page&pageSize -> page of the caller's pickup-point reviews, newest first
package ru.renrevia.stubs.server

fun StubServer.userReviewsRoutes() {
    get("/AutoDest/UserReviews") {
        val page = int("page", 0)
        val size = int("pageSize", 10).coerceAtLeast(1)
        val all = store.map.reviews.filter { it.userId == user.id }.reversed()
        val slice = all.drop(page * size).take(size)
        obj("currentPage" to page, "count" to slice.size, "totalPages" to (all.size + size - 1) / size, "totalCount" to all.size,
            "data" to slice.map { r ->
                val p = store.map.byId[r.pointId]
                val rs = store.map.reviews.filter { it.pointId == r.pointId }
                obj("id" to r.id, "uid" to r.userId, "autoDestId" to r.pointId, "autoDestName" to p?.name, "autoDestAddr" to p?.address,
                    "rating" to r.rating, "review" to r.review, "created" to r.created, "edited" to r.edited,
                    "totalRating" to rs.map { it.rating }.average(), "totalReviewsCount" to rs.size, "editable" to true)
            })
    }
}
