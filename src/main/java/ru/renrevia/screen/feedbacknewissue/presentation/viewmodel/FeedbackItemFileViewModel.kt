package ru.renrevia.screen.feedbacknewissue.presentation.viewmodel

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.s_2
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.sendEvent

class FeedbackItemFileViewModel(
        private val fileName: String,
        private val imagePic: BitmapDrawable?
) : BaseViewModel(), Diffable {
    private val click = SingleLiveEvent<Unit>()
    /**
     * Public, unlike click, so the owner can remove this file when it is closed.
     */
    val close = SingleLiveEvent<Unit>()

    val image = s_2<Drawable>()
    val isImage = s_2<Boolean>()
    val fileExtension = s_2<String>()
    val fileDescription = s_2<String>()

    init {
        image.m(imagePic)
        // A null drawable means a non-image file, so the flag follows it.
        isImage.m(imagePic != null)
        // Example: "scan.jpg" gives ".jpg"; a name with no dot yields "." plus the whole name.
        fileExtension.m(".${fileName.substringAfterLast(".")}")
        // file name without directory and extension
        val name = fileName.substringBeforeLast(".")
        fileDescription.m(name.substringAfterLast("/"))
    }

    /**
     * No separate key exists, so identity is the full content check: same name and same drawable
     * by ==.
     */
    override fun isItemTheSame(other: Any): Boolean {
        return other is FeedbackItemFileViewModel && isContentTheSame(other)
    }

    override fun isContentTheSame(other: Any): Boolean {
        return other is FeedbackItemFileViewModel &&
                fileName == other.fileName &&
                (imagePic == null && other.imagePic == null || imagePic == other.imagePic)
    }

    fun onClick() {
        click.sendEvent()
    }

    fun onClose() {
        close.sendEvent()
    }
}
