/*
 * Backs one message row in the dialog list, exposing its text and formatted date as LiveData set
 * once at construction. For list diffing, any two instances count as the same item, and content
 * matches only when text, date and isShowDate are all equal.
 */
package ru.renrevia.screen.feedbackdialog.viewmodel

import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.screen.feedback.domain.model.DialogMessage
import ru.renrevia.utils.Utils

open class FeedbackDialogMessageViewModel(private val item: DialogMessage, val isShowDate: Boolean = false)
    : BaseViewModel(), Diffable {

    val message = MutableLiveData<String>()
    val showDateText = MutableLiveData<String>()

    init {
        message.value = item.text
        // Messages from today show only the time, older ones the full date
        item.date?.let {
            showDateText.value = Utils.getFormatDate(it, if (DateUtils.isToday(it.time)) "Сегодня в HH:mm" else "dd MMM yyyy в HH:mm")
        }
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is FeedbackDialogMessageViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return if (other !is FeedbackDialogMessageViewModel) {
            false
        } else {
            // Text, date and isShowDate are compared.
            item.text == other.item.text && item.date == other.item.date && isShowDate == other.isShowDate
        }
    }
}
