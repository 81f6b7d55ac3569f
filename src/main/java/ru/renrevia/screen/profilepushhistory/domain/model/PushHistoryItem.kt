/*
 * Push history entry with helpers that map it to a display icon, a background color and time and
 * date labels.
 */
package ru.renrevia.screen.profilepushhistory.domain.model

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.renrevia.R

data class PushHistoryItem(
        val messageId: String,
        val action: String?,
        val actionId: String?,
        val title: String?,
        val text: String?,
        val imageUrl: String?,
        val date: String?,
        val seenTime: String?
) {

    /**
     * Icon and background color use the same action keys, so a new action must be added to both;
     * null or unknown actions get the info icon.
     */
    fun getIconRes() = when(action) {
        "order" -> R.drawable.ic_fab_active_orders
        "event" -> R.drawable.ic_sale
        "vitamins" -> R.drawable.pill
        else -> R.drawable.info_outline
    }

    fun getIconBgColorRes() = when(action) {
        "order" -> R.color.push_order
        "event" -> R.color.push_special
        "vitamins" -> R.color.push_vitamins
        else -> R.color.push_info
    }

    /**
     * The date field is epoch milliseconds as text; null or non-numeric values yield null instead
     * of throwing.
     */
    fun getTimeText(): String? {
        date?.toLongOrNull()?.let {
            val pushTime = Calendar.getInstance().apply {
                timeInMillis = it
            }
            return SimpleDateFormat("HH:mm", Locale("ru", "RU")).format(pushTime.time)
        }
        return null
    }

    /**
     * Compares calendar days, not 24-hour spans, by truncating both now and the push time to local
     * midnight.
     */
    fun getDateText(): String? {
        date?.toLongOrNull()?.let {
            val c = Calendar.getInstance()
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)

            val pushTime = Calendar.getInstance().apply {
                timeInMillis = it
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // For a push at 23:50 yesterday, both midnights are one day apart, giving 86,400,000
            // ms, which converts to 1. A push dated in the future gives a negative count and falls
            // through to the formatted date.
            val daysBetween = TimeUnit.DAYS.convert(c.timeInMillis - pushTime.timeInMillis, TimeUnit.MILLISECONDS)

            // A gap of 0 days gives the today label, 1 day gives the yesterday label, and any
            // other gap gives the day and full month name in Russian.
            return if (daysBetween == 0L)
                "Сегодня"
            else if (daysBetween == 1L)
                "Вчера"

            else SimpleDateFormat("dd MMMM", Locale("ru", "RU")).format(pushTime.time)
        }
        return null
    }

}
