// Stand-in for the app's backend: the in-memory state (catalogue from catalog.json, users,
// sessions, tokens) and the JSON shapes of shared app models (ProductResponse, CityResponse...).
package ru.renrevia.stubs.server

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME
import java.util.Base64
import java.util.UUID
import kotlin.math.*

/** The local time to the second; its seconds are written even when zero, as the app's ISO parse needs them. */
fun localNow(): String = LocalDateTime.now().withNano(0).format(ISO_LOCAL_DATE_TIME)

@Serializable class City(val id: String, val name: String, val prepositionalName: String? = null, val state: String? = null,
    val url: String, val lat: Double, val lon: Double, val autoDestCount: Int = 0, val courierDelivery: Boolean = false)
@Serializable class Category(val uid: String, val name: String, val url: String, val photo: String? = null, val sub: List<Category> = emptyList())
@Serializable class Product(val id: String, val name: String, val slug: String, val category: String, val brand: String? = null,
    val vendor: String? = null, val price: Double, val oldPrice: Double? = null, val stock: Int = 0, val image: String = "", val rating: Int = 0,
    val lots: List<Lot> = emptyList())
/** A lot of a good sold cheaper for its short shelf life (ProductRoutes: the card's shelf-life variants). */
@Serializable class Lot(val key: String, val price: Double, val till: String, val stock: Int = 0)
@Serializable class Banner(val id: String, val section: String, val name: String, val url: String, val image: String = "",
    val width: Int? = null, val height: Int? = null)
@Serializable class MiniShop(val url: String, val section: String, val caption: String, val body: String = "", val image: String = "", val products: List<String>)
@Serializable class Notice(val id: String, val type: String, val head: String, val body: String, val url: String? = null, val date: String)
@Serializable class Catalog(val defaultCityId: String, val cities: List<City>, val categories: List<Category>, val products: List<Product>,
    val banners: List<Banner> = emptyList(), val minishops: List<MiniShop> = emptyList(), val notifications: List<Notice> = emptyList(),
    val brands: Map<String, String> = emptyMap(), // brand name -> url
    val actions: List<Promo> = emptyList(), val announcements: List<Announcement> = emptyList())
/** A notice a screen (place, e.g. Cart) shows from startDate to endDate (CartRoutes); cityIds empty = every city. */
@Serializable class Announcement(val id: String, val place: String, val title: String, val text: String, val startDate: String,
    val endDate: String? = null, val cityIds: List<String> = emptyList())
/** A promotion (DiscountsRoutes): its goods; cityIds empty = every city. */
@Serializable class Promo(val id: String, val url: String, val name: String, val body: String = "", val image: String = "",
    val startDate: String, val endDate: String? = null, val hotOffer: Boolean? = null, val products: List<String>, val cityIds: List<String> = emptyList())

class User(val id: String, var token: String, var role: String = "ShadowUser", var phone: String? = null, var cityId: String?) {
    val cart = linkedMapOf<String, Int>()               // product id -> amount
    val favoriteLists = mutableListOf<FavList>()
    val readNotices = mutableSetOf<String>()
    val hiddenOrders = mutableSetOf<String>()           // orders moved to the archive (OrdersRoutes)
    val deferred = mutableSetOf<String>()               // cart lines put off for later (CartRoutes)
    val promoCodes = mutableListOf<String>()            // promo codes applied to the cart
    var vitsUsed = 0; var vitBalance = 0                // bonus points chosen for the cart / held
    var sessions = 0
    val viewed = mutableListOf<String>()                // product ids opened, latest first (CartRoutes: /Search/LastViewed)
    var surveyAnswer: String? = null; var surveyClosed = false // first-order survey (CartRoutes)
    var fio: String? = null; var email: String? = null; var birthDate: String? = null; var gender: String? = null
    var password: String? = null; var emailVerified = false; var subscriptions = mutableMapOf<String, Boolean>()
    fun settingsHash() = "$cityId $phone".hashCode() and 0x7fffffff
}

/** A placed order; its JSON is KtorOrderModel (Store.orderJson in CartRoutes.kt). status: OrderStatusEnum name. */
class Order(val id: String, val num: String, val userId: String, val date: String, val lines: List<OrderLine>,
    val promoCodes: List<String>, val vitsUsed: Int, val discount: Double, val vitsToCredit: Int, val cityId: String?,
    // -Dstubs.orderStatus=Shipped: new orders start there (the start command can then receive one).
    val userIndex: Int, var status: String = System.getProperty("stubs.orderStatus") ?: "Created") {
    var autoDestId: String? = null // the pickup point the user had chosen (MapRoutes)
    val noDiscSum get() = lines.sumOf { it.noDiscPrice * it.amount }
    val totalSum get() = lines.sumOf { it.price * it.amount } - discount - vitsUsed
}
class OrderLine(val productId: String, val name: String, val vendor: String?, val amount: Int, val price: Double, val noDiscPrice: Double)

class FavList(val id: String, var name: String, val items: MutableList<String> = mutableListOf())

class Session(val id: String, val userId: String, val referer: String?, val page: String?, val startedAt: Long = System.currentTimeMillis()) {
    var lastSeen = startedAt
    var requests = 0
}

class Store(val catalog: Catalog) {
    val users = mutableMapOf<String, User>()      // token -> user
    val devices = mutableMapOf<String, User>()    // X-SESSION-ID -> user
    val sessions = mutableMapOf<String, Session>()
    val orders = mutableListOf<Order>()             // every user's orders, oldest first (CartRoutes)
    val shares = mutableMapOf<String, Map<String, Int>>() // shared-cart key -> product id -> amount
    val codes = mutableMapOf<String, String>()      // phone -> last code issued (AuthRoutes)
    val pushTokens = mutableMapOf<String, PushDevice>() // push token -> its device record (PushRoutes)
    val analyticsEvents = mutableListOf<AnalyticsRecord>() // internal analytics events received, oldest first (AnalyticsRoutes)
    val products = catalog.products.associateBy { it.id }
    fun city(id: String?) = catalog.cities.firstOrNull { it.id == id }

    /** The caller: by bearer token, else by device id; a new shadow user gets a token in X-Shadowuser. */
    fun resolve(c: Call): User {
        c.header("user-session-id")?.let { sessions[it] }?.let {
            // A session idle past the limit (-Dstubs.sessionSeconds, else 30 min) is gone (410); a StartSession naming it renews it.
            if (System.currentTimeMillis() - it.lastSeen > (System.getProperty("stubs.sessionSeconds")?.toLong() ?: 1800) * 1000 &&
                !c.ex.requestURI.path.endsWith("/StartSession", true)) throw HttpError(410, "session expired")
            it.lastSeen = System.currentTimeMillis(); it.requests++
        }
        c.header("Authorization")?.removePrefix("Bearer ")?.let { users[it] }?.let { return it }
        val device = c.header("X-SESSION-ID")
        val u = device?.let { devices[it] } ?: User(UUID.randomUUID().toString(), "", cityId = catalog.defaultCityId).also {
            it.token = mintToken(it); users[it.token] = it
            if (device != null) devices[device] = it
        }
        c.setHeader("X-Shadowuser", u.token)
        return u
    }

    /** An unsigned JWT (base64url, as JWTs are) whose payload the app decodes (JwtPayload: sub, jti, role, phone, iat, exp). */
    fun mintToken(u: User): String {
        val now = System.currentTimeMillis() / 1000
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val payload = obj("sub" to u.id, "jti" to UUID.randomUUID().toString(), "role" to u.role, "phone" to u.phone,
            "iat" to now, "nbf" to now, "exp" to now + 30 * 86400)
        return b64.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." +
            b64.encodeToString(payload.toString().toByteArray()) + ".stub"
    }

    /** Subcategory uids of a category (itself included), by uid or url. */
    fun categoryIds(key: String): Set<String>? {
        fun find(l: List<Category>): Category? = l.firstNotNullOfOrNull { if (it.uid == key || it.url == key) it else find(it.sub) }
        fun all(c: Category): List<String> = listOf(c.uid) + c.sub.flatMap(::all)
        return find(catalog.categories)?.let { all(it).toSet() }
    }

    fun count(c: Category): Int = categoryIds(c.uid)!!.let { ids -> catalog.products.count { it.category in ids } }

    /** A good's discount in whole percent, where it has an old price. */
    fun discountPercent(p: Product) = p.oldPrice?.let { ((1 - p.price / it) * 100).roundToInt() }

    /** A brand as the catalogue and suggestion lists give it: its page's address and its logo. */
    fun brandJson(name: String) = (catalog.brands[name] ?: slug(name)).let { url -> obj("name" to name, "url" to url, "photo" to "/img/brand/$url.webp") }

    /** ProductResponse of the app. Out of stock: no minPrice (the app shows it unavailable). */
    fun productJson(p: Product, u: User?) = obj(
        "id" to p.id, "humanableUrl" to "${p.id}-${p.slug}", "tradeName" to p.name, "humanReadableName" to p.name,
        "vendor" to p.vendor, "minPrice" to p.price.takeIf { p.stock > 0 }, "lastMinPrice" to p.price,
        "noDiscPrice" to (p.oldPrice ?: p.price), "profit" to p.oldPrice?.let { it - p.price },
        "discountPercent" to discountPercent(p),
        "type" to "Base", "itemGroupType" to "GoodVendor", "itemsCount" to p.stock, "buyRating" to p.rating,
        "photos" to listOf(p.image).filter { it.isNotEmpty() }.map { obj("originalWebp" to it, "mediumWebp" to it, "smallWebp" to it, "previewWebp" to it) },
        "media" to listOf(p.image).filter { it.isNotEmpty() }.map { obj("parentId" to p.id, "parentType" to "GoodVendor", "photo" to obj("mediumWebp" to it)) },
        "brand" to p.brand?.let { obj("name" to it, "url" to (catalog.brands[it] ?: slug(it))) },
        "isInFavorites" to (u?.favoriteLists?.any { p.id in it.items } ?: false),
        "itemsInCart" to u?.cart?.get(p.id)?.let { listOf(obj("itemId" to p.id, "itemName" to p.name, "amount" to it, "price" to p.price)) },
    )

    /** PagedListContainerResponse over a list; page numbers start at 0. */
    fun paged(list: List<Product>, page: Int, size: Int, u: User?): JsonObject {
        val slice = list.drop(page * size).take(size)
        return obj("page" to page, "pageSize" to size, "currentCount" to slice.size, "totalCount" to list.size,
            "result" to slice.map { productJson(it, u) })
    }

    /** CityResponse of the app, with the three nearest other cities. */
    fun cityJson(c: City) = obj(
        "id" to c.id, "name" to c.name, "prepositionalName" to c.prepositionalName, "state" to c.state, "url" to c.url,
        "centerCoords" to obj("latitude" to c.lat, "longitude" to c.lon),
        "areaRectangle" to obj("leftTopPoint" to obj("latitude" to c.lat + 0.3, "longitude" to c.lon - 0.5),
            "rightBottomPoint" to obj("latitude" to c.lat - 0.3, "longitude" to c.lon + 0.5)),
        "autoDestCount" to c.autoDestCount, "courierDelivery" to c.courierDelivery,
        "nearCities" to catalog.cities.filter { it !== c }.sortedBy { km(c, it.lat, it.lon) }.take(3).map {
            obj("id" to it.id, "name" to it.name, "state" to it.state, "distance" to (km(c, it.lat, it.lon) * 10).roundToInt() / 10.0)
        },
    )

    fun km(c: City, lat: Double, lon: Double): Double {
        val r = PI / 180
        val a = sin((lat - c.lat) * r / 2).pow(2) + cos(c.lat * r) * cos(lat * r) * sin((lon - c.lon) * r / 2).pow(2)
        return 6371 * 2 * asin(sqrt(a))
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }
        fun slug(s: String) = s.lowercase().replace(Regex("[^\\p{L}0-9]+"), "-").trim('-')

        /** Reads -Dstubs.catalog, else stubs/server/catalog.json, else classpath /catalog.json. */
        fun load(path: String? = System.getProperty("stubs.catalog")): Store {
            val f = File(path ?: "stubs/server/catalog.json")
            val text = if (f.exists()) f.readText() else Store::class.java.getResource("/catalog.json")?.readText()
                ?: error("catalogue not found: ${f.absolutePath}")
            return Store(json.decodeFromString(Catalog.serializer(), text))
        }
    }
}
