// Stand-in for the app's backend: analogs of a product (the other goods of its category, cheapest first),
// with the product itself as the list's head. See StubServer.kt.
//  GET /products/analogs  ?id (product id or humanable url)&page&pageSize -> PagedListContainerResponse
//                         + goodToAnalog{id,name,photo,interNames}; 400 without id, 404 unknown product
package ru.renrevia.stubs.server

import kotlinx.serialization.json.JsonObject

fun StubServer.analogsRoutes() {
    get("/products/analogs") {
        val id = q("id") ?: throw HttpError(400, "id required")
        val p = store.catalog.products.find { it.id == id || "${it.id}-${it.slug}" == id } ?: throw HttpError(404, "product not found")
        val list = store.catalog.products.filter { it.category == p.category && it.id != p.id }.sortedBy { it.price }
        JsonObject(store.paged(list, int("page", 0), int("pageSize", 30), user) +
            ("goodToAnalog" to obj("id" to p.id, "name" to p.name, "photo" to p.image.ifEmpty { null }, "interNames" to emptyList<JsonObject>())))
    }
}
