/*
 * Holds one attached file of a new issue. Its name and optional bitmap become display LiveData in
 * init, and the click and close events report taps. Only close is public, so only the close tap
 * can be observed from outside the class.
 */
package ru.renrevia.screen.feedbacknewissue.presentation.viewmodel

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.call

class FeedbackItemFileViewModel(
        private val fileName: String,
        private val imagePic: BitmapDrawable?
) : BaseViewModel(), Diffable {
    private val click = SingleLiveEvent<Unit>()
    val close = SingleLiveEvent<Unit>()

    val image = MutableLiveData<Drawable>()
    val isImage = MutableLiveData<Boolean>()
    val fileExtension = MutableLiveData<String>()
    val fileDescription = MutableLiveData<String>()

    init {
        image.setValue(imagePic)
        // isImage is true only when a bitmap was given; image then holds that bitmap and is null
        // otherwise.
        isImage.setValue(imagePic != null)
        // For "pics/photo.jpg" the extension becomes ".jpg" and the description becomes "photo".
        fileExtension.setValue(".${fileName.substringAfterLast(".")}")
        // file name without directory and extension
        val name = fileName.substringBeforeLast(".")
        fileDescription.setValue(name.substringAfterLast("/"))
    }

    /**
     * Identity uses the full content check, so a change in either fileName or imagePic makes the
     * differ treat the row as a different item.
     */
    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is FeedbackItemFileViewModel && isContentTheSameAs(other)
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        // Bitmaps are compared with ==, so two null bitmaps also match.
        return other is FeedbackItemFileViewModel &&
                fileName == other.fileName &&
                (imagePic == null && other.imagePic == null || imagePic == other.imagePic)
    }

    fun onClick() {
        click.call()
    }

    fun onClose() {
        close.call()
    }
}
