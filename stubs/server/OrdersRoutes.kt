// Orders of the stand-in (Store.orders, placed by PUT /Cart in CartRoutes.kt); JSON = KtorOrderModel.
//  GET    /Order/History        ?skip&size -> KtorOrderHistoryResponse{data, skipped, hasMore, hasArchive}: not archived, newest first
//  GET    /OrderArchive/List    ?skip&size -> the same over the archived orders
//  GET    /Order                ?orderId|orderUid -> KtorOrderModel of the caller's order (404 if not theirs)
//  GET    /OrderArchive/{id}    KtorOrderModel of an archived order
//  POST   /Order/Hide           body {orderId}: archives a finished (Received/Deleted/HasReturn) order, else 400
//  PUT    /Order/Repeat         body {orderId}: puts its goods back into the cart -> CartResponse
//  POST   /Order/ReceiptConfirm body {orderId, confirmCode}: a Shipped order becomes Received, else 400
//  DELETE /Order                ?orderId: cancels (status Deleted) an order not yet shipped, else 400
//  POST   /stub/Order/Status    ?orderId&status: moves the caller's order on (the pharmacy's side; not called by the app)
package ru.renrevia.stubs.server

private val FINISHED = setOf("Received", "Deleted", "HasReturn")
private val STATUSES = listOf("Created", "CallMaded", "OnDepot", "AsmListReady", "Delivering", "Shipped") + FINISHED

private fun Call.order(id: String?): Order =
    store.orders.firstOrNull { it.userId == user.id && it.id == id } ?: throw HttpError(404, "order not found")

private fun Call.history(archived: Boolean): Any {
    val list = store.orders.filter { it.userId == user.id && (it.id in user.hiddenOrders) == archived }.reversed()
    val skip = int("skip", 0).coerceAtLeast(0)
    val slice = list.drop(skip).take(int("size", 20))
    return obj("data" to slice.map { store.orderJson(it) }, "skipped" to skip, "hasMore" to (skip + slice.size < list.size),
        "hasArchive" to store.orders.any { it.userId == user.id && it.id in user.hiddenOrders })
}

fun StubServer.ordersRoutes() {
    get("/Order/History") { history(false) }
    get("/OrderArchive/List") { history(true) }
    get("/Order") { store.orderJson(order(q("orderId") ?: q("orderUid"))) }
    get("/OrderArchive/{id}") {
        val o = order(params["id"])
        if (o.id !in user.hiddenOrders) throw HttpError(404, "order not archived")
        store.orderJson(o)
    }
    post("/Order/Hide") {
        val o = order(need("orderId"))
        if (o.status !in FINISHED) throw HttpError(400, "Заказ ещё не завершён")
        user.hiddenOrders += o.id
    }
    put("/Order/Repeat") {
        order(need("orderId")).lines.forEach { l -> if (store.products[l.productId] != null) user.cart.merge(l.productId, l.amount, Int::plus) }
        store.cartJson(user)
    }
    post("/Order/ReceiptConfirm") {
        val o = order(need("orderId"))
        if (o.status != "Shipped") throw HttpError(400, "Заказ ещё не готов к получению")
        o.status = "Received"
    }
    delete("/Order") {
        val o = order(q("orderId"))
        if (o.status in FINISHED || o.status == "Shipped") throw HttpError(400, "Заказ нельзя отменить")
        o.status = "Deleted"
    }
    post("/stub/Order/Status") {
        val status = q("status")?.takeIf { s -> s in STATUSES } ?: throw HttpError(400, "status one of $STATUSES")
        order(q("orderId")).status = status
    }
}
