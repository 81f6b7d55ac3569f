// Stand-in for the app's backend: the cart and checkout endpoints (CartDataSource,
// WeekendScheduleDataSource), working on the caller's cart kept in Store (User.cart, deferred,
// promoCodes, vitsUsed) and on Store.orders.
//  GET    /Cart                     ?PageType&PlaceType&IndexNumber -> CartResponse
//  PUT    /Cart                     body KtorCartUpdateBody{items:[{itemId, amount, deferred}]}: sets each line's
//                                   amount (0 removes it, capped at the stock) and deferred flag -> CartResponse
//  DELETE /Cart                     empties the cart (promo codes and bonus points too)
//  GET    /Cart/ShortInfo           ShortCartResponse (HomeRoutes.kt)
//  PUT    /Cart/PromoCode           body {promoCode}: applies a code of PROMOS -> CartResponse; 400 unknown/applied/sum too low
//  DELETE /Cart/PromoCode           ?promoCode -> CartResponse; 404 when not applied
//  PUT    /Cart/UseVitamins         body {vitaminsCount}: bonus points paid, 0..min(balance, MAX_VITS_PERCENT of sum)
//  POST   /Cart/Share               a JSON string: link https://shop.example/cart?key=K to a copy of the cart
//  GET    /Cart/Share               ?key -> List<CartProductModelResponse> of that copy; 404 unknown key
//  PUT    /Order                    places the order of the cart's lines not put off, at the chosen pickup point -> KtorPutOrderResponse;
//                                   400 when empty or below MIN_ORDER_SUM; the lines leave the cart
//  GET    /WeekendSchedule          ?daysCount -> List<WeekendResponse> from today (Sat/Sun are days off)
//  GET    /Recommendation/ByCartTop List<ProductResponse>: goods of the cart's categories not in the cart
//  GET    /Recommendation/ByCart    ?page&pageSize -> PagedListContainerResponse of the same
//  GET    /Search/LastViewed        ?page&pageSize -> PagedListContainerResponse of goods the caller opened (/Item/Info), latest first
//  GET    /MayBeInteresting         ?PageType&PlaceType -> KtorMayBeInterestingResponse{advertiser, token, data}: goods for the cart
//  GET    /Survey                   SurveyResponse "how did you find us" after the caller's first order; 404 before or once answered/closed
//  POST   /Survey/Answer            ?value&type: records the answer (400 for a value not offered); POST /Survey/Reject closes it
//  GET    /Announcement             ?place -> AnnouncementResponse: the catalogue's notice for that screen in the caller's city,
//                                   dated today; {"active": false} when none (400 without place)
package ru.renrevia.stubs.server

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.serialization.json.*

/** Promo code -> percent off the cart and the least cart sum it needs. */
val PROMOS = mapOf("HELLO10" to (10 to 0.0), "BIG15" to (15 to 1000.0))
const val MIN_ORDER_SUM = 100.0
const val MAX_VITS_PERCENT = 30
const val VITS_CREDIT_PERCENT = 5
val SURVEY_ANSWERS = listOf("friends" to "От друзей", "search" to "Из поиска", "ads" to "Из рекламы", "other" to "Другое")

private class Line(val p: Product, val amount: Int, val deferred: Boolean) {
    val sum get() = p.price * amount
}

private fun Store.lines(u: User) = u.cart.mapNotNull { (id, n) -> products[id]?.let { Line(it, n, id in u.deferred) } }
private fun Store.activeSum(u: User) = lines(u).filter { !it.deferred && it.p.stock > 0 }.sumOf { it.sum }
private fun promoDiscount(u: User, sum: Double) = u.promoCodes.sumOf { sum * (PROMOS[it]?.first ?: 0) / 100.0 }
private fun round2(d: Double) = (d * 100).roundToInt() / 100.0

fun Store.cartLineJson(p: Product, amount: Int, deferred: Boolean, u: User?) = obj(
    "itemId" to p.id, "amount" to amount, "deferred" to deferred, "itemType" to "GoodVendor", "itemName" to p.name,
    "goodNaming" to obj("tradeName" to p.name), "vendor" to p.vendor, "price" to p.price, "cartPrice" to p.price,
    "noDiscPrice" to (p.oldPrice ?: p.price), "profit" to p.oldPrice?.let { it - p.price },
    "discountPercent" to discountPercent(p),
    "cartProfit" to p.oldPrice?.let { (it - p.price) * amount }, "type" to "Base", "rest" to p.stock,
    "restrictionQuantity" to p.stock, "vitaminsToBeCredited" to (p.price * amount * VITS_CREDIT_PERCENT / 100).toInt(),
    "fileInst" to listOf(p.image).filter { it.isNotEmpty() }.map { obj("originalWebp" to it, "mediumWebp" to it, "smallWebp" to it, "previewWebp" to it) },
    "isInFavorites" to (u?.favoriteLists?.any { p.id in it.items } ?: false),
)

/** CartResponse of the caller: totals over the lines not put off and in stock, promo discounts, bonus points. */
fun Store.cartJson(u: User): JsonObject {
    val all = lines(u)
    val active = all.filter { !it.deferred && it.p.stock > 0 }
    val sum = active.sumOf { it.sum }
    val noDisc = active.sumOf { (it.p.oldPrice ?: it.p.price) * it.amount }
    val promo = u.promoCodes.map { it to round2(sum * (PROMOS[it]?.first ?: 0) / 100.0) }
    val total = sum - promo.sumOf { it.second } - u.vitsUsed
    val city = city(u.cityId)
    return obj(
        "totalAmount" to active.sumOf { it.amount }, "totalPositions" to active.size, "totalSum" to round2(total),
        "totalNoDiscSum" to round2(noDisc), "totalProfit" to round2(noDisc - total), "minQuerySum" to MIN_ORDER_SUM,
        "items" to all.map { cartLineJson(it.p, it.amount, it.deferred, u) },
        "promoCodes" to u.promoCodes.map { obj("promoCode" to it, "hasError" to false, "isUsed" to true) },
        "totalAppliedDiscounts" to promo.map { (code, s) ->
            obj("type" to "PromoCode", "description" to code, "name" to code, "sum" to s, "percent" to PROMOS[code]?.first, "isPromoCode" to true)
        },
        "vitaminsInfo" to obj("minDiscount" to 0, "currentDiscount" to u.vitsUsed, "maxDiscount" to maxVits(u, sum),
            "vitaminsPerPercent" to 1, "vitaminsAccrued" to (total * VITS_CREDIT_PERCENT / 100).toInt(),
            "vitaminsUsed" to u.vitsUsed, "vitBalance" to u.vitBalance),
        "deliveryDate" to obj("shipTimeStart" to LocalDate.now().plusDays(1).toString() + "T10:00:00+03:00",
            "shipTimeEnd" to LocalDate.now().plusDays(1).toString() + "T21:00:00+03:00"),
        "courierDelivery" to false, "allowCourierDelivery" to (city?.courierDelivery ?: false),
    )
}

private fun maxVits(u: User, sum: Double) = minOf(u.vitBalance, (sum * MAX_VITS_PERCENT / 100).toInt())

/** KtorOrderModel of an order (also for the orders part). */
fun Store.orderJson(o: Order) = obj(
    "id" to o.id, "uid" to o.id, "orderNum" to o.num, "orderDate" to o.date + "Z", "status" to o.status,
    "plannedShippedDate" to LocalDate.parse(o.date.take(10)).plusDays(1).toString() + "T10:00:00",
    "iPharmTownId" to o.cityId, "iPharmTownName" to city(o.cityId)?.name, "promoCodes" to o.promoCodes,
    "promoCodeName" to o.promoCodes.firstOrNull(), "vitaminsUsed" to o.vitsUsed, "vitaminsToBeCredited" to o.vitsToCredit,
    "totalSum" to round2(o.totalSum), "totalNoDiscSum" to round2(o.noDiscSum), "totalProfit" to round2(o.noDiscSum - o.totalSum),
    "usersIndexNumber" to o.userIndex,
    "autoDestId" to o.autoDestId, "autoDestName" to map.byId[o.autoDestId]?.name, "autoDestAddr" to map.byId[o.autoDestId]?.address,
    "autoDestWorkTime" to map.byId[o.autoDestId]?.workTime, "autoDestCashless" to map.byId[o.autoDestId]?.cashless,
    "items" to o.lines.map {
        obj("itemType" to "GoodVendor", "itemId" to it.productId, "itemName" to it.name, "vendor" to it.vendor, "amount" to it.amount,
            "price" to it.price, "cartPrice" to it.price, "noDiscPrice" to it.noDiscPrice, "type" to "Base",
            "fileInst" to products[it.productId]?.image?.takeIf { i -> i.isNotEmpty() }?.let { i -> obj("originalWebp" to i, "previewWebp" to i) })
    },
)

fun StubServer.cartRoutes() {
    get("/Cart") { store.cartJson(user) }
    put("/Cart") {
        val items = json["items"] as? JsonArray ?: throw HttpError(400, "items required")
        for (e in items) {
            val it = e.jsonObject
            val id = (it["itemId"] as? JsonPrimitive)?.contentOrNull ?: throw HttpError(400, "itemId required")
            val p = store.products[id] ?: throw HttpError(404, "Товар не найден")
            val amount = minOf((it["amount"] as? JsonPrimitive)?.intOrNull ?: 0, p.stock)
            if (amount <= 0) { user.cart.remove(id); user.deferred -= id; continue }
            user.cart[id] = amount
            if ((it["deferred"] as? JsonPrimitive)?.booleanOrNull == true) user.deferred += id else user.deferred -= id
        }
        user.vitsUsed = minOf(user.vitsUsed, maxVits(user, store.activeSum(user)))
        store.cartJson(user)
    }
    delete("/Cart") {
        user.cart.clear(); user.deferred.clear(); user.promoCodes.clear(); user.vitsUsed = 0
        null
    }
    put("/Cart/PromoCode") {
        val code = need("promoCode").trim().uppercase()
        val rule = PROMOS[code] ?: throw HttpError(400, "Промокод не найден")
        if (code in user.promoCodes) throw HttpError(400, "Промокод уже применён")
        if (store.activeSum(user) < rule.second) throw HttpError(400, "Промокод действует на заказ от ${rule.second.toInt()} ₽")
        user.promoCodes += code
        store.cartJson(user)
    }
    delete("/Cart/PromoCode") {
        val code = q("promoCode")?.uppercase() ?: throw HttpError(400, "promoCode required")
        if (!user.promoCodes.remove(code)) throw HttpError(404, "Промокод не применён")
        store.cartJson(user)
    }
    put("/Cart/UseVitamins") {
        val n = (json["vitaminsCount"] as? JsonPrimitive)?.intOrNull ?: 0
        val max = maxVits(user, store.activeSum(user) - promoDiscount(user, store.activeSum(user)))
        if (n < 0 || n > max) throw HttpError(400, "Можно списать не больше $max витаминов")
        user.vitsUsed = n
        store.cartJson(user)
    }
    post("/Cart/Share") {
        if (user.cart.isEmpty()) throw HttpError(400, "Корзина пуста")
        val key = UUID.randomUUID().toString().replace("-", "").take(12)
        store.shares[key] = LinkedHashMap(user.cart)
        JsonPrimitive("https://shop.example/cart?key=$key").toString()
    }
    get("/Cart/Share") {
        val shared = store.shares[q("key") ?: throw HttpError(400, "key required")] ?: throw HttpError(404, "Корзина не найдена")
        shared.mapNotNull { (id, n) -> store.products[id]?.let { store.cartLineJson(it, n, false, user) } }
    }
    put("/Order") {
        val active = store.lines(user).filter { !it.deferred && it.p.stock > 0 }
        if (active.isEmpty()) throw HttpError(400, "Корзина пуста")
        val sum = active.sumOf { it.sum }
        if (sum < MIN_ORDER_SUM) throw HttpError(400, "Минимальная сумма заказа ${MIN_ORDER_SUM.toInt()} ₽")
        val discount = promoDiscount(user, sum)
        val vitsToCredit = ((sum - discount - user.vitsUsed) * VITS_CREDIT_PERCENT / 100).toInt()
        val o = Order(UUID.randomUUID().toString(), (100000 + store.orders.size + 1).toString(), user.id,
            localNow(),
            active.map { OrderLine(it.p.id, it.p.name, it.p.vendor, it.amount, it.p.price, it.p.oldPrice ?: it.p.price) },
            user.promoCodes.toList(), user.vitsUsed, discount, vitsToCredit, user.cityId,
            store.orders.count { it.userId == user.id } + 1)
        o.autoDestId = store.map.chosen[user.id]?.firstOrNull()
        store.orders += o
        user.vitBalance += vitsToCredit - user.vitsUsed
        active.forEach { user.cart.remove(it.p.id) }
        user.promoCodes.clear(); user.vitsUsed = 0
        obj("orderId" to o.id, "orderNum" to o.num, "order" to store.orderJson(o),
            "giftLink" to if (o.userIndex == 1) "https://shop.example/gift/${o.num}" else null)
    }
    get("/WeekendSchedule") {
        val ru = Locale.forLanguageTag("ru")
        (0 until int("daysCount", 7).coerceIn(0, 60)).map {
            val d = LocalDate.now().plusDays(it.toLong())
            // The app shows "date" as it comes (WeekendsScreen), so it is the day's label.
            val label = "${d.dayOfMonth} ${d.month.getDisplayName(TextStyle.FULL, ru)}"
            obj("date" to label, "text" to label, "isWeekend" to (d.dayOfWeek.value >= 6))
        }
    }
    val byCart: (User) -> List<Product> = { u ->
        val cats = u.cart.keys.mapNotNull { store.products[it]?.category }.toSet()
        store.catalog.products.filter { it.id !in u.cart && it.stock > 0 }.sortedBy { if (it.category in cats) 0 else 1 }
    }
    get("/Recommendation/ByCartTop") { byCart(user).take(10).map { store.productJson(it, user) } }
    get("/Recommendation/ByCart") { store.paged(byCart(user), int("page", 0), int("pageSize", 20), user) }
    get("/Search/LastViewed") { store.paged(user.viewed.mapNotNull { store.products[it] }, int("page", 0), int("pageSize", 20), user) }
    get("/MayBeInteresting") {
        obj("advertiser" to "Renrevia", "token" to "mbi-${q("PageType") ?: "cart"}-${q("PlaceType") ?: ""}",
            "data" to byCart(user).take(6).map { store.productJson(it, user) })
    }
    get("/Survey") {
        if (user.surveyAnswer != null || user.surveyClosed || store.orders.none { it.userId == user.id }) throw HttpError(404, "Опрос не найден")
        obj("id" to "first-order", "title" to "Ваш первый заказ оформлен", "text" to "Откуда вы о нас узнали?", "type" to "FindOutIA",
            "answerList" to SURVEY_ANSWERS.map { (v, t) -> obj("text" to t, "value" to v) })
    }
    post("/Survey/Answer") {
        val v = q("value") ?: throw HttpError(400, "value required")
        if (SURVEY_ANSWERS.none { it.first == v }) throw HttpError(400, "Нет такого ответа")
        user.surveyAnswer = v
        null
    }
    post("/Survey/Reject") { user.surveyClosed = true; null }
    get("/Announcement") {
        val place = q("place") ?: throw HttpError(400, "place required")
        val today = LocalDate.now().toString()
        store.catalog.announcements.firstOrNull {
            it.place.equals(place, true) && (it.cityIds.isEmpty() || user.cityId in it.cityIds) && it.startDate <= today && (it.endDate ?: today) >= today
        }?.let { obj("id" to it.id, "title" to it.title, "text" to it.text, "active" to true) } ?: obj("active" to false)
    }
}
