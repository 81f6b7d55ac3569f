/*
 * Loads every brand from the catalog API on init, converts each one to a domain model and builds a
 * flat list of rows, each with onBrandClick attached. A row carries a letter header when its first
 * character differs from the previous brand's. A click logs analytics, saves the brand url to a
 * temporary repo, then emits a one-shot event so the screen can open the brand.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter

import org.kodein.di.DirectDIAware
import org.kodein.di.instance

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.category.api.CatalogApi
import ru.renrevia.data.category.converter.convertToDomain
import ru.renrevia.data.category.model.BrandInfo
import ru.renrevia.di.Inject
import ru.renrevia.domain.category.BrandModel
import ru.renrevia.domain.category.GroupBrandListModel
import ru.renrevia.domain.core.models.tmprepomodels.BrandDetailTmpModel
import ru.renrevia.ktor.ResultOf
import ru.renrevia.utils.services.LordeniaServices

abstract class BrandListViewModelKmm : BaseViewModel() {

    private val catalogRepository: CatalogApi = (Inject.di as DirectDIAware).instance()

    private val _brandList = MutableStateFlow<List<GroupBrandListModel>>(listOf())
    /**
     * Empty lists are filtered out, so collectors see nothing until a non-empty result arrives.
     */
    val brandList = _brandList.asStateFlow()
        .filter { it.isNotEmpty() }

    private val _openBrandFragment: MutableSharedFlow<Unit> = MutableSharedFlow()
    val openBrandFragment = _openBrandFragment.asSharedFlow()

    override fun onInit() {
        super.onInit()
        subscribeData()
    }

    private fun subscribeData() {
        loadingState.value = true
        launchDefault {
            val result = catalogRepository.getAllBrands()
            // A failure or null value leaves the list unchanged, and loading is still reset.
            if (result is ResultOf.Success) result.value?.let { _brandList.value = groupBrands(it) }
            loadingState.value = false
        }
    }

    // Only the first brand of each starting letter carries the letter header
    private fun groupBrands(apiList: List<BrandInfo>): List<GroupBrandListModel> {
        val dataList = apiList.map { it.convertToDomain() }
        val list = mutableListOf<GroupBrandListModel>()
        dataList.forEachIndexed { index, item ->
            if (index == 0) {
                list.add(
                    GroupBrandListModel(
                        item,
                        item.name.firstOrNull().toString(),
                        ::onBrandClick
                    )
                )
                return@forEachIndexed
            }

            // Compares case-sensitively against the previous brand in API order. For Adidas,
            // Apple, Bosch, only Adidas ("A") and Bosch ("B") get headers; unsorted input would
            // split one letter into several groups.
            val prev = dataList.getOrNull(index - 1)?.name?.firstOrNull()
            if (prev == item.name.firstOrNull()) {
                list.add(GroupBrandListModel(dataList.getOrNull(index), null, ::onBrandClick))
            } else {
                list.add(
                    GroupBrandListModel(
                        item,
                        item.name.firstOrNull().toString(),
                        ::onBrandClick
                    )
                )
            }
        }
        return list
    }

    private fun reportOnBrandClickAnalytics() {
        Analytics.reportEvent(
            EVENT_TYPE.BRAND_LIST_CLICK,
        )
    }

    private fun onBrandClick(brandModel: BrandModel) {
        reportOnBrandClickAnalytics()
        launchViewModelScope {
            LordeniaServices.brandDetailTmpRepo.saveValue(
                BrandDetailTmpModel(brandModel.url)
            )
            // Emitted after saving, so the opened screen can read the url. With no replay, an
            // emission without an active collector is lost.
            _openBrandFragment.emit(Unit)
        }
    }
}
