/*
 * Shows one catalog category as a search result. The parent category's name is the title and the
 * category's own name is the description, each lowercased, capitalized and with every keyword
 * match highlighted. Text and image are computed once at construction into LiveData, so a new
 * keyword list needs a new instance. Tapping posts the category through a single-shot event.
 */
package ru.renrevia.screen.search.presentation.viewmodel

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.screen.categorylist.model.domain.CatalogCategory

class SearchCategoryItemViewModel(
    val category: CatalogCategory,
    val keywords: List<String>
) : BaseViewModel() {

    /**
     * A fixed Russian locale makes lowercasing and capitalizing independent of device settings.
     */
    val locale = Locale("ru", "RU")

    val image = MutableLiveData<String>().apply { value = category.imageUrl }
    val name = MutableLiveData<Spannable>().apply {
        value = getHighlightedWithKeywords(category.parent?.name?.lowercase(locale)?.capitalize(locale))
    }
    val description = MutableLiveData<Spannable>().apply {
        value = getHighlightedWithKeywords(category.name?.lowercase(locale)?.capitalize(locale))
    }

    val click = SingleLiveEvent<CatalogCategory>()

    fun click() {
        click.postValue(category)
    }

    // Highlights every case-insensitive occurrence of each keyword in the text
    private fun getHighlightedWithKeywords(text: String?): Spannable {
        // A null name, or a missing parent, gives an empty text with no spans.
        if (text == null) return SpannableString("")

        val originalText: CharSequence = text
        val spannableText = SpannableString(originalText)
        keywords.forEach {
            // Each later search resumes one character past the current match, so overlapping
            // matches all get spans: keyword aa in aaa marks 0 to 2 and 1 to 3.
            var start = originalText.indexOf(it, 0, ignoreCase = true)
            while (start != -1) {
                val end = start + it.length
                spannableText.setSpan(
                    BackgroundColorSpan(
                        Color.parseColor(
                            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) "#660d90f7" else "#b3ceed"
                        )
                    ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start = originalText.indexOf(it, start + 1, ignoreCase = true)
            }
        }
        return spannableText
    }
}
