// Stand-in for the app's backend: progressive discounts (ProductDataSource.getPrDiscount), worked
// out from the caller's past orders and cart (Store.orders, User.cart).
//  GET /products/discount  ?productId -> PrDiscountResponse: stages of PR_STAGES, the stage reached by the
//                          packs bought in earlier orders (redeemedAmount) and the packs in the cart
//                          (confirmedAmount); 404 for goods without one (only the first PR_GOODS of the catalogue)
package ru.renrevia.stubs.server

import java.time.LocalDate

/** Stages of a progressive discount: packs to buy in the stage -> percent off. */
val PR_STAGES = listOf(2 to 5.0, 3 to 10.0, 5 to 15.0)
const val PR_GOODS = 3

fun StubServer.checkoutRoutes() {
    get("/products/discount") {
        val id = q("productId") ?: throw HttpError(400, "productId required")
        val p = store.catalog.products.take(PR_GOODS).firstOrNull { it.id == id } ?: throw HttpError(404, "Скидки нет")
        val bought = store.orders.filter { it.userId == user.id }.sumOf { o -> o.lines.filter { it.productId == id }.sumOf { it.amount } }
        var left = bought
        // Each stage is reached once the packs of all stages before it are bought.
        val stage = PR_STAGES.indexOfFirst { (n, _) -> (left < n).also { left -= n } }.let { if (it < 0) PR_STAGES.lastIndex else it }
        val prc = PR_STAGES[stage].second
        obj(
            "id" to p.id, "name" to "Прогрессивная скидка", "goodVendorName" to p.name, "price" to p.price * (100 - prc) / 100,
            "noDiscPrice" to p.price, "profit" to p.price * prc / 100,
            "startDate" to LocalDate.now().withDayOfMonth(1).toString() + "T00:00:00",
            "endDate" to LocalDate.now().withDayOfMonth(1).plusMonths(3).toString() + "T00:00:00",
            "stages" to PR_STAGES.map { (n, d) -> obj("amount" to n, "discPrc" to d, "discSum" to 0.0) },
            "currentStage" to stage, "redeemedAmount" to bought, "confirmedAmount" to (user.cart[id] ?: 0),
        )
    }
}
