/*
 * Loads the catalog from the repository when the view model initializes and again on a manual
 * refresh, then publishes the category list and drives a refreshing flag. Each load cancels the
 * previous job first, so only the latest request can emit. A category click logs an analytics
 * event with its URL and then navigates to the additional-category route with that URL, uid and
 * name.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.category.converter.toDomain
import ru.renrevia.di.Inject
import ru.renrevia.domain.category.CatalogCategoryModel
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

abstract class CategoryViewModelKmm():BaseViewModel() {
    private val catalogRepository: ICatalogRepository = Inject.di.instance()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    /**
     * The shared flow has no replay, so a collector that subscribes after an emission misses that
     * list.
     */
    private val _categoryList = MutableSharedFlow<List<CatalogCategoryModel>>()
    val categoryList: SharedFlow<List<CatalogCategoryModel>> = _categoryList.asSharedFlow()

    private val job = MutableStateFlow<Job?>(null)

    override fun onInit() {
        super.onInit()
        loadData()
    }

    fun fetchCategory(){
        _isRefreshing.value = true
        loadData()
    }

    fun onCategoryClick(uid:String,name:String,url:String){
        reportCategoryItemClick(url)
        CommonNavigator.navigate(Route.CategoryAdditional(url, uid, name))
    }

    private fun loadData(){
        job.value?.cancel()
        job.value = launchViewModelScope {
            val response = catalogRepository.getCatalogInfo()
            // The flag is cleared before the result is checked, so a failed load also ends the
            // refreshing state.
            _isRefreshing.value = false
            if(response.isSuccess){
                // A failure or a null category list emits nothing, so observers keep the list they
                // already have.
                response.getOrThrow().toDomain().category?.let {
                    _categoryList.emit(it)
                }
            }
        }
    }

    private fun reportCategoryItemClick(url: String) {
        Analytics.reportEvent(EVENT_TYPE.CATEGORY_ITEM_CLICK , params = mapOf("url" to url))
    }
}
