/*
 * Turns a file URL into display values for one dialog list item and lets a list differ match items
 * by that URL. The LiveData fields are set once in init and are not changed anywhere else in the
 * class.
 */
package ru.renrevia.screen.feedbackdialog.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.call

class FeedbackDialogItemFileViewModel(private val fileUrl: String) : BaseViewModel(), Diffable {
    private val click = SingleLiveEvent<Unit>()

    val image = MutableLiveData<String>()
    val fileExtension = MutableLiveData<String>()
    val fileDescription = MutableLiveData<String>()

    init {
        image.setValue(fileUrl)
        // For "docs/report.pdf" the extension becomes ".pdf" and the description becomes "report".
        fileExtension.setValue(".${fileUrl.substringAfterLast(".")}")
        // file name without directory and extension
        val name = fileUrl.substringBeforeLast(".")
        fileDescription.setValue(name.substringAfterLast("/"))
    }

    /**
     * Identity and content both rest on fileUrl alone, so two items with the same URL count as the
     * same, unchanged row.
     */
    override fun isItemTheSameAs(other: Any?): Boolean {
        return isContentTheSameAs(other)
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is FeedbackDialogItemFileViewModel && fileUrl == other.fileUrl
    }

    fun onClick() {
        click.call()
    }
}
