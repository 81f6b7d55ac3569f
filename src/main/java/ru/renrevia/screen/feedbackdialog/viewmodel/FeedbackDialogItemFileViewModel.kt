package ru.renrevia.screen.feedbackdialog.viewmodel

import androidx.lifecycle.s_2
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.sendEvent

class FeedbackDialogItemFileViewModel(private val fileUrl: String) : BaseViewModel(), Diffable {
    private val click = SingleLiveEvent<Unit>()

    val image = s_2<String>()
    val fileExtension = s_2<String>()
    val fileDescription = s_2<String>()

    init {
        image.m(fileUrl)
        // Example: "a/b/report.pdf" gives ".pdf"; with no dot the whole URL follows the dot.
        fileExtension.m(".${fileUrl.substringAfterLast(".")}")
        // file name without directory and extension
        val name = fileUrl.substringBeforeLast(".")
        // Example: "a/b/report.pdf" gives "report".
        fileDescription.m(name.substringAfterLast("/"))
    }

    /**
     * Identity and content both rest on the URL, so a changed URL makes a new item.
     */
    override fun isItemTheSame(other: Any): Boolean {
        return isContentTheSame(other)
    }

    override fun isContentTheSame(other: Any): Boolean {
        return other is FeedbackDialogItemFileViewModel && fileUrl == other.fileUrl
    }

    fun onClick() {
        click.sendEvent()
    }
}
