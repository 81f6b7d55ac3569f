/*
 * Wraps one BrandCategory as observable values for a single category list item, lowercasing its
 * name with the default locale and copying its selection flag and icon url. A call to click() or
 * onItemClick() posts the category's url through the click event, which BrandDetailsViewModel
 * observes.
 */
package ru.renrevia.screen.branddetails.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import java.util.Locale
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.screen.branddetails.domain.entity.BrandCategory

class BrandCategoryViewModel(
        private val brandCategory: BrandCategory) : BaseViewModel() {

    val name = MutableLiveData<String>().apply { value = brandCategory.name.lowercase(Locale.getDefault()) }

    val isSelected = MutableLiveData<Boolean>().apply { value = brandCategory.isSelected }

    val click = SingleLiveEvent<String>()

    /**
     * Alias that returns the same isSelected LiveData object, not a copy.
     */
    val selected get() = isSelected

    val iconUrl = MutableLiveData<String>().apply { value = brandCategory.photoUrl }

    /**
     * The "all goods" entry (the name BrandDetailsViewModel treats as no filter) shows the all-goods icon.
     */
    val showAll = MutableLiveData<Boolean>().apply { value = brandCategory.name == "ВСЕ ТОВАРЫ" }

    fun click() {
        click.postValue(brandCategory.url)
    }

    fun onItemClick() = click()

}
