/*
 * Holds one vitamin log entry for display as LiveData fields. Each field is set once, when the
 * object is built, from the log model, and nothing in this class changes them afterwards.
 */
package ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlin.math.abs

import ru.renrevia.base.BaseViewModel
import ru.renrevia.screen.profilevitaminshistory.domain.model.VitaminLogModel
import ru.renrevia.utils.Utils

class VitaminsHistoryItemViewModel(
    private val logModel: VitaminLogModel
) : BaseViewModel() {

    val cause = MutableLiveData<String>().apply {
        value = logModel.description
    }

    val amount = MutableLiveData<Int>().apply {
        value = logModel.value
    }

    val amountText = MutableLiveData<String>().apply {
        // The sign is written with a following space and the absolute value: 5 becomes "+ 5", -3
        // becomes "- 3" and 0 becomes "0". A null log value leaves the text null.
        value = logModel.value?.let { amount ->
            when {
                amount > 0 -> "+ $amount"
                amount < 0 -> "- ${abs(amount)}"
                else -> "0"
            }
        }
    }

    val date = MutableLiveData<String>().apply {
        value = Utils.dateFormatIso8601(logModel.eventTime, "dd MMM yyyy")
    }

    val price = MutableLiveData<String>()
}
