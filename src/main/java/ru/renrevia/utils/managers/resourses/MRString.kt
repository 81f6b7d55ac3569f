package ru.renrevia.utils.managers.resourses

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.renrevia.R

/**
 * The older screens' texts, read from the app's string resources on each access.
 */
class MRString : KoinComponent {
    private val context: Context by inject()

    private fun text(id: Int): String = context.getString(id)

    private fun text(id: Int, vararg args: Any?): String = context.getString(id, *args)

    private fun plural(id: Int, count: Int): String = context.resources.getQuantityString(id, count, count)

    val errorEmpty: String get() = text(R.string.errorEmpty)

    val noInternetConnection: String get() = text(R.string.no_internet_connection)

    /** The app's resources, for the older callers that read a text by its id. */
    val resourceProvider: ResourceProvider get() = ResourceProvider(context)

    class ResourceProvider(val context: Context)

    val female: String get() = text(R.string.female)
    val guestReview: String get() = text(R.string.guest_review)
    val male: String get() = text(R.string.male)
    val selectPhrase: String get() = text(R.string.select_phrase)
    val statusCodeExpired: String get() = text(R.string.status_code_expired)
    val statusCodeOrderDone: String get() = text(R.string.status_code_order_done)
    val statusCodeRegistered: String get() = text(R.string.status_code_registered)
    val statusCodeUnregistered: String get() = text(R.string.status_code_unregistered)
    val statusDescriptionExpired: String get() = text(R.string.status_description_expired)
    val statusDescriptionOrderDone: String get() = text(R.string.status_description_order_done)
    val statusDescriptionRegistered: String get() = text(R.string.status_description_registered)
    val statusDescriptionUnregistered: String get() = text(R.string.status_description_unregistered)
    val getCountryTxt: String get() = text(R.string.country_txt)
    val getShelfLifeTxt: String get() = text(R.string.shelf_life_txt)
    val today: String get() = text(R.string.today)
    val vendorGoodCountTxt: String get() = text(R.string.vendor_good_count_txt)
    val weekPassword: String get() = text(R.string.weak_password)
    val mediumPassword: String get() = text(R.string.medium_password)
    val strongPassword: String get() = text(R.string.strong_password)
    val yesterday: String get() = text(R.string.yesterday)
    fun getSortTypeName(): String = text(R.string.sort_type_name)
    fun getSortTypePopular(): String = text(R.string.sort_type_popular)
    fun getSortTypePrice(): String = text(R.string.sort_type_price)
    fun amountProduct(goodsCount: Int): String = plural(R.plurals.amount_product, goodsCount)
    fun getOrderSharingText(number: Any?, sum: Any?, date: Any?, address: String): String = text(R.string.order_sharing_text, number, sum, date, address)
    fun vitLogAmount(amount: Int): String = text(R.string.vit_log_amount, amount)
    fun validUntilFormat(date: String): String = text(R.string.valid_until_format, date)
}
