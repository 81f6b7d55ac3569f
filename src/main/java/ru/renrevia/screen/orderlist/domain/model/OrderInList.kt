/*
 * Describes one order in a list and derives its display and state values from the raw status code,
 * the order date and the product lines. Each derived value is a getter that is recomputed on every
 * access, so nothing is cached. Status text, color, tracking text, tracking step and the cancel
 * and delivered flags all branch on the same status codes. The price and date labels read the
 * products and the date.
 */
package ru.renrevia.screen.orderlist.domain.model

import java.io.Serializable
import java.math.BigDecimal
import java.util.Calendar

import androidx.annotation.ColorRes

import ru.renrevia.R
import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel
import ru.renrevia.utils.Utils

data class OrderInList(
    val id: String,
    val number: String,
    val status: String,
    val sum: Float,
    val date: String,
    val products: List<Products>,
    val pharmacy: AutoDestModel?,
    val promoCode: String?,
    val doneDate: String?,
    val plannedEndShippedDate: String?,
    val trackingOrderShipped: String?,
    val autoDestAddr: String?,
    var vitaminsToBeCredited: Int? = null,
) : Serializable {

    /**
     * True only for the six in-progress codes; Received, Deleted, HasReturn and unrecognized codes
     * give false.
     */
    val active
        get() = status in listOf(
            "Created",
            "CallMaded",
            "OnDepot",
            "AsmListReady",
            "Delivering",
            "Shipped",
        )

    /**
     * Unrecognized codes fall back to a default label instead of null.
     */
    val statusText
        get() = when (status) {
            "Created" -> "создан"
            "CallMaded" -> "подтвержден"
            "Shipped" -> "доставлен"
            "OnDepot" -> "на складе"
            "Delivering" -> "доставляется"
            "AsmListReady" -> "сформирован"
            "Deleted" -> "удален"
            "HasReturn" -> "возврат"
            "Received" -> "выполнен"
            else -> "нет данных"
        }

    @get:ColorRes
    val statusColorRes
        get() = when (status) {
            "OnDepot" -> R.color.order_status_progress
            "Shipped" -> {
                // A Shipped order shows the progress color until doneDate is set.
                if (doneDate.isNullOrEmpty()) R.color.order_status_progress else R.color.color_icon_54
            }
            "Deleted", "HasReturn" -> R.color.order_status_cancel
            else -> R.color.color_icon_54
        }

    /**
     * Null for unrecognized codes, unlike statusText.
     */
    val trackingStatus: String?
        get() = when (status) {
            "Created",
            "CallMaded",
            -> "Заказ в обработке"
            "OnDepot" -> "Заказ принят"
            "AsmListReady" -> "Бережно собираем заказ"
            "Delivering" -> "Заказ в пути"
            "Shipped" -> "Заказ в аптеке"
            "Received" -> "Получен пользователем (выкуплен)"
            "Deleted" -> "Удален"
            "HasReturn" -> "Возврат"
            else -> null
        }

    /**
     * CallMaded and unknown codes map to step 1, and Shipped and Received share step 5.
     */
    val trackingStep: Int
        get() = when (status) {
            "Created" -> 1
            "OnDepot" -> 2
            "AsmListReady" -> 3
            "Delivering" -> 4
            "Shipped" -> 5
            "Received" -> 5
            else -> 1
        }

    val productsFullPrice: BigDecimal
        get() {
            var productsFullPrice = BigDecimal(0)

            // Each line adds priceOld times count, both as BigDecimal; for example 10.5 × 2 adds
            // 21.0, and an empty list gives 0.
            this.products.forEach { product ->
                productsFullPrice += (product.data.priceOld.toString()
                    .toBigDecimal() * product.count.toBigDecimal())
            }

            return productsFullPrice
        }

    /**
     * Any code outside these four, including unrecognized ones, counts as cancellable.
     */
    val isCancellable
        get() = status !in listOf(
            "Received",
            "Shipped",
            "Deleted",
            "HasReturn",
        )

    val isRepeatable
        get() = try {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            // True once the order date is more than a day before now; a date that fails to parse
            // gives false through the catch.
            calendar.time.after(Utils.getFormatIso8601Date(date))
        } catch (e: Exception) {
            false
        }

    val orderNumberAndDateLabel
        get() = "\u2116" + number + " от " + Utils.dateFormatIso8601(
            input = date,
            outPattern = "dd.MM.yyyy"
        )

    val isDelivered: Boolean
        get() = when (status) {
            "Shipped" -> true
            else -> false
        }
}
