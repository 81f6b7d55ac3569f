// Stand-in for the app's backend (the real one is not available): a small HTTP server on
// 127.0.0.1 that keeps its state in memory (Store.kt), loaded at start from catalog.json.
// Core: routing table, request/response helpers, user/token resolution, main().
//
// Headers. Request: "Authorization: Bearer <token>" (token issued by the server), otherwise
// "X-SESSION-ID: <device uuid>"; "user-session-id: <id from /User/StartSession>".
// Response: "user-session-id" (StartSession), "X-Shadowuser: <token>" whenever the request had no
// valid token (the app stores it as auth_token), "x-user-settings-hash" (changes with the city and phone).
//
// Endpoints (JSON; paths match case-insensitively). Start/session and city: SessionRoutes.kt
//  POST /User/StartSession        body KtorStartSessionBody; opens a session, header user-session-id
//  GET  /User/Preferences         UserPreferencesResponse of the caller (selected city...)
//  GET  /User/NeedRate            bare boolean: ask for an app review (false until 3+ sessions)
//  GET  /City/Cities              ?withEmpty&searchQuery -> List<CityResponse>, filtered by name
//  GET  /City                     ?id|url|latitude&longitude -> CityResponse (nearest / default)
//  PUT  /City/UserCity            body UserCityBody{id} -> sets the caller's city, CityResponse
// Home tab: HomeRoutes.kt
//  GET  /Catalog/AllItems         CatalogInfoResponse: category tree with item counts
//  GET  /Poster                   ?posterSectionUrl&count -> List<BannerResponse> of that section;
//                                 home_minishops_* are built from the mini-shops (url /mini-shop/x)
//  GET  /Item/GoodsForTitle       PagedListContainerResponse: popular goods (also /products/title)
//  GET  /Search/AllItems          (also /products/search) ?page&pageSize&sort(Asc|Desc)&discountOnly|*discount*|withProfit|withCutPrice=true&filter
//                                 -> PagedListContainerResponse (filter = category url/uid or text)
//  GET  /MiniShop                 ?urlPath&page&pageSize -> MiniShopResponse
//  GET  /Cart/ShortInfo           ShortCartResponse totals of the caller's cart (also /cart/info)
//  GET  /Notification/List        List<UserNotificationResponse> not yet read by the caller
//  POST /Notification/MarkAsRead  body {id}: hides it for the caller
// Favourites (lists, goods in them): FavoritesRoutes.kt
// Orders (history, archive, detail, cancel, receipt, repeat): OrdersRoutes.kt
// Internal analytics events (metrics server): AnalyticsRoutes.kt
// Content pages (static texts): ContentRoutes.kt
// Promotions (list, a promotion's page and goods): DiscountsRoutes.kt
// Catalogue (a subcategory's goods, a brand's goods): CatalogueRoutes.kt
// Support requests (chat with support, attachments, rating): FeedbackRoutes.kt
// Errors: {"message": "..."} with 400/404; unknown route 404; 410 for a session idle past its limit (Store.resolve).
package ru.renrevia.stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.net.InetSocketAddress
import java.net.URLDecoder

class HttpError(val code: Int, message: String) : Exception(message)

class Call(val ex: HttpExchange, val params: Map<String, String>, val store: Store) {
    val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        dec(k) to dec(v)
    }
    val body: String by lazy { ex.requestBody.readBytes().decodeToString() }
    val json: JsonObject by lazy { runCatching { Json.parseToJsonElement(body).jsonObject }.getOrElse { JsonObject(emptyMap()) } }
    lateinit var user: User
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun q(name: String): String? = query.entries.firstOrNull { it.key.equals(name, true) }?.value?.takeIf { it.isNotEmpty() }
    fun int(name: String, def: Int) = q(name)?.toIntOrNull() ?: def
    fun flag(name: String) = q(name).toBoolean()
    fun str(key: String): String? = (json[key] as? JsonPrimitive)?.contentOrNull
    fun need(key: String): String = str(key) ?: throw HttpError(400, "$key required")
    fun setHeader(name: String, value: String) = ex.responseHeaders.set(name, value)
    private fun dec(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
}

typealias Handler = Call.() -> Any?

class StubServer(val store: Store = Store.load()) {
    private class Route(val method: String, val parts: List<String>, val handler: Handler)
    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null
    lateinit var baseUrl: String
        private set

    /** Registers a handler; "{name}" segments are captured into Call.params. */
    fun route(method: String, pattern: String, handler: Handler) {
        routes += Route(method, pattern.trim('/').lowercase().split('/'), handler)
    }
    fun get(p: String, h: Handler) = route("GET", p, h)
    fun post(p: String, h: Handler) = route("POST", p, h)
    fun put(p: String, h: Handler) = route("PUT", p, h)
    fun delete(p: String, h: Handler) = route("DELETE", p, h)

    fun start(port: Int = 0): StubServer {
        PARTS.forEach { it(this) }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.start() // default executor: one thread, so the in-memory state needs no locking
        http = s
        baseUrl = "http://127.0.0.1:${s.address.port}"
        return this
    }

    fun stop() { http?.stop(0); http = null }

    private fun handle(ex: HttpExchange) {
        var code = 200
        val out: String = try {
            val segs = ex.requestURI.path.trim('/').split('/')
            var params: Map<String, String> = emptyMap()
            val r = routes.firstOrNull { r ->
                r.method == ex.requestMethod && r.parts.size == segs.size &&
                    r.parts.indices.all { r.parts[it].startsWith("{") || r.parts[it] == segs[it].lowercase() }
                        .also { ok -> if (ok) params = r.parts.indices.filter { r.parts[it].startsWith("{") }.associate { r.parts[it].trim('{', '}') to segs[it] } }
            } ?: throw HttpError(404, "no route ${ex.requestMethod} ${ex.requestURI.path}")
            val call = Call(ex, params, store)
            call.user = store.resolve(call)
            call.setHeader("x-user-settings-hash", call.user.settingsHash().toString())
            when (val v = r.handler(call)) {
                null, Unit -> ""
                is ByteArray -> { ex.responseHeaders.set("Content-Type", "image/png"); ex.sendResponseHeaders(200, v.size.toLong()); ex.responseBody.write(v); return }
                is String -> v
                // The catalogue's image paths are this server's files: the app loads them by full address.
                else -> toJson(v).toString().replace("\"/img/", "\"$baseUrl/img/").replace("\"/images/", "\"$baseUrl/images/")
            }
        } catch (e: HttpError) {
            code = e.code; JsonObject(mapOf("message" to JsonPrimitive(e.message))).toString()
        } catch (e: Exception) {
            code = 500; JsonObject(mapOf("message" to JsonPrimitive(e.toString()))).toString()
        }
        if (code >= 400) System.err.println("stub server: $code ${ex.requestMethod} ${ex.requestURI} $out")
        val bytes = out.toByteArray()
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    companion object {
        /** Every part's route installer; a new part adds its one line here. */
        val PARTS = mutableListOf<StubServer.() -> Unit>(StubServer::sessionRoutes, StubServer::homeRoutes,
            StubServer::authRoutes, StubServer::favoritesRoutes, StubServer::ordersRoutes, StubServer::profileRoutes, StubServer::cartRoutes,
            StubServer::searchRoutes, StubServer::productRoutes,
            StubServer::mapRoutes, StubServer::vitaminsRoutes, StubServer::pushRoutes,
            StubServer::analyticsRoutes, StubServer::userReviewsRoutes,
            StubServer::contentRoutes,
            StubServer::discountsRoutes, StubServer::catalogueRoutes,
            StubServer::feedbackRoutes,
            StubServer::checkoutRoutes,
            StubServer::analogsRoutes,
            StubServer::adsRoutes)
        fun start(port: Int = 0) = StubServer().start(port)
    }
}

/** Builds a JSON object, leaving out null values (the app's models default them). */
fun obj(vararg kv: Pair<String, Any?>) = JsonObject(kv.filter { it.second != null }.associate { it.first to toJson(it.second) })

fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray(v.map(::toJson))
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to toJson(it.value) })
    else -> error("cannot encode ${v::class}")
}

fun main(args: Array<String>) {
    val s = StubServer.start(args.getOrNull(0)?.toInt() ?: 0)
    println(s.baseUrl)
    Thread.currentThread().join()
}
