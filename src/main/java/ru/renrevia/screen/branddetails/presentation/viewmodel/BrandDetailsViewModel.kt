/*
 * Drives a brand screen's header, category list and sort controls on top of the shared product
 * list logic. The brand arrives either as a full Brand (Left) or as only an identifier string
 * (Right); with Right, the header fields start as null or false until observeBrandInfo delivers
 * data. Three interactor streams subscribed in init feed the state: category lists rebuild the
 * child view models and the filter flag, category url changes call changeFilter, and brand info
 * refreshes the header. Child clicks flow back through brandInteractor.onBrandCategoryChanged, and
 * one-shot events carry navigation and sharing requests to the view.
 */
package ru.renrevia.screen.branddetails.presentation.viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import arrow.core.Either
import io.reactivex.rxkotlin.plusAssign
import ru.renrevia.R
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.filter.domain.FilterInteractor
import ru.renrevia.filter.domain.SortType
import ru.renrevia.products.presentation.viewmodel.BaseProductListViewModel
import ru.renrevia.screen.branddetails.data.converter.toBrand
import ru.renrevia.screen.branddetails.domain.entity.BrandCategory
import ru.renrevia.screen.branddetails.domain.entity.BrandInfo
import ru.renrevia.screen.branddetails.domain.interactor.BrandDetailsInteractor
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyObservableSchedulers

class BrandDetailsViewModel(
        private val brand: Either<Brand, String>,
        private val brandInteractor: BrandDetailsInteractor,
        private val filterInteractor: FilterInteractor,
        productInteractor: ProductInteractor,
        categoryUrl: String,
        cartInteractor: CartInteractor)
    : BaseProductListViewModel(brandInteractor, productInteractor, cartInteractor, categoryUrl, filterInteractor) {

    /**
     * Replaced on every category list emission; it is null when no item in the list is selected,
     * which also makes hasFilter true.
     */
    private var selectedCategory: BrandCategory? = null

    val categories = MutableLiveData<List<BrandCategoryViewModel>>()
    val hasFilter = MutableLiveData<Boolean>().apply { value = true }
    val showShareProgress = MutableLiveData<Boolean>().apply { value = false }
    val openSort = SingleLiveEvent<Unit>()
    val back = SingleLiveEvent<Unit>()
    val openAbout = SingleLiveEvent<Brand>()
    val share = SingleLiveEvent<Brand>()
    val openFilter = SingleLiveEvent<Unit>()

    val color = MutableLiveData<Int>().apply { value = Color.parseColor("#FFFFFF") }
    val darkColor = MutableLiveData<Int>().apply { value = R.color.color_brand_logo_bg }

    val image = MutableLiveData<String?>().apply {
        value = when (brand) {
            is Either.Left -> brand.value.image?.url
            is Either.Right -> null
        }
    }

    val brandText = MutableLiveData<String?>().apply {
        value = when (brand) {
            is Either.Left -> brand.value.originalName
            is Either.Right -> null
        }
    }

    val description = MutableLiveData<String?>().apply {
        value = when (brand) {
            is Either.Left -> brand.value.description
            is Either.Right -> null
        }
    }

    val imageIsSet = MutableLiveData<Boolean?>().apply {
        value = when (brand) {
            is Either.Left -> brand.value.image?.url != null
            is Either.Right -> false
        }
    }


    val brandValue = MutableLiveData<Brand?>().apply {
        value = when (brand) {
            is Either.Left -> brand.value
            is Either.Right -> null
        }
    }
    /**
     * The id comes from the full Brand, or is the identifier string itself when only that was
     * passed.
     */
    val id = when (brand) {
        is Either.Left -> brand.value.id
        is Either.Right -> brand.value
    }

    init {
        disposable += brandInteractor.observeBrandCategories()
            .applyObservableSchedulers()
            .subscribe({list ->
                selectedCategory = list.find { it.isSelected }
                // Any selection other than the all-goods entry, including no selection at all,
                // counts as an active filter.
                hasFilter.postValue(selectedCategory?.name != "ВСЕ ТОВАРЫ")
                // Each emission builds fresh child view models, and each one gets its own click
                // observer registered against this view model.
                categories.postValue(list.map(::createBrandCategoryViewModel))
            }, ::handleError)

        disposable += brandInteractor.observeChangedCategoryUrl()
            .applyObservableSchedulers()
            .subscribe({
                changeFilter()
            }, ::handleError)

        disposable += brandInteractor.observeBrandInfo()
            .applyObservableSchedulers()
            .subscribe({ brandInfo ->
                updateBrandInfo(brandInfo)
            }, ::handleError)
    }

    /**
     * Image, text and description are posted only when non-empty, so blank values keep what the
     * constructor set; imageIsSet and brandValue are posted in every case, and a null brandInfo
     * sets brandValue to null.
     */
    private fun updateBrandInfo(brandInfo:BrandInfo?){
        brandInfo?.photoUrl.let {
            if(!brandInfo?.photoUrl.isNullOrEmpty()) {
                image.postValue(brandInfo?.photoUrl)
            }
            if(!brandInfo?.block.isNullOrEmpty()){
                brandText.postValue(brandInfo?.block)}
            if(!brandInfo?.title.isNullOrEmpty())
                description.postValue(brandInfo?.title)
        }
        imageIsSet.postValue(!brandInfo?.photoUrl.isNullOrEmpty())
        brandValue.postValue(brandInfo?.toBrand())
    }

    private fun createBrandCategoryViewModel(brandCategory: BrandCategory): BrandCategoryViewModel {
        return BrandCategoryViewModel(brandCategory).apply {
            click.observe(this@BrandDetailsViewModel, Observer {
                it?.apply {
                    // A click on the category that is already selected is ignored: with
                    // selectedCategory url X, a click posting X logs no analytics event and
                    // triggers no reload.
                    if (selectedCategory?.url != it) {
                        Analytics.logEvent(Event.BRAND_CATEGORY_CLICK)
                        brandInteractor.onBrandCategoryChanged(it)
                    }
                }
            })
        }
    }

    fun back() {
        back.postValue(Unit)
    }

    fun share() {
        // Does nothing until a brand is known, either from the constructor or from brand info.
        brandValue.value?.apply {
            showShareProgress.postValue(true)
            share.postValue(this)
        }
    }

    fun openFilter() {
        openFilter.call()
    }

    fun openAbout() {
        brandValue.value?.apply {
            openAbout.postValue(this)
        }
    }

    fun openSort() {
        openSort.call()
    }

    fun reverseSort() {
        val currentSort = currentSort()
        // SortType.None has no direction, so reversing it is skipped; otherwise the same sort type
        // is applied again with desc flipped, for example desc true becomes false.
        if (currentSort != SortType.None) {
            setSort(currentSort.new(!currentSort.desc))
        }
    }

    fun currentSort() = filterInteractor.sort

    /**
     * The sort state lives only in filterInteractor; this class keeps no copy of it.
     */
    fun setSort(sortType: SortType) {
        filterInteractor.setSort(sortType)
    }
}
