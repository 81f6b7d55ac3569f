/*
 * Turns up to three Brand or Category items into data for three tiles. Each tile gets an image
 * URL, a label with spaces turned into line breaks, a label with keyword matches highlighted, a
 * line count and a visibility flag. Every value is worked out once from the constructor lists, and
 * nothing recomputes them later. Taps report the tile index 0, 1 or 2 through click.
 */
package ru.renrevia.screen.search.presentation.viewmodel

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.screen.categorylist.model.domain.Category

class SearchBrandAndCategoryViewModel(
    val items: List<Any>,
    val keywords: List<String>
) : BaseViewModel() {

    val imageFirst =
        MutableLiveData<String?>().apply {
            value = getImageAt(0)
        }
    val labelFirstImage =
        MutableLiveData<String?>().apply {
            value = getImageLabelAt(0)
        }
    val labelFirst =
        MutableLiveData<Spannable?>().apply {
            value = getHighlightedWithKeywords(getLabelAt(0))
        }

    val imageSecond =
        MutableLiveData<String?>().apply {
            value = getImageAt(1)
        }
    val labelSecondImage =
        MutableLiveData<String?>().apply {
            value = getImageLabelAt(1)
        }
    val labelSecond =
        MutableLiveData<Spannable?>().apply {
            value = getHighlightedWithKeywords(getLabelAt(1))
        }

    val imageThird =
        MutableLiveData<String?>().apply {
            value = getImageAt(2)
        }
    val labelThirdImage =
        MutableLiveData<String?>().apply {
            value = getImageLabelAt(2)
        }
    val labelThird =
        MutableLiveData<Spannable?>().apply {
            value = getHighlightedWithKeywords(getLabelAt(2))
        }

    val firstLines =
        MutableLiveData<Int?>().apply {
            value = getLinesFor(0)
        }
    val secondLines =
        MutableLiveData<Int?>().apply {
            value = getLinesFor(1)
        }
    val thirdLines =
        MutableLiveData<Int?>().apply {
            value = getLinesFor(2)
        }

    /**
     * Visibility depends only on whether an item exists at the index. An item of any other type
     * still shows, with a null image and an empty label.
     */
    val isVisibleFirst =
        MutableLiveData<Boolean>().apply {
            value = items.getOrNull(0) != null
        }

    val isVisibleSecond =
        MutableLiveData<Boolean>().apply {
            value = items.getOrNull(1) != null
        }

    val isVisibleThird =
        MutableLiveData<Boolean>().apply {
            value = items.getOrNull(2) != null
        }

    /**
     * postValue delivers the index to observers on the main thread later, not during the call.
     */
    val click = SingleLiveEvent<Int>()

    fun clickFirst() = click.postValue(0)
    fun clickSecond() = click.postValue(1)
    fun clickThird() = click.postValue(2)

    /**
     * Only Brand and Category are handled, and any other item or a missing index yields null. A
     * Category falls back to icon when iconPng or its url is null.
     */
    private fun getImageAt(index: Int): String? = when (val item = items.getOrNull(index)) {
        is Brand -> item.image?.url
        is Category -> item.iconPng?.url ?: item.icon.url
        else -> null
    }

    private fun getLabelAt(index: Int): String? = when (val item = items.getOrNull(index)) {
        is Brand -> item.originalName
        is Category -> item.name
        else -> null
    }

    private fun getImageLabelAt(index: Int) =
        getLabelAt(index)?.replace(" ", "\n")

    /**
     * Counts space-separated words, so "Red Lip Oil" gives 3, matching the three lines that
     * getImageLabelAt produces. A null label gives 1.
     */
    private fun getLinesFor(index: Int) =
        getLabelAt(index)?.split(" ")?.size?.takeIf { it > 0 } ?: 1

    /**
     * Highlights every case-insensitive occurrence of each keyword. A null text gives an empty
     * Spannable.
     */
    private fun getHighlightedWithKeywords(text: String?): Spannable {
        if (text == null) return SpannableString("")
        val normalTitle: Spannable = SpannableString(text)

        for (word in keywords) {
            var firstIndex = text.indexOf(word, 0, true)
            while (firstIndex != -1) {
                val lastIndex = firstIndex + word.length
                normalTitle.setSpan(
                    BackgroundColorSpan(
                        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) {
                            Color.parseColor("#b3ceed")
                        } else {
                            Color.parseColor("#660d90f7")
                        }
                    ),
                    firstIndex,
                    lastIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The search restarts one character after the previous match start, so matches can
                // overlap: "aa" in "aaa" is marked at 0 and again at 1.
                firstIndex = text.indexOf(word, firstIndex + 1, true)
            }
        }
        return normalTitle
    }
}
