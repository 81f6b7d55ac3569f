/*
 * Wraps one DialogMessage for list binding. Its text and a formatted Russian date label are set
 * once in init as LiveData, and Diffable lets the list match items by id and compare their
 * content.
 */
package ru.renrevia.screen.feedbackdialog.view

import androidx.lifecycle.MutableLiveData

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.screen.feedback.domain.model.DialogMessage

open class FeedbackDialogMessageViewModel(
        private val item: DialogMessage,
        val isShowDate: Boolean = false
) : BaseViewModel(), Diffable {

    val message: MutableLiveData<String> = MutableLiveData()

    val showDateText: MutableLiveData<String> = MutableLiveData()

    init {
        message.value = item.text

        val locale = Locale("ru", "RU")

        val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", locale)
        // The stored date string is read as GMT, while the formatters below use the device's
        // default zone, so the shown time is local.
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        val date = sdf.parse(item.date)

        // Compares calendar days in the default zone. A message from today reads like "Сегодня в
        // 14:05"; otherwise the day, short month and year come before the time.
        val newDate = when (SimpleDateFormat("ddMMyyyy", locale).format(Date())
                == SimpleDateFormat("ddMMyyyy", locale).format(date)) {
            true -> "Сегодня в HH:mm"
            false -> "dd MMM yyyy в HH:mm"
        }
        showDateText.value = SimpleDateFormat(newDate, locale).format(date)
    }

    /**
     * Any two instances, including different subtypes, count as the same item when their message
     * ids match.
     */
    override fun isItemTheSameAs(other: Any?): Boolean =
            if (other !is FeedbackDialogMessageViewModel) false
            else item.id == other.item.id

    /**
     * Text, date and isShowDate are compared.
     */
    override fun isContentTheSameAs(other: Any?): Boolean =
            if (other !is FeedbackDialogMessageViewModel) false
            else item.text == other.item.text && item.date == other.item.date &&
                    isShowDate == other.isShowDate
}
