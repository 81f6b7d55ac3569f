// Orders of the stand-in (Store.orders, placed by PUT /Cart in CartRoutes.kt); JSON = KtorOrderModel.
//  GET    /Order/History        ?skip&size -> KtorOrderHistoryResponse{data, skipped, hasMore, hasArchive}: not archived, newest first
//  GET    /OrderArchive/List    ?skip&size -> the same over the archived orders
//  GET    /Order                ?orderId|orderUid -> KtorOrderModel of the caller's order (404 if not theirs)
//  GET    /OrderArchive/{id}    KtorOrderModel of an archived order
//  POST   /Order/Hide           body {orderId}: archives a finished (Received/Deleted/HasReturn) order, else 400
//  PUT    /Order/Repeat         body {orderId}: puts its goods back into the cart -> CartResponse
//  POST   /Order/ReceiptConfirm body {orderId, confirmCode}: a Shipped order becomes Received, else 400
//  DELETE /Order                ?orderId: cancels (status Deleted) an order not yet finished (a Shipped one too), else 400
//  GET    /User/BarCode         PNG image: a barcode of the caller's card number (the app shows it while an order is Delivering/Shipped)
//  POST   /stub/Order/Status    ?orderId&status: moves the caller's order on (the pharmacy's side; not called by the app)
package ru.renrevia.stubs.server

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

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

/** The caller's card number (13 digits, fixed per user) drawn as bars: each digit's 4 bits, wide bar = 1. */
private fun barcodePng(user: User): ByteArray {
    val card = "20" + (user.id.hashCode().toLong() and 0xffffffffL).toString().padStart(11, '0')
    val bars = card.flatMap { d -> (3 downTo 0).map { (d - '0' shr it) and 1 } }
    val img = BufferedImage(20 + bars.sumOf { it + 3 } * 2, 60, BufferedImage.TYPE_INT_RGB)
    val g = img.createGraphics()
    g.color = Color.WHITE; g.fillRect(0, 0, img.width, img.height); g.color = Color.BLACK
    var x = 10
    bars.forEach { b -> g.fillRect(x, 5, (b + 1) * 2, 50); x += (b + 3) * 2 }
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

fun StubServer.ordersRoutes() {
    get("/User/BarCode") { barcodePng(user) }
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
        if (o.status in FINISHED) throw HttpError(400, "Заказ нельзя отменить")
        o.status = "Deleted"
    }
    post("/stub/Order/Status") {
        val status = q("status")?.takeIf { s -> s in STATUSES } ?: throw HttpError(400, "status one of $STATUSES")
        order(q("orderId")).status = status
    }
}
